/*
 * A cancelable dialog collects a discount amount, either in reais or as a percentage, plus a
 * reason, and hands the filled TipoDesconto to the listener given to newInstance. newInstance
 * copies the Intent extras into the arguments. onCreate injects descontoService and reads
 * valorSubTotal and a JSON-encoded discount from them, and onCreateView then resets that discount
 * to zero, a blank name and reais mode. A TextWatcher on the value field reformats each keystroke
 * and rolls back to the last accepted value when input passes the limit for the chosen mode.
 * finalizar checks the entry against the subtotal through descontoService, and only when every
 * check passes does it notify the listener and dismiss.
 */
package br.com.prinolia.comanda.conta.desconto;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.conta.desconto.interfaces.IDescontoService;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.math.BigDecimal;
import java.util.Objects;

import javax.inject.Inject;

public class AddDescontoDialogFragment extends BaseDialogFragment {

    static final String NAME_DIALOG = "dialog_desconto";

    /**
     * Filled by the inject call in onCreate; finalizar uses it to compute the applied discount, so
     * it must not be read before onCreate.
     */
    @Inject
    IDescontoService descontoService;

    private EditText editTextValor;
    private EditText editTextMotivo;
    private ImageButton imageButtonDinheiro;
    private ImageButton imageButtonPorcentagem;
    /**
     * Discount being edited, built in onCreate from the "desconto" argument or as a new
     * TipoDesconto, then changed in place by the mode toggle, the watcher and finalizar before it
     * goes to the listener.
     */
    private TipoDesconto descontoSelecionado;
    private OnAddDescontoListener onAddDescontoListener;
    /**
     * Subtotal as a money string from the "valorSubTotal" argument, defaulting to "0" when that
     * key is absent.
     */
    private String valorSubTotal = "0";

    /**
     * setRetainInstance keeps the fragment across configuration changes, and with it the listener,
     * which lives only in a field and not in the arguments bundle.
     */
    public static AddDescontoDialogFragment newInstance(Intent intent, OnAddDescontoListener listener) {
        AddDescontoDialogFragment fragment = new AddDescontoDialogFragment();
        fragment.setRetainInstance(true);
        fragment.setArguments(intent.getExtras());
        fragment.setOnAddDescontoListener(listener);
        fragment.setStyle(STYLE_NO_TITLE, 0);
        fragment.setCancelable(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.getInstance().getServiceInfraComponent().inject(this);

        if (getArguments() != null) {
            valorSubTotal = getArguments().getString("valorSubTotal", "0");
            String jsonDesconto = getArguments().getString("desconto", "");
            descontoSelecionado = JsonConverterLegado.getInstance().toObject(jsonDesconto, TipoDesconto.class);

            if (descontoSelecionado == null) {
                descontoSelecionado = TipoDesconto.newTipoDesconto();
            }
        }

        // Applied after the null fallback, so both a parsed discount and a new one get it.
        descontoSelecionado.setTodosSubgrupos(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_adicionar_desconto, container, false);

        carregarLayout(v);

        // Any value, name or mode that came in the arguments is discarded, so the dialog opens
        // blank in reais mode; selecionarForma then syncs the buttons and hint and clears the
        // field.
        descontoSelecionado.setValorDesconto(BigDecimal.ZERO);
        descontoSelecionado.setNomeDesconto("");
        descontoSelecionado.setReais(true);

        selecionarForma(descontoSelecionado.isReais());

        return v;
    }

    private void carregarLayout(View v) {

        editTextValor = v.findViewById(R.id.edit_text_dialog_desconto_valor);
        editTextMotivo = v.findViewById(R.id.edit_text_dialog_desconto_motivo);
        imageButtonDinheiro = v.findViewById(R.id.image_button_dialog_desconto_dinheiro);
        imageButtonPorcentagem = v.findViewById(R.id.image_button_dialog_desconto_porcentagem);

        imageButtonDinheiro.setOnClickListener(view -> selecionarForma(true));

        imageButtonPorcentagem.setOnClickListener(view -> selecionarForma(false));

        // init() runs once when the watcher is attached, so valorTotal fixes the limit at the
        // subtotal minus getValorCombo at that moment. ultimoValor holds the last accepted amount
        // and is used for rollback.
        editTextValor.addTextChangedListener(new TextWatcher() {

            @SuppressWarnings("FieldCanBeLocal")
            long valorTotal;

            long ultimoValor;

            protected TextWatcher init() {
                ultimoValor = 0;
                valorTotal = CurrencyConverter.toLong(CurrencyCalculator.subtractReturnString(CurrencyConverter.toDecimal(valorSubTotal), descontoSelecionado.getValorCombo()));
                return this;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // vazio
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Detached around setText because setText would otherwise call onTextChanged again
                // and recurse.
                editTextValor.removeTextChangedListener(this);

                String valorString = s.toString();

                if (!valorString.equals("")) {

                    // Both modes compare this long form of the typed text: reais mode against
                    // valorTotal, percentage mode against the fixed 9999 cap.
                    long valorAtual = CurrencyConverter.toLong(CurrencyConverter.toStringMoney(valorString));

                    if (descontoSelecionado.isReais()) {
                        // The comparison is strict, so an amount equal to the remaining subtotal
                        // is also rejected; the text reverts to ultimoValor and a toast shows the
                        // limit.
                        if (valorAtual < valorTotal) {
                            ultimoValor = valorAtual;
                        } else {
                            long i = ultimoValor;
                            valorString = CurrencyConverter.toStringDecimal(CurrencyConverter.toStringMoney(i));
                            mensagem("Desconto não pode ser igual ou maior do que " + CurrencyConverter.toStringMoney(valorTotal));
                        }
                        // Runs on both the accepted and the rolled-back path, so the field always
                        // ends in money format in reais mode.
                        valorString = CurrencyConverter.toStringMoney(valorString);
                    } else {
                        if (valorAtual > 9999) {
                            valorString = CurrencyConverter.toStringDecimal(CurrencyConverter.toStringMoney(ultimoValor));
                        } else {
                            ultimoValor = valorAtual;
                        }
                        // The "% " prefix is for display only; finalizar strips "%" before
                        // parsing.
                        valorString = "% " + CurrencyConverter.toStringDecimal(valorString);
                    }
                } else {
                    // An empty field resets the rollback point to zero and is written back
                    // unchanged.
                    ultimoValor = 0;
                }

                editTextValor.setText(valorString);
                // Puts the cursor back at the end after setText replaces the content.
                editTextValor.setSelection(valorString.length());
                editTextValor.addTextChangedListener(this);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // vazio
            }
        }.init());

        v.findViewById(R.id.button_dialog_desconto_adicionar).setOnClickListener(view -> finalizar());
        v.findViewById(R.id.button_dialog_desconto_cancelar).setOnClickListener(view -> dismiss());

        // Done or Next on the reason field submits the dialog, the same as the add button.
        onEditorActionListener(editTextMotivo);

        editTextMotivo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    /**
     * Clearing the value field fires the watcher's empty branch, which resets ultimoValor, so an
     * amount typed in one mode does not carry into the other.
     */
    private void selecionarForma(boolean reais) {

        descontoSelecionado.setReais(reais);

        imageButtonDinheiro.setImageResource(reais ? R.drawable.ic_menu_dinheiro : R.drawable.ic_menu_dinheiro_desativado);
        imageButtonDinheiro.setBackgroundResource(reais ? R.drawable.selector_button_comanda_blue : R.drawable.selector_button_comanda_gray);

        imageButtonPorcentagem.setImageResource(!reais ? R.drawable.ic_menu_porcentagem : R.drawable.ic_menu_porcentagem_desativado);
        imageButtonPorcentagem.setBackgroundResource(reais ? R.drawable.selector_button_comanda_gray : R.drawable.selector_button_comanda_blue);

        editTextValor.setHint(!reais ? R.string.hint_digite_uma_porcentagem : R.string.hint_digite_um_valor);

        editTextValor.setText("");
    }

    /**
     * descontoAplicado is the service's discount on the subtotal without the combo plus the combo
     * amount, so the check against the full subtotal covers both. The listener is called and the
     * dialog dismissed only after the empty-or-zero, over-subtotal and missing-reason checks all
     * pass.
     */
    private void finalizar() {
        String desconto = editTextValor.getText().toString().replace("%", "");
        String motivo = editTextMotivo.getText().toString();
        double subTotal = CurrencyConverter.toDecimal(valorSubTotal).doubleValue();
        String subTotalSemCombo = CurrencyCalculator.subtractReturnString(CurrencyConverter.toDecimal(valorSubTotal), descontoSelecionado.getValorCombo());
        // Set before the service call, which receives descontoSelecionado and so sees the typed
        // value.
        descontoSelecionado.setValorDesconto(CurrencyConverter.toDecimal(desconto));
        double descontoAplicado = descontoService.obterDescontoItem(descontoSelecionado, CurrencyConverter.toDecimal(subTotalSemCombo)).doubleValue() + descontoSelecionado.getValorCombo().doubleValue();

        // A descontoAplicado equal to subTotal falls to the second branch; text that parses to a
        // zero discount hits the first.
        if (desconto.equals("") || descontoAplicado == 0d) {
            mensagem("Informe um desconto");
            onRequestFocus(editTextValor);
        } else if (descontoAplicado >= subTotal) {
            mensagem("Desconto não pode ser igual ou maior do que o sub total.\n\nSub total = " + valorSubTotal);
            onRequestFocus(editTextValor);
        } else if (motivo.equals("")) {
            mensagem("Informe um motivo");
            onRequestFocus(editTextMotivo);
        } else {
            // requireNonNull throws if no dialog is attached; the keyboard is hidden only when
            // some view in the window holds focus.
            Window window = Objects.requireNonNull(getDialog()).getWindow();

            if (window != null && window.getCurrentFocus() != null) {
                KeyboardUtil.getInstance().ocultarTeclado(getActivity(), window.getCurrentFocus());
            }

            descontoSelecionado.setNomeDesconto(editTextMotivo.getText().toString());
            descontoSelecionado.setValorDesconto(CurrencyConverter.toDecimal(desconto));

            // The instance from the arguments is handed on, carrying the chosen mode, the value,
            // the reason and the setTodosSubgrupos flag set in onCreate.
            getOnAddDescontoListener().AplicarDesconto(descontoSelecionado);
            dismiss();
        }
    }

    private void mensagem(String mensagem) {
        ComandaToast.displayToast(mensagem);
    }

    private OnAddDescontoListener getOnAddDescontoListener() {
        return onAddDescontoListener;
    }

    private void setOnAddDescontoListener(OnAddDescontoListener onAddDescontoListener) {
        this.onAddDescontoListener = onAddDescontoListener;
    }

    private void onEditorActionListener(EditText e) {
        e.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                finalizar();
            }
            // Returning true consumes every editor action, not only Done and Next.
            return true;
        });
    }

    private void onRequestFocus(final EditText e) {
        e.requestFocus();
    }

    /**
     * Percentage mode returns percentageReturnDecimal of the subtotal and the discount after a
     * round trip through a money string; reais mode returns the discount parsed as a number.
     */
    @Deprecated
    public static double calculaDesconto(String subTotal, String desconto, boolean reais) {
        return !reais ? CurrencyConverter.toDecimal(CurrencyConverter.toStringMoney(CurrencyCalculator.percentageReturnDecimal(CurrencyConverter.toDecimal(subTotal), CurrencyConverter.toDecimal(desconto)))).doubleValue() : CurrencyConverter.toDecimal(desconto).doubleValue();
    }

    /**
     * Receives the completed discount once finalizar passes all its checks.
     */
    public interface OnAddDescontoListener {
        void AplicarDesconto(TipoDesconto tipoDesconto);
    }
}
