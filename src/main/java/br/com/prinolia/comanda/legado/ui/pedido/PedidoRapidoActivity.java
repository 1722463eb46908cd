/*
 * Runs a quick order-entry screen for the current table or card. The user types or scans a product
 * code, or picks a description from the autocomplete list, and the matching product fills the
 * form. The add button checks quantity, observation and stock, then appends one or more ProdutoVO
 * entries to produtosSelecionados. The finish button sends that list through
 * FinalizarPedidoHelper. The product list and the observations arrive through the two presenters'
 * callbacks (produtos and listaObservacaoPorSubgrupo), and lookups depend on the selection fields
 * produtoApiSelecionado, codigoAuxiliar and mProdutoVOSelecionado, which the field listeners and
 * buttons share.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.RetryListener;
import br.com.prinolia.comanda.core.base.logs.statistic.AlertCrash;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.ConvertListUtil;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.utils.ValidaPeriodoPromocao;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.api.FinalizarPedidoService;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.legado.ObservacaoRepository;
import com.welmeren.comanda.infra.legado.ProdutoRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both contract views, so each presenter built in dependencyInjection reports its
 * results back to this activity.
 */
public class PedidoRapidoActivity extends BaseActivity
        implements ObservacaoContract.View, ProdutoContract.View {

    /**
     * Request code for the camera permission request; onRequestPermissionsResult acts only on
     * results carrying this code.
     */
    private static final int CAMARA_REQUEST_CODE = 100;

    /**
     * Default quantity written into the quantity field whenever a product is found.
     */
    private static final String QUANTIDADE = "1";

    private EditText mEtCodigo;

    private AutoCompleteTextView mEtProduto;

    private EditText mEtQuantidade;

    private EditText mEtObservacao;

    private ImageView mIvBarcode;

    private Button mBtnObservacao;

    private ImageView mIvAdicionar;

    private ImageView mIvFinalizar;

    private ImageButton mBtVoltar;

    private TextView mTvTitulo;

    private Button mBtPizza;

    private ProdutoContract.Presenter mProdutoPresenter;

    private ObservacaoContract.Presenter mObservacaoPresenter;

    private Dialog dialogObservacao;

    private EditText mEtObservacaoDialog;

    private FinalizarPedidoHelper finalizarPedidoHelper;

    /**
     * ProdutoVO built from the selected ProdutoApi for the add flow; adicionarProduto sets it back
     * to null after it adds an item.
     */
    private ProdutoVO mProdutoVOSelecionado;

    /**
     * Full product list delivered by the presenter; while it is still null, a code lookup only
     * shows a "not found" toast.
     */
    private List<ProdutoApi> mProdutosList;

    /**
     * Auxiliary code that matched during the last code lookup; stays null when the main code
     * matched or nothing matched.
     */
    private String codigoAuxiliar;

    /**
     * Product currently chosen by code or by description; null means nothing is selected, and both
     * the add and observation buttons then refuse to act.
     */
    private ProdutoApi produtoApiSelecionado;

    /**
     * Receives each ProdutoVO that passes every check in adicionarProduto, before it is split into
     * single units.
     */
    private List<ProdutoVO> tempProdutos = new ArrayList<>();

    /**
     * Items sent when the order is finished; when items are not grouped, this holds one entry for
     * each unit.
     */
    private List<ProdutoVO> produtosSelecionados = new ArrayList<>();

    /**
     * Reference to this activity for use inside listeners and lambdas.
     */
    PedidoRapidoActivity pedidoRapidoUI = PedidoRapidoActivity.this;

    private FinalizarPedidoService finalizarPedidoService =
            Implemetation.getFinalizarPedidoService();

    /**
     * Items resent by the retry dialog; setProdutosParaPedidoRetry replaces this list and
     * retryListener.clearArray empties it.
     */
    List<ProdutoVO> produtosParaPedidoRetry = new ArrayList<>();

    PedidoRapidoActivity pedidoUIRetry = PedidoRapidoActivity.this;

    /**
     * Passed to processarPedido on retry: showRetryDialog reopens the retry dialog and clearArray
     * empties the pending retry items.
     */
    RetryListener retryListener =
            new RetryListener() {

                @Override
                public void showRetryDialog() {
                    showRetryButton();
                }

                @Override
                public void clearArray() {
                    produtosParaPedidoRetry.clear();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pedido_rapido);

        mEtCodigo = findViewById(R.id.etCodigo);
        mEtProduto = findViewById(R.id.etProduto);
        mEtQuantidade = findViewById(R.id.etQuantidade);
        mEtObservacao = findViewById(R.id.etObservacao);
        mIvBarcode = findViewById(R.id.ivBarcode);
        mBtnObservacao = findViewById(R.id.btnObservacao);
        mIvAdicionar = findViewById(R.id.image_view_activity_pedido_rapido_adicionar);
        mIvFinalizar = findViewById(R.id.image_view_activity_pedido_rapido_finalizar);
        mBtVoltar = findViewById(R.id.btVoltar);
        mTvTitulo = findViewById(R.id.tvTitulo);
        mBtPizza = findViewById(R.id.btPizza);

        // Order matters: the views must be bound first, and the presenters must exist before
        // carregarProdutos asks for the product list.
        dependencyInjection();
        preencherBarraTitulo();
        carregarView();
        carregarProdutos();
    }

    private void dependencyInjection() {
        mObservacaoPresenter =
                new ObservacaoPresenter(ObservacaoRepository.getInstance(), PedidoRapidoActivity.this);
        mProdutoPresenter =
                new ProdutoPresenter(ProdutoRepository.getInstance(), PedidoRapidoActivity.this);
        finalizarPedidoHelper = new FinalizarPedidoHelper(pedidoRapidoUI);
    }

    private void preencherBarraTitulo() {
        mBtPizza.setVisibility(View.GONE);
        // In "Mesa" sale mode the title shows the table number; in any other mode it shows
        // "Cartão" followed by the current lançamento code.
        if (PreferencesUtil.getConfiguracao().getModuloVenda().equals("Mesa")) {
            mTvTitulo.setText("Mesa " + AppHelper.getInstance().getNumMesaLiberar());
        } else {
            mTvTitulo.setText("Cartão" + LancamentoService.getInstance().getCodigoLancamentoAtual());
        }
        mBtVoltar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void carregarView() {
        // Every edit reruns the lookup, so typing "123" searches "1", "12" and "123" in turn; text
        // set by the barcode result or by limparTela passes through here as well.
        mEtCodigo.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.e("ComandaEletronica", "PedidoRapidoUI carregarView addTextChangedListener afterTextChanged s = " + s.toString());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        buscaProdutoPorCodigoApi(s.toString());
                        // Moves the cursor back to the end after the lookup, which may have
                        // refilled other fields.
                        mEtCodigo.setSelection(mEtCodigo.length());
                    }
                });

        // Choosing a suggestion resolves its exact description to a product.
        mEtProduto.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        carregarProdutoPelaDescricao();
                    }
                });

        mBtnObservacao.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carregarObservacao();
                    }
                });

        mIvBarcode.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBarcode();
                    }
                });

        // If nothing is selected, or conversion yields null, shows a toast and clears the form
        // instead of adding.
        mIvAdicionar.setOnClickListener(
                view -> {
                    if (produtoApiSelecionado == null) {
                        Toast.makeText(
                                GlobalApplication.getAppContext(), "Produto não encontrado!", Toast.LENGTH_LONG)
                                .show();
                        limparTela();
                        return;
                    }
                    mProdutoVOSelecionado = ConvertListUtil.convertProdutoNewtoProdutoVO(produtoApiSelecionado);

                    if (mProdutoVOSelecionado != null) {
                        mProdutoVOSelecionado.setCodigoAuxiliar(codigoAuxiliar);
                        // Tags the item with the current lançamento code before adicionarProduto
                        // runs its checks.
                        mProdutoVOSelecionado.setNumMesa(
                                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
                        adicionarProduto();
                    } else {
                        Toast.makeText(
                                GlobalApplication.getAppContext(), "Produto não encontrado!", Toast.LENGTH_LONG)
                                .show();
                        limparTela();
                    }
                });

        mIvFinalizar.setOnClickListener(
                view -> {
                    // The loading indicator is shown first, before any branch below runs.
                    ComandaLoading.displayLoading(pedidoRapidoUI, "Finalizando pedido...");
                    AppHelper.getInstance().setNumeroMesaContinuarLancando("0");
                    if (!produtosSelecionados.isEmpty()) {
                        if (AppHelper.getInstance().isImpressaoPendente()) {
                            boolean possuiPendente = false;
                            int countPendente = 0;
                            // Counts items with no print location (null, blank or "NENHUM").
                            // Example: 3 items, 2 without a location gives count 2, not equal to
                            // 3, so the pending-print dialog opens; if all 3 have no location,
                            // count 3 sends the order directly.
                            for (ProdutoVO produtoVO : produtosSelecionados) {
                                if (produtoVO.localImpressao == null
                                        || produtoVO.localImpressao.trim().isEmpty()
                                        || produtoVO.localImpressao.trim().equalsIgnoreCase("NENHUM")) {
                                    countPendente += 1;
                                }
                            }
                            if (countPendente != produtosSelecionados.size()) possuiPendente = true;
                            if (possuiPendente) {
                                try {
                                    finalizarPedidoHelper.showDialogOpcoesImpressaoPendente(
                                            pedidoRapidoUI, produtosSelecionados, true, "", null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                enviarPedido(true, "");
                            }
                        } else {
                            enviarPedido(true, "");
                        }
                    } else {
                        // With an empty list, logs the size (0) and only shows a message; nothing
                        // is sent.
                        AlertCrash.getInstance().sendLog("Tamanho lista de produtos: " + produtosSelecionados.size());
                        pedidoRapidoUI.mensagem(
                                "Finalizar conta.",
                                pedidoRapidoUI.getString(R.string.msgNaoExistemItensParaSeremLancados));
                    }
                });

        // A lone "." is turned into "0." so that Double.valueOf in adicionarProduto can parse it.
        // The setText call fires this watcher again, but "0." no longer equals ".", so the change
        // stops there.
        mEtQuantidade.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (mEtQuantidade.getText().toString().equals(".")) {
                            mEtQuantidade.setText("0.");
                            mEtQuantidade.setSelection(mEtQuantidade.length());
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(mEtCodigo.getText().toString())) {
            onRequestFocus(mEtCodigo);
        } else {
            onRequestFocus(mEtQuantidade);
        }
    }

    private void onRequestFocus(EditText editText) {
        KeyboardUtil.getInstance().exibirTeclado(this, editText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data != null) {
            if (data.hasExtra("barcode")) {
                String barcode = data.getStringExtra("barcode");

                if (resultCode == LeitorBarcodeActivity.RESULT_BARCODE) {
                    mEtCodigo.setText(barcode);
                } else {
                    showDialogBarcode();
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * "Tentar Novamente" relaunches the scanner and "Digitar" just closes the dialog so the code
     * can be typed; any open loading indicator is closed after the dialog is shown.
     */
    private void showDialogBarcode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PedidoRapidoActivity.this);
        builder
                .setCancelable(false)
                .setTitle("Leitor Código de Barras")
                .setMessage(
                        "Não foi possivel ler o código de barras. Tente fazer a linha cruzar todo o código")
                .setPositiveButton(
                        "Tentar Novamente",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callBarcode();
                            }
                        })
                .setNegativeButton(
                        "Digitar",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog dialog = builder.create();
        dialog.show();
        closeLoading();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array is ignored, and only the first permission in the result is
        // checked.
        if (requestCode == CAMARA_REQUEST_CODE && grantResults.length > 0) {
            if (PermissaoUtil.validadeRequestPermissionResult(
                    getActivity(), permissions[0], grantResults[0], requestCode)) {
                startActivityBarcode();
            }
        }
    }

    /**
     * Opens the scanner at once when checkPermission returns true; otherwise the scanner can start
     * later from onRequestPermissionsResult.
     */
    public void callBarcode() {
        if (PermissaoUtil.checkPermission(
                this, Manifest.permission.CAMERA, CAMARA_REQUEST_CODE)) {
            startActivityBarcode();
        }
    }

    private void startActivityBarcode() {
        Intent it = new Intent(PedidoRapidoActivity.this, LeitorBarcodeActivity.class);
        // The scan result comes back through onActivityResult.
        startActivityForResult(it, 802);
    }

    private void carregarProdutos() {
        // The list comes back through the produtos callback, which fills mProdutosList and the
        // suggestions.
        mProdutoPresenter.produtos();
    }

    /**
     * Builds the autocomplete suggestions and leaves out products flagged as shown-as-add-on.
     * Example: [A, B(add-on), C] gives ["A", "C"].
     */
    private String[] carregarListaDescricaoProduto(List<ProdutoApi> listProdutoApi) {
        List<String> listDescricao = new ArrayList<>();
        int i = 0;
        while (i < listProdutoApi.size()) {
            if (!listProdutoApi.get(i).isExibirComoAdicional()) {
                listDescricao.add(listProdutoApi.get(i).getDescricao());
            }
            i++;
        }

        return listDescricao.toArray(new String[listDescricao.size()]);
    }

    /**
     * Observations are loaded by the selected product's subgroup and arrive in
     * listaObservacaoPorSubgrupo; with no product selected it only shows an info message.
     */
    private void carregarObservacao() {
        if (produtoApiSelecionado != null) {
            mObservacaoPresenter.observacaoPorSubgrupo(produtoApiSelecionado.getCodigoSubgrupo());
        } else {
            ComandaMessage.displayMessage(
                    pedidoRapidoUI,
                    "Não é possivel adicionar uma observação sem ter um item selecionado.",
                    "",
                    TipoMensagem.INFO,
                    false);
        }
    }

    /**
     * Appends the tapped observation with a "; " separator when the field already has non-blank
     * text. Example: "sem sal" plus "bem passado" gives "sem sal; bem passado".
     */
    private void incluirTextoObservacaoDialog(ObservacaoApi observacaoApi) {
        String textoObservacao = mEtObservacaoDialog.getText().toString();
        if (textoObservacao.trim().length() > 0) {
            textoObservacao += "; ";
        }
        textoObservacao += observacaoApi.getDescricao();
        mEtObservacaoDialog.setText(textoObservacao);
        mEtObservacaoDialog.setSelection(mEtObservacaoDialog.getText().length());
    }

    private void carregarProdutoPelaDescricao() {
        // Exact, case-sensitive text match with no break, so if two products share a description
        // the last one in the list is selected.
        for (int i = 0; i < mProdutosList.size(); i++) {
            if (mProdutosList.get(i).getDescricao().equals(mEtProduto.getText().toString())) {
                produtoApiSelecionado = mProdutosList.get(i);
            }
        }
        if (produtoApiSelecionado == null) {
            mensagem(
                    getString(R.string.lbCarregarProduto),
                    getString(R.string.msgProdutoNaoEncontradoComADescricaoDots)
                            + " "
                            + mEtProduto.getText().toString());
            mEtProduto.requestFocus();
        } else {
            // Kits are not added from this screen; picking one clears the form.
            if (produtoApiSelecionado.isProdutoKit()) {
                limparTela();
            } else {
                preencherDadosProdutoDescricao();
                mEtQuantidade.requestFocus();
            }
        }
    }

    /**
     * Each call first drops the previous selection and auxiliary code; blank text clears the
     * description and quantity fields.
     */
    private void buscaProdutoPorCodigoApi(final String codBarras) {
        produtoApiSelecionado = null;
        codigoAuxiliar = null;
        if (codBarras.trim().equals("")) {
            preencherDadosProdutoNull();
            return;
        }

        if (mProdutosList != null) {
            boolean continuar = false;
            // The main code is checked first; if it does not match, the product's auxiliary codes
            // are checked, and continuar ends the outer loop on an auxiliary hit. Example: "789"
            // equal to an auxiliary code of the third product selects it and sets codigoAuxiliar
            // to "789".
            for (int i = 0; i < mProdutosList.size(); i++) {
                if (mProdutosList.get(i).getCodigo().equals(codBarras)) {
                    produtoApiSelecionado = mProdutosList.get(i);
                    break;
                } else {
                    for (int j = 0; j < mProdutosList.get(i).getCodigoAuxiliar().size(); j++) {
                        if (mProdutosList.get(i).getCodigoAuxiliar().get(j).equals(codBarras)) {
                            produtoApiSelecionado = mProdutosList.get(i);
                            codigoAuxiliar = mProdutosList.get(i).getCodigoAuxiliar().get(j);
                            continuar = true;
                            break;
                        }
                    }
                }
                if (continuar) break;
            }
            // Kits and add-on-only products are treated as not found, so the form is cleared.
            if (produtoApiSelecionado == null
                    || produtoApiSelecionado.isProdutoKit()
                    || produtoApiSelecionado.isApenasUmAdicional()) {
                preencherDadosProdutoNull();
            } else {
                mProdutoVOSelecionado = ConvertListUtil.convertProdutoNewtoProdutoVO(produtoApiSelecionado);

                // A promotion-only product fails outside a valid promotion: a toast is shown and
                // the selection is cleared, while the form keeps its earlier contents.
                if (mProdutoVOSelecionado.isVenderApenasEmPromocao()) {
                    if (!ValidaPeriodoPromocao.validarDadosIniciaisPromocao(mProdutoVOSelecionado)) {
                        Toast.makeText(
                                GlobalApplication.getAppContext(),
                                R.string.msg_produtoVendidoSomenteEmPromocao,
                                Toast.LENGTH_SHORT)
                                .show();
                        produtoApiSelecionado = null;
                        return;
                    }
                }
                preencherDadosProduto();
            }
        } else {
            // Reached while the product list has not arrived yet.
            Toast.makeText(
                    GlobalApplication.getAppContext().getApplicationContext(),
                    getString(R.string.msgProdutoNaoEncontradoDots),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    private void preencherDadosProdutoNull() {
        mEtProduto.setText("");
        mEtQuantidade.setText("");
        produtoApiSelecionado = null;
    }

    /**
     * Fills the description and a quantity of 1, and enables the observation button.
     */
    private void preencherDadosProduto() {
        mEtProduto.setText(produtoApiSelecionado.getDescricao());
        mEtQuantidade.setText(QUANTIDADE);
        mBtnObservacao.setEnabled(true);
    }

    private void preencherDadosProdutoDescricao() {
        // Setting the code fires the code watcher, which reruns buscaProdutoPorCodigoApi and may
        // set the selection to null, for example for a promotion-only product outside its period;
        // the check below covers that case.
        mEtCodigo.setText(produtoApiSelecionado.getCodigo());
        if (produtoApiSelecionado == null) {
            return;
        }
        mEtProduto.setText(produtoApiSelecionado.getDescricao());
        mEtQuantidade.setText(QUANTIDADE);
        mBtnObservacao.setEnabled(true);
    }

    /**
     * Clearing the code field also fires its watcher, which runs the lookup on empty text; focus
     * returns to the code field.
     */
    private void limparTela() {
        mEtCodigo.setText("");
        mEtProduto.setText("");
        mEtQuantidade.setText("");
        mEtObservacao.setText("");
        mEtCodigo.requestFocus();
        produtoApiSelecionado = null;
    }

    private void showPopUpObservacao(final List<ObservacaoApi> descricaoObs) {
        // Locks on the activity and builds a dialog only when none is showing, so repeated
        // callbacks do not stack dialogs; the loading indicator is closed in either case.
        synchronized (this) {
            if (dialogObservacao == null || !dialogObservacao.isShowing()) {
                dialogObservacao =
                        new Dialog(PedidoRapidoActivity.this, R.style.AppTheme_Dialog);
                configurarLayoutDialog(dialogObservacao);
                dialogObservacao.setContentView(R.layout.dialog_observacao);
                final TextView tvTitulo = dialogObservacao.findViewById(R.id.tvTitulo);
                final ListView lvObservacoes = dialogObservacao.findViewById(R.id.lvObservacoes);
                mEtObservacaoDialog = dialogObservacao.findViewById(R.id.etObservacaoDialog);
                final Button btCancelar = dialogObservacao.findViewById(R.id.btCancelar);
                final Button btConfirmar = dialogObservacao.findViewById(R.id.btConfirmar);

                tvTitulo.setText(getString(R.string.lbObservacao));
                lvObservacoes.setAdapter(
                        new ObservacaoApiAdapter(
                                PedidoRapidoActivity.this, R.layout.adapter_conteudo, descricaoObs, this));

                lvObservacoes.setOnItemClickListener(
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(
                                    AdapterView<?> parent, final View view, int position, long id) {

                                // Tapping an observation appends it to the dialog's text field
                                // rather than replacing it.
                                incluirTextoObservacaoDialog(descricaoObs.get(position));
                            }
                        });

                btCancelar.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogObservacao.dismiss();
                            }
                        });

                btConfirmar.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming replaces the screen's observation field with the
                                // whole dialog text.
                                mEtObservacao.setText(mEtObservacaoDialog.getText().toString());
                                dialogObservacao.dismiss();
                            }
                        });

                dialogObservacao.show();
            }
        }
        closeLoading();
    }

    @Override
    public void listaObservacaoPorSubgrupo(final List<ObservacaoApi> descricaoObs) {
        showPopUpObservacao(descricaoObs);
    }

    @Override
    public void produtos(List<ProdutoApi> listProdutoApi) {
        // Stored before the adapter is built, so code lookups work as soon as this callback runs.
        mProdutosList = listProdutoApi;

        final String[] data = carregarListaDescricaoProduto(listProdutoApi);
        DescricaoProdutoAdapter descricaoProdutoAdapter = new DescricaoProdutoAdapter(this, data);
        // A threshold of 1 makes suggestions appear after the first typed character.
        mEtProduto.setThreshold(1);
        mEtProduto.setAdapter(descricaoProdutoAdapter);
    }

    /**
     * Replaces the product whose code matches with the given one, setting its stock to the
     * selected product's stock minus the amount sold (10 - 3 = 7). The break right after the
     * removal ends the loop before the iterator advances again, and the re-added product moves to
     * the end of the list. listTemp is the same list object as mProdutosList.
     */
    private void atualizaQuantidadeProduto(ProdutoApi produto, long estoqueVendido) {
        List<ProdutoApi> listTemp = mProdutosList;
        for (ProdutoApi prod : listTemp) {
            if (produto.getCodigo().equals(prod.getCodigo())) {
                listTemp.remove(prod);
                produto.setQuantidadeEstoque(produtoApiSelecionado.getQuantidadeEstoque() - estoqueVendido);
                listTemp.add(produto);
                break;
            }
        }
        mProdutosList = listTemp;
    }

    private void adicionarProduto() {
        // A delivery table of "0" is replaced by the current lançamento code; the seat number
        // always comes from AppHelper.
        if (mProdutoVOSelecionado.getNumMesaEntrega().equals("0")) {
            mProdutoVOSelecionado.setNumMesaEntrega(
                    String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        }

        mProdutoVOSelecionado.setNumeroCadeira(
                String.valueOf(AppHelper.getInstance().getNumeroCadeira()));

        // Quantity must be non-empty, greater than 0 and below Integer.MAX_VALUE; any failure
        // shows a toast and adds nothing.
        if (TextUtils.isEmpty(mEtQuantidade.getText())) {
            Toast.makeText(this, getString(R.string.msgInformeUmaQuantidade), Toast.LENGTH_SHORT).show();

            return;
        }

        if (Double.valueOf(mEtQuantidade.getText().toString()) <= 0) {
            Toast.makeText(this, getString(R.string.msgCamposQuantidadeInvalido), Toast.LENGTH_SHORT)
                    .show();

            return;
        }

        if (Double.valueOf(mEtQuantidade.getText().toString()) >= Integer.MAX_VALUE) {
            Toast.makeText(this, getString(R.string.msgCamposQuantidadeInvalido), Toast.LENGTH_SHORT)
                    .show();

            return;
        }

        // If an observation is required and the field is empty, the observation picker opens and
        // nothing is added until the user tries again.
        if (mProdutoVOSelecionado.isExigeObservacao()
                && TextUtils.isEmpty(mEtObservacao.getText().toString())) {
            Toast.makeText(this, R.string.msgProdutoExigeObservacao, Toast.LENGTH_SHORT).show();

            mObservacaoPresenter.observacaoPorSubgrupo(mProdutoVOSelecionado.getCodigoSubGrupo());

            return;
        }

        double quantidade = Double.valueOf(mEtQuantidade.getText().toString());

        // A true result means the stock check failed, so the item is not added.
        if (ListaProdutos.verificarErrosBaixaEstoque(
                this, mProdutoVOSelecionado, produtosSelecionados, false, quantidade)) {
            return;
        }

        mProdutoVOSelecionado.setQuantidade(quantidade);
        mProdutoVOSelecionado.setObservacao(mEtObservacao.getText().toString());
        mProdutoVOSelecionado.setCodigoAuxiliar(codigoAuxiliar);

        tempProdutos.add(mProdutoVOSelecionado);

        // When items are not grouped, products that are neither weighable nor fractional are split
        // into clones of quantity 1. The loop compares an int against a double, so 2.5 gives i =
        // 0, 1, 2, which makes 3 clones. Weighable or fractional products are added once with the
        // full quantity.
        if (!AppHelper.getInstance().isAgruparItens()) {
            if (!mProdutoVOSelecionado.isPesavel()
                    && !mProdutoVOSelecionado.isFracionado()) {
                for (int i = 0; i < quantidade; i++) {
                    ProdutoVO producdobservaoVO = mProdutoVOSelecionado.clone();

                    // Add-on and kit clones are refused with a toast for each unit, so none of
                    // those units reach produtosSelecionados.
                    if (producdobservaoVO.isExibeAdicional()) {
                        Toast.makeText(
                                getApplicationContext(),
                                R.string.msgNaoEPossivelAdicionarSomenteAbaCardapio,
                                Toast.LENGTH_LONG)
                                .show();
                    } else if (producdobservaoVO.isKit()) {
                        Toast.makeText(
                                getApplicationContext(),
                                R.string.msgNaoEPossivelAdicionarKitSomenteAbaCardapio,
                                Toast.LENGTH_LONG)
                                .show();
                    } else {
                        producdobservaoVO.setQuantidade(1.0);
                        producdobservaoVO.setNumeroItem(producdobservaoVO.getNumeroItem());

                        if (!TextUtils.isEmpty(mEtObservacao.getText().toString())) {
                            producdobservaoVO.setObservacao(mEtObservacao.getText().toString());
                        }
                        produtosSelecionados.add(producdobservaoVO);
                    }
                }
            } else {
                mProdutoVOSelecionado.setQuantidade(Double.parseDouble(mEtQuantidade.getText().toString()));
                produtosSelecionados.add(mProdutoVOSelecionado);
            }

            if (!mProdutoVOSelecionado.isExibeAdicional()) {
                Toast.makeText(
                        getApplicationContext(),
                        R.string.msgProdutoAdicionadoComSucesso,
                        Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            // When items are grouped, a single entry with the full quantity is added unless the
            // product is an add-on or a kit.
            if (mProdutoVOSelecionado.isExibeAdicional()) {
                Toast.makeText(
                        getApplicationContext(),
                        R.string.msgNaoEPossivelAdicionarSomenteAbaCardapio,
                        Toast.LENGTH_LONG)
                        .show();
            } else if (mProdutoVOSelecionado.isKit()) {
                Toast.makeText(
                        getApplicationContext(),
                        R.string.msgNaoEPossivelAdicionarKitSomenteAbaCardapio,
                        Toast.LENGTH_LONG)
                        .show();
            } else {
                produtosSelecionados.add(mProdutoVOSelecionado);

                Toast.makeText(
                        getApplicationContext(),
                        R.string.msgProdutoAdicionadoComSucesso,
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }

        // Resets the form for the next item; clearing the code field also clears the selection
        // through its watcher, and the observation button stays disabled until another product is
        // found.
        mEtObservacao.setText("");
        mEtCodigo.setText("");
        mEtQuantidade.setText("");
        mEtProduto.setText("");
        mEtCodigo.requestFocus();
        mBtnObservacao.setEnabled(false);
        mProdutoVOSelecionado = null;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Passes the selected items, the table's current products and the current lançamento code to
     * Contador.atualizarContadorInteiros, then sends the list it returns through the helper along
     * with the printer choice.
     */
    private void enviarPedido(boolean adicionarProdutosDaMesa, String impressoraSelecionada) {
        ComandaLoading.displayLoading(this, "Finalizando pedido...");
        List<ProdutoVO> produtoVOList =
                new Contador()
                        .atualizarContadorInteiros(
                                produtosSelecionados,
                                PedidoHelper.getInstance().getListProdutosMesa(),
                                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));

        finalizarPedidoHelper.enviarPedido(
                produtoVOList, adicionarProdutosDaMesa, impressoraSelecionada, null);
    }

    /**
     * The button resends produtosParaPedidoRetry with the same retryListener, whose
     * showRetryDialog opens this dialog again; the loading indicator is closed as soon as the
     * dialog shows.
     */
    public void showRetryButton() {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        dialog.setTitle("Erro ao conectar");
        dialog.setMessage("Tente novamente");
        dialog.setButton(
                "Tentar novamente",
                (dialog1, which) -> {
                    finalizarPedidoService.processarPedido(
                            pedidoUIRetry, produtosParaPedidoRetry, pedidoUIRetry, retryListener);
                });
        dialog.show();
        closeLoading();
    }

    public void setProdutosParaPedidoRetry(List<ProdutoVO> produtosParaPedido) {
        // Copies into a new list, so later changes to the caller's list do not change what a retry
        // sends.
        produtosParaPedidoRetry = new ArrayList<>();
        produtosParaPedidoRetry.addAll(produtosParaPedido);
    }

    public void finalizarTela() {
        // Opens MainAntigaActivity and finishes this screen, so the back button does not return to
        // it.
        startActivity(new Intent(this, MainAntigaActivity.class));
        finish();
    }
}
