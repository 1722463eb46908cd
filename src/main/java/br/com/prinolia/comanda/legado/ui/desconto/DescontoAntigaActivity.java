/*
 * Lets the user apply a discount to a subtotal, either as a percentage or as a money amount, with
 * a reason picked from a list that DescontoPresenter loads. onCreate binds the views, sets the
 * title, creates the presenter and then calls setupComponents, which reads the subtotal and any
 * previous discount from the intent extras and fills the screen. Every edit of the discount field
 * recalculates the total through calcularTotalPorTipoDesconto, which also stores the total in
 * AppHelper. confirmarDesconto and removerDesconto finish with RESULT_FIRST_USER and a
 * TipoDesconto serialized as JSON under the "desconto" extra, while back finishes with RESULT_OK
 * and no data.
 */
package br.com.prinolia.comanda.legado.ui.desconto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.desconto.AddDescontoDialogFragment;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.InputFilterMinMax;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.evento.RecyclerViewItemClickListener;

import com.welmeren.comanda.domain.conta.desconto.entity.MotivoDescontoApi;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.math.BigDecimal;
import java.util.List;

@Deprecated
public class DescontoAntigaActivity extends BaseActivity implements DescontoContract.View {

    /**
     * The last reason picked in the dialog. Its text is copied to btnMotivo, and btnMotivo is what
     * gets read on confirm.
     */
    private MotivoDescontoApi mMotivoDesconto;
    private DescontoContract.Presenter mMotivoDescontoPresenter;
    private Button btnMotivo, mBtPizza;
    private TextView tvTotal, tvSubtotal, tvLabelTotal, mTvTitulo, mTvDescontoPadrao, mTvDescontoCombo;
    /**
     * The discount as a money amount, computed from the field in either mode.
     */
    private BigDecimal valorDescontoConcedido;
    private EditText etDesconto;
    private RadioButton cbPorcentagem, cbDinheiro;
    /**
     * The amount read from the extras, kept as text, or PRECO_DEFAULT when there are no extras.
     */
    private String subTotal;
    protected TextWatcher descontoTextWatcher;
    private ImageButton mBtVoltar;
    /**
     * The base the discount applies to, computed from the subtotal and the combo value of the
     * selected discount. Totals and limits are all measured against it.
     */
    private BigDecimal descontoPermitido;
    /**
     * The discount being edited. Its fields are overwritten and serialized when the user confirms
     * or removes the discount.
     */
    private TipoDesconto descontoSelecionado;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desconto_antiga);
        tvSubtotal = findViewById(R.id.tvSubtotal);
        etDesconto = findViewById(R.id.etDesconto);
        cbPorcentagem = findViewById(R.id.cbPorcentagem);
        cbDinheiro = findViewById(R.id.cbDinheiro);
        btnMotivo = findViewById(R.id.btnMotivo);
        tvTotal = findViewById(R.id.tvTotal);
        tvLabelTotal = findViewById(R.id.textViewTotal);
        mBtVoltar = findViewById(R.id.btVoltar);
        mTvTitulo = findViewById(R.id.tvTitulo);
        mBtPizza = findViewById(R.id.btPizza);
        mTvDescontoPadrao = findViewById(R.id.tvDescontoPadrao);
        mTvDescontoCombo = findViewById(R.id.tvDescontoCombo);

        preencherBarraTitulo();
        dependencyInjection();
        setupComponents();
    }

    private void dependencyInjection() {
        mMotivoDescontoPresenter = new DescontoPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK with an empty intent is distinct from the RESULT_FIRST_USER used on confirm
        // and remove, so the caller can tell a plain exit apart from a change.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void setupComponents() {
        // The field starts in percentage mode: numeric input, with a filter built for the range 1
        // to 99.
        etDesconto.setFilters(new InputFilter[]{new InputFilterMinMax(1, 99)});
        etDesconto.getText().clear();
        etDesconto.setInputType(InputType.TYPE_CLASS_NUMBER);

        descontoTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it rewrites the text, because setText would
                // otherwise call onTextChanged again and recurse. It reattaches itself at the end.
                etDesconto.removeTextChangedListener(this);

                // In money mode the typed text is reformatted as currency and the cursor moves to
                // the end, so typing continues after the last digit.
                if (cbDinheiro.isChecked()) {
                    etDesconto.setText(CurrencyConverter.toStringMoney(s.toString()));
                    etDesconto.setSelection(etDesconto.getText().length());
                }

                calcularTotalPorTipoDesconto();
                etDesconto.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Send or done validates a money amount against descontoPermitido and hides the keyboard.
        // The raw field text is stored in AppHelper even when validation fails.
        etDesconto.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                if (validarDesconto()) {
                    calcularTotalPorTipoDesconto();
                }
                KeyboardUtil.getInstance().ocultarTeclado(DescontoAntigaActivity.this, etDesconto);
                AppHelper.getInstance().setDesconto(etDesconto.getText().toString());
                return true;
            }
            return false;
        });

        btnMotivo.setOnClickListener(v -> {
            mMotivoDescontoPresenter.obterDescontos();
        });

        // The watcher is attached before the extras are read, so the setText calls that restore a
        // previous discount also run it.
        etDesconto.addTextChangedListener(descontoTextWatcher);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A "subTotal" extra takes priority. Without it, "total" is used and the labels change
            // to show a total that already includes discounts.
            if (bundle.getString("subTotal") != null) {
                subTotal = bundle.getString("subTotal", CurrencyCalculator.PRECO_DEFAULT);
            } else {
                subTotal = bundle.getString("total", CurrencyCalculator.PRECO_DEFAULT);
                tvLabelTotal.setText("Total com descontos:");
                TextView edtObservacao = findViewById(R.id.edtObservacao);
                edtObservacao.setText("Total:");

            }
            descontoSelecionado = JsonConverterLegado.getInstance()
                    .toObject(bundle.getString("desconto", ""), TipoDesconto.class);
            // When parsing the "desconto" extra gives null, a new default TipoDesconto is used, so
            // later calls always have an object to read.
            if (descontoSelecionado == null) {
                descontoSelecionado = TipoDesconto.newTipoDesconto();
            }
            descontoPermitido = CurrencyCalculator.subtractReturnDecimal(CurrencyConverter.toDecimal(subTotal), descontoSelecionado.getValorCombo());

            tvSubtotal.setText(CurrencyConverter.toStringMoney(subTotal));

            // A discount with a name is restored. Its name goes on the button, and if its value is
            // positive the matching mode is selected and the value is written back. Percentages
            // are cut to an int, so 12.7 shows as 12. A discount without a name only shows the
            // base as the total.
            if (!descontoSelecionado.getNomeDesconto().equals("")) {
                btnMotivo.setText(descontoSelecionado.getNomeDesconto());
                if (descontoSelecionado.getValorDesconto().doubleValue() > 0) {
                    if (descontoSelecionado.isReais()) {
                        // checkDesconto clears the field, so the value has to be written after it.
                        checkDesconto(cbDinheiro);
                        etDesconto.setText(CurrencyConverter.toStringMoney(descontoSelecionado.getValorDesconto()));
                        valorDescontoConcedido = descontoSelecionado.getValorDesconto();

                    } else {
                        checkDesconto(cbPorcentagem);
                        int valor = descontoSelecionado.getValorDesconto().intValue();
                        etDesconto.setText(String.valueOf(valor));
                        valorDescontoConcedido = CurrencyConverter.toDecimal(valor);

                    }
                    etDesconto.setSelection(etDesconto.getText().length());
                }

            } else {
                tvTotal.setText(CurrencyConverter.toStringMoney(descontoPermitido));
            }
        } else {
            // Without extras, the screen starts from PRECO_DEFAULT and an empty discount.
            subTotal = CurrencyCalculator.PRECO_DEFAULT;
            descontoSelecionado = TipoDesconto.newTipoDesconto();
            descontoPermitido = CurrencyCalculator.subtractReturnDecimal(CurrencyConverter.toDecimal(subTotal), descontoSelecionado.getValorCombo());
        }
        mTvDescontoCombo.setText(CurrencyConverter.toStringMoney(descontoSelecionado.getValorCombo()));
        // Computes the starting total from whatever the field holds at this point.
        calcularTotalPorTipoDesconto();
    }


    public void checkDesconto(View view) {
        // Index 0 is percentage mode and index 1 is money mode. Exactly one is set when the view
        // is one of the two radios; otherwise both stay false.
        boolean[] editarModo = new boolean[2];
        if (view.getId() == R.id.cbPorcentagem) {
            editarModo[0] = true;
            etDesconto.setFilters(new InputFilter[]{new InputFilterMinMax(1, 99)});
        } else if (view.getId() == R.id.cbDinheiro) {
            editarModo[1] = true;
            // Money mode removes the 1 to 99 filter so that any amount can be typed.
            etDesconto.setFilters(new InputFilter[]{});
        }
        editarModo(editarModo);
        // Switching mode clears the value. The watcher recalculates, and then the total is reset
        // to the full base.
        etDesconto.setText("");
        tvTotal.setText(CurrencyConverter.toStringMoney(descontoPermitido));
    }

    private void editarModo(boolean[] editarModo) {
        cbPorcentagem.setChecked(editarModo[0]);
        cbDinheiro.setChecked(editarModo[1]);
    }

    private void calcularTotalPorTipoDesconto() {
        String desconto;

        // An empty field counts as a zero discount.
        if (etDesconto.getText().toString().equals("")) {
            desconto = "0";
        } else {
            desconto = etDesconto.getText().toString();
        }

        // In percentage mode the typed integer is applied to descontoPermitido. In money mode the
        // text itself is the amount.
        if (cbPorcentagem.isChecked()) {
            int porcentagem = CurrencyConverter.toInt(desconto);
            valorDescontoConcedido = CurrencyCalculator.percentageReturnDecimal(descontoPermitido, porcentagem);

        } else {
            valorDescontoConcedido = CurrencyConverter.toDecimal(desconto);
        }

        tvTotal.setText(CurrencyCalculator.subtractReturnString(descontoPermitido, valorDescontoConcedido));
        mTvDescontoPadrao.setText(CurrencyConverter.toStringMoney(valorDescontoConcedido));
        AppHelper.getInstance().setValorDesconto(tvTotal.getText().toString());
    }

    private Boolean validarDesconto() {
        Boolean valido = true;
        if (cbPorcentagem.isChecked()) {
            return valido;
        }

        Double subTotalDecimal = descontoPermitido.doubleValue();
        Double desconto = CurrencyConverter.toDecimal(etDesconto.getText().toString()).doubleValue();
        // A money amount above the base shows an error. An amount equal to the base still passes
        // here but is rejected on confirm.
        if (desconto > subTotalDecimal) {
            mensagem(getString(R.string.desconto), getString(R.string.msgDescontoMaiorDoQueSubTotalDot));
            valido = false;
        }
        return valido;
    }


    ///  NAVEGAÇÃO DE TELAS  ///

    private void preencherBarraTitulo() {
        mBtPizza.setVisibility(View.GONE);
        String titulo = "";

        // The title shows the table number in "Mesa" mode and the current launch code otherwise.
        if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
            titulo = getString(R.string.desconto) + " - Mesa " + AppHelper.getInstance().getNumMesaLiberar();
        } else {
            titulo = getString(R.string.desconto) + " - Cartão " + LancamentoService.getInstance().getCodigoLancamentoAtual();
        }

        mTvTitulo.setText(titulo);

        mBtVoltar.setOnClickListener(v -> onBackPressed());
    }

    public void confirmarDesconto(View view) {
        // Recalculates first so that valorDescontoConcedido matches the field, then validates. On
        // success the field's value becomes the discount's value and the activity finishes with
        // the serialized discount.
        calcularTotalPorTipoDesconto();

        if (validarConfirmarDesconto()) {
            CurrencyConverter.toStringMoney(valorDescontoConcedido);
            descontoSelecionado.setValorDesconto(CurrencyConverter.toDecimal(etDesconto.getText().toString()));
            setResult(RESULT_FIRST_USER, getIntentReturn(CurrencyConverter.toStringMoney(descontoSelecionado.getValorDesconto()), btnMotivo.getText().toString(), cbDinheiro.isChecked()));
            finish();
        }
    }

    /**
     * Writes the value, reason and mode into descontoSelecionado itself and serializes it as JSON
     * under "desconto", so the activity's object and the result match.
     */
    private Intent getIntentReturn(String desconto, String motivoDesconto, boolean isReais) {
        Intent intent = new Intent(this, ContaActivity.class);
        Bundle extras = new Bundle();
        descontoSelecionado.setValorDesconto(CurrencyConverter.toDecimal(desconto));
        descontoSelecionado.setNomeDesconto(motivoDesconto);
        descontoSelecionado.setReais(isReais);
        extras.putString("desconto", JsonConverterLegado.getInstance().toJson(descontoSelecionado));
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Checks in this order, each with its own message: value and reason both empty, value empty,
     * reason empty. Then the discount is computed and must be below the base and leave a positive
     * total. Example: with a base of 50.00, a discount of 50.00 fails the first rule, while 20.00
     * leaves a total of 30.00 and passes.
     */
    private Boolean validarConfirmarDesconto() {
        Boolean valido = false;

        if ((etDesconto.getText() == null || etDesconto.getText().toString().isEmpty()) && (btnMotivo.getText() == null || btnMotivo.getText().toString().isEmpty())) {
            mensagem(getString(R.string.desconto), getString(R.string.msgDescontoInformeValorMotivoDot));
            return valido;

        } else if ((etDesconto.getText() == null || etDesconto.getText().toString().isEmpty())) {
            mensagem(getString(R.string.desconto), getString(R.string.msgDescontoInformeValorDot));
            return valido;

        } else if ((btnMotivo.getText() == null || btnMotivo.getText().toString().isEmpty())) {
            mensagem(getString(R.string.desconto), getString(R.string.msgDescontoInformeMotivoDot));
            return valido;

        } else {
            Double subTotalDecimal = descontoPermitido.doubleValue();
            // The base and the field are both turned into money text before calculaDesconto is
            // called, and cbDinheiro tells it which mode applies.
            Double desconto = AddDescontoDialogFragment.calculaDesconto(CurrencyConverter.toStringMoney(descontoPermitido), CurrencyConverter.toStringMoney(etDesconto.getText().toString()), cbDinheiro.isChecked());
            Double total = subTotalDecimal - desconto;

            if (desconto >= subTotalDecimal) {
                mensagem(getString(R.string.desconto), getString(R.string.msgDescontoMaiorDoQueSubTotalDot));

            } else if (total <= 0) {
                mensagem(getString(R.string.desconto), getString(R.string.msgDescontoInformeValorDescontoValido));

            } else {
                return true;
            }
        }
        return valido;
    }

    /**
     * Builds a dialog that lists the reasons, with letra as its header. Tapping a row copies that
     * reason onto btnMotivo and closes the dialog. getItem returns null for positions outside the
     * list, so such taps leave the dialog open.
     */
    public void showPopupSelectMotivoDesconto(List<MotivoDescontoApi> data, String letra) {

        final Dialog dialog = new Dialog(this);
        configurarLayoutDialog(dialog);
        dialog.setContentView(R.layout.dialog_list);

        TextView tvInformacao = dialog.findViewById(R.id.tvInformacao);
        tvInformacao.setText(letra);

        RecyclerView recyclerView = dialog.findViewById(R.id.rvConteudo);
        MotivoDescontoAdapter adapter = new MotivoDescontoAdapter(data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(this, (view, position) -> {
            mMotivoDesconto = adapter.getItem(position);
            if (mMotivoDesconto != null) {
                adapter.notifyDataSetChanged();
                btnMotivo.setText(mMotivoDesconto.getMotivo());
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    @Override
    public void carregarDescontos(List<MotivoDescontoApi> motivos) {
        showPopupSelectMotivoDesconto(motivos, getString(R.string.lbMotivoDots));
        ComandaLoading.stopLoading(this);
    }

    public void removerDesconto(View view) {
        // Returns a discount with the default value, an empty reason and money mode as the
        // caller's cleared discount.
        setResult(RESULT_FIRST_USER, getIntentReturn(CurrencyCalculator.PRECO_DEFAULT, "", true));
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
