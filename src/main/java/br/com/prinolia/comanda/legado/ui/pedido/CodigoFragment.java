/*
 * Screen where a product is found by typing or scanning its code, or by picking its description,
 * and then added with a quantity and an optional observation to the order held by the host
 * PedidoActivity. Each edit of the code field searches the loaded product list, checking main
 * codes and then auxiliary codes. A match fills in the description and a quantity of 1. The add
 * button converts the current ProdutoApi into a ProdutoVO and hands it to adicionaProduto. That
 * method validates it, then adds unit copies or a single item, or raises the quantity of an entry
 * already in PedidoActivity.produtosSelecionados. Product and observation data arrive through the
 * two presenters' callbacks. The selection fields produtoApiSelecionado, mProdutoVOSelecionado and
 * codigoAuxiliar are shared by all these paths and are cleared when an add finishes.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.ConvertListUtil;
import br.com.prinolia.comanda.core.base.utils.Helper;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.ValidaPeriodoPromocao;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.legado.ObservacaoRepository;
import com.welmeren.comanda.infra.legado.ProdutoRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the View side of both presenters, which call back produtos with the catalogue and
 * listaObservacaoPorSubgrupo with a subgroup's observations.
 */
public class CodigoFragment extends BaseFragment implements ObservacaoContract.View, ProdutoContract.View {

    public static final String TAG = CodigoFragment.class.getSimpleName();

    /**
     * Text placed in the quantity field whenever a product is selected.
     */
    private static final String QUANTIDADE = "1";

    /**
     * Host activity, set in onAttach or as a fallback in onCreateView. It is used for dialogs,
     * toasts, kit popups and adding items.
     */
    private PedidoActivity activity;
    private ObservacaoContract.Presenter mObservacaoPresenter;
    private ProdutoContract.Presenter mProdutoPresenter;

    private EditText mEtCodigo;
    private AutoCompleteTextView mEtProduto;
    private EditText mEtQuantidade;
    private EditText mEtObservacao;
    private Button mBtnObservacao;
    private ImageView mIvBarcode;
    private EditText mEtObservacaoDialog;
    /**
     * Converted copy of the selection, built only when adding or opening a kit. It is reset to
     * null at the end of a completed add.
     */
    private ProdutoVO mProdutoVOSelecionado;
    /**
     * Product currently matched by code or description. It is null when nothing matches, and every
     * lookup clears it first.
     */
    private ProdutoApi produtoApiSelecionado;
    /**
     * Catalogue used for code and description lookups. It stays null until the cache or the
     * presenter supplies it.
     */
    private List<ProdutoApi> mProdutosList;
    private View layoutCodigo;
    /**
     * Auxiliary code that produced the match. It stays null when the match came from the main
     * code.
     */
    private String codigoAuxiliar;
    /**
     * Permission request code for the camera. The barcode activity itself is launched with a
     * separate request code, 802.
     */
    private static final int CAMARA_REQUEST_CODE = 100;

    /**
     * Creates the fragment without an arguments bundle, so it needs no saved parameters.
     */
    public static CodigoFragment newInstance() {
        CodigoFragment codigoFragment = new CodigoFragment();
        return codigoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // view.
        layoutCodigo = inflater.inflate(R.layout.content_codigo_fragment, container, false);

        mEtCodigo = layoutCodigo.findViewById(R.id.etCodigo);
        mEtProduto = layoutCodigo.findViewById(R.id.etProduto);
        mEtQuantidade = layoutCodigo.findViewById(R.id.etQuantidade);
        mEtObservacao = layoutCodigo.findViewById(R.id.etObservacao);
        mBtnObservacao = layoutCodigo.findViewById(R.id.btnObservacao);
        mIvBarcode = layoutCodigo.findViewById(R.id.ivBarcode);

        // The shared layout has a finalize button that this tab hides.
        layoutCodigo.findViewById(R.id.image_view_activity_pedido_rapido_finalizar).setVisibility(View.GONE);

        // Covers the case where onAttach received a context that is not an Activity.
        if (activity == null)
            activity = (PedidoActivity) getActivity();

        // Presenters must exist before carregarProdutos, because an empty cache makes it call
        // mProdutoPresenter.produtos().
        dependencyInjection();
        carregarView();
        carregarProdutos();
        return layoutCodigo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws if the fragment resumes with no host, and clears the host's isFracaoAtivo flag
        // each time this tab resumes.
        Objects.requireNonNull(activity).isFracaoAtivo = false;
        // With no code typed, the keyboard opens on the code field. Otherwise it opens on
        // quantity, so the user can adjust an item that is already selected.
        if (TextUtils.isEmpty(mEtCodigo.getText().toString())) onRequestFocus(mEtCodigo);
        else onRequestFocus(mEtQuantidade);
    }

    /**
     * Only asks KeyboardUtil to show the keyboard for the given field.
     */
    private void onRequestFocus(EditText campo) {
        KeyboardUtil.getInstance().exibirTeclado(getActivity(), campo);
    }

    @Override
    public void onPause() {
        // Hides the keyboard before the fragment leaves the screen.
        KeyboardUtil.getInstance().ocultarTeclado(getActivity(), mEtQuantidade);
        super.onPause();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must be a PedidoActivity, since any other Activity fails this cast.
        if (context instanceof Activity) {
            activity = (PedidoActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void dependencyInjection() {
        // Fresh presenters are built on every view creation, each bound to this fragment as its
        // view.
        mObservacaoPresenter = new ObservacaoPresenter(ObservacaoRepository.getInstance(), this);
        mProdutoPresenter = new ProdutoPresenter(ProdutoRepository.getInstance(), this);
    }

    private void carregarView() {
        mEtCodigo.requestFocus();

        // The lookup runs on every change, including programmatic setText calls. For example,
        // limparTela's setText("") runs it with an empty code, which clears description and
        // quantity.
        mEtCodigo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                buscaProdutoPorCodigoApi(s.toString());
                // Keeps the cursor at the end so scanned or typed digits append.
                mEtCodigo.setSelection(mEtCodigo.length());
            }
        });

        // Picking a suggestion resolves the product by the full text now in the field.
        mEtProduto.setOnItemClickListener((adapterView, view, position, id) -> carregarProdutoPelaDescricao());

        mBtnObservacao.setOnClickListener(view -> carregarObservacao());

        layoutCodigo.findViewById(R.id.image_view_activity_pedido_rapido_adicionar).setOnClickListener(view -> {
            // Only a product matched by code or description can be added. The auxiliary code is
            // carried into the converted copy so the order records which code was used.
            if (produtoApiSelecionado == null)
                Toast.makeText(activity, getString(R.string.msgProdutoNaoEncontradoDots), Toast.LENGTH_SHORT).show();
            else {
                mProdutoVOSelecionado = ConvertListUtil.convertProdutoNewtoProdutoVO(produtoApiSelecionado);
                mProdutoVOSelecionado.setCodigoAuxiliar(codigoAuxiliar);
                adicionaProduto();
            }
        });

        mIvBarcode.setOnClickListener(view -> callBarcode());
        // A lone "." typed as the quantity becomes "0.", giving the number a leading digit. The
        // nested setText re-enters onTextChanged with "0.", which no longer matches, so it does
        // not loop.
        mEtQuantidade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtQuantidade.getText().toString().equals(".")) {
                    mEtQuantidade.setText("0.");
                    mEtQuantidade.setSelection(mEtQuantidade.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scan result is recognised by its barcode extra, not by the request code.
        if (data != null && data.hasExtra("barcode")) {
            String barcode = data.getStringExtra("barcode");
            // With any other result code that still carries the extra, the read is treated as
            // failed and the retry dialog appears.
            if (resultCode == LeitorBarcodeActivity.RESULT_BARCODE) {
                // Setting the code text fires the code watcher, which performs the lookup.
                mEtCodigo.setText(barcode);
            } else {
                showDialogBarcode();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant array may come back empty when the request is interrupted, so the length check
        // guards the index reads.
        if (requestCode == CAMARA_REQUEST_CODE && grantResults.length > 0) {
            if (PermissaoUtil.validadeRequestPermissionResult(getActivity(), permissions[0], grantResults[0], requestCode)) {
                startActivityBarcode();
            }
        }
    }

    /**
     * When the permission is not yet granted, the scanner starts only through
     * onRequestPermissionsResult with request code 100.
     */
    public void callBarcode() {
        boolean isAllowed = PermissaoUtil.checkPermission(this, Manifest.permission.CAMERA, CAMARA_REQUEST_CODE);
        if (isAllowed) {
            startActivityBarcode();
        }
    }

    private void startActivityBarcode() {
        Intent intent = new Intent(getContext(), LeitorBarcodeActivity.class);
        startActivityForResult(intent, 802);
    }

    /**
     * The dialog cannot be dismissed by back or outside touch. "Tentar Novamente" repeats the
     * permission check and scan, and "Digitar" leaves the user to type the code.
     */
    private void showDialogBarcode() {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("Leitor Código de Barras")
                .setMessage("Não foi possivel ler o código de barras. Tente fazer a linha cruzar todo o código")
                .setPositiveButton("Tentar Novamente", (dialog, which) -> callBarcode())
                .setNegativeButton("Digitar", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
        closeLoading();
    }

    /**
     * A non-empty PedidoHelper cache is used directly. Otherwise the presenter loads the products
     * and the adapter is set later in produtos().
     */
    private void carregarProdutos() {
        if (PedidoHelper.getInstance().getProdutoApiAllList() == null || PedidoHelper.getInstance().getProdutoApiAllList().isEmpty()) {
            mProdutoPresenter.produtos();
        } else {
            mProdutosList = PedidoHelper.getInstance().getProdutoApiAllList();
            String[] listaProdutoDescricao = carregarListaDescricaoProduto(mProdutosList);
            DescricaoProdutoAdapter descricaoProdutoAdapter = new DescricaoProdutoAdapter(Objects.requireNonNull(activity), listaProdutoDescricao);
            // Suggestions start after a single typed character.
            mEtProduto.setThreshold(1);
            mEtProduto.setAdapter(descricaoProdutoAdapter);
        }
    }

    /**
     * Keeps only products not flagged to display as additionals, in list order. For example, A
     * (false), B (true), C (false) gives ["A", "C"].
     */
    private String[] carregarListaDescricaoProduto(List<ProdutoApi> produtoApiList) {
        List<String> descricoes = new ArrayList<>();
        for (int i = 0; i < produtoApiList.size(); i++) {
            if (!produtoApiList.get(i).isExibirComoAdicional()) {
                descricoes.add(produtoApiList.get(i).getDescricao());
            }
        }
        return descricoes.toArray(new String[descricoes.size()]);
    }

    /**
     * Observations are loaded per subgroup of the selected product. The dialog opens only when the
     * presenter calls listaObservacaoPorSubgrupo.
     */
    private void carregarObservacao() {
        if (produtoApiSelecionado != null) {
            mObservacaoPresenter.observacaoPorSubgrupo(produtoApiSelecionado.getCodigoSubgrupo());
        } else {
            ComandaMessage.displayMessage(activity, "Não é possivel adicionar uma observação sem ter um item selecionado.", "", TipoMensagem.INFO, false);
        }
    }

    /**
     * Appends the tapped observation with a "; " separator. For example, "sem gelo" then "limão"
     * gives "sem gelo; limão". When the text is blank or whitespace only, no separator is added.
     */
    private void incluirTextoObservacaoDialog(ObservacaoApi observacaoApi) {
        String observacao = mEtObservacaoDialog.getText().toString();
        if (observacao.trim().length() > 0) observacao += "; ";
        observacao += observacaoApi.getDescricao();
        mEtObservacaoDialog.setText(observacao);
        mEtObservacaoDialog.setSelection(mEtObservacaoDialog.getText().length());
    }

    /**
     * The loop does not break, so when descriptions repeat the last equal entry wins.
     */
    private void carregarProdutoPelaDescricao() {
        for (int i = 0; i < mProdutosList.size(); i++) {
            if (mProdutosList.get(i).getDescricao().equals(mEtProduto.getText().toString())) {
                produtoApiSelecionado = mProdutosList.get(i);
            }
        }

        if (produtoApiSelecionado == null) {
            mensagem(getString(R.string.lbCarregarProduto), getString(R.string.msgProdutoNaoEncontradoComADescricaoDots) + " " + mEtProduto.getText().toString());
            mEtProduto.requestFocus();
            return;
        }

        // Kits are not added from this tab directly. They go to the host's kit popup, and the
        // screen is cleared.
        if (produtoApiSelecionado.isProdutoKit()) {
            mProdutoVOSelecionado = ConvertListUtil.convertProdutoNewtoProdutoVO(produtoApiSelecionado);
            activity.montarPopupKitCodigo(mProdutoVOSelecionado,
                    true, getChildFragmentManager(), mEtCodigo, null);
            limparTela();
        } else {
            preencherDadosProdutoDescricao();
            mEtQuantidade.requestFocus();
        }
    }

    /**
     * Scans products in order. For each product the main code is compared first, then each of its
     * auxiliary codes, and the first hit stops both loops. For example, if "789" is an auxiliary
     * code of the third product and no earlier product matches, the result is that product with
     * codigoAuxiliar "789".
     */
    private void buscaProdutoPorCodigoApi(String codigo) {
        produtoApiSelecionado = null;
        codigoAuxiliar = null;
        boolean codigoEncontrado = false;
        if (codigo.trim().equals("")) {
            preencherDadosProdutoNull();
        } else {
            // Before the catalogue has loaded, any non-empty code only shows a not-found toast.
            if (mProdutosList != null) {
                for (int i = 0; i < mProdutosList.size(); i++) {
                    if (mProdutosList.get(i).getCodigo().equals(codigo)) {
                        produtoApiSelecionado = mProdutosList.get(i);
                        break;
                    } else {
                        for (int j = 0; j < mProdutosList.get(i).getCodigoAuxiliar().size(); j++) {
                            if (mProdutosList.get(i).getCodigoAuxiliar().get(j).equals(codigo)) {
                                produtoApiSelecionado = mProdutosList.get(i);
                                codigoAuxiliar = mProdutosList.get(i).getCodigoAuxiliar().get(j);
                                codigoEncontrado = true;
                                break;
                            }
                        }

                        if (codigoEncontrado) {
                            break;
                        }
                    }
                }

                if (produtoApiSelecionado != null) {
                    // Kits and products flagged apenasUmAdicional cannot be selected by code. The
                    // selection and the fields are cleared as if nothing matched.
                    if (produtoApiSelecionado.isProdutoKit() || produtoApiSelecionado.isApenasUmAdicional()) {
                        preencherDadosProdutoNull();
                        produtoApiSelecionado = null;
                        codigoAuxiliar = null;
                        return;
                    }
                    mProdutoVOSelecionado = ConvertListUtil.convertProdutoNewtoProdutoVO(produtoApiSelecionado);
                    // Promotion-only products outside their valid promotion data are refused
                    // before the fields are filled.
                    if (mProdutoVOSelecionado.isVenderApenasEmPromocao()) {
                        if (!ValidaPeriodoPromocao.validarDadosIniciaisPromocao(mProdutoVOSelecionado)) {
                            Toast.makeText(GlobalApplication.getAppContext(), R.string.msg_produtoVendidoSomenteEmPromocao, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    preencherDadosProduto();
                    return;
                }
                // Reached when no product had a matching main or auxiliary code.
                preencherDadosProdutoNull();
            } else {
                Toast.makeText(GlobalApplication.getAppContext().getApplicationContext(),
                        getString(R.string.msgProdutoNaoEncontradoDots),
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void preencherDadosProdutoNull() {
        mEtProduto.setText("");
        mEtQuantidade.setText("");
    }

    /**
     * The observation button becomes usable only once a product is filled in.
     */
    private void preencherDadosProduto() {
        mEtProduto.setText(produtoApiSelecionado.getDescricao());
        mEtQuantidade.setText(QUANTIDADE);
        mBtnObservacao.setEnabled(true);


    }

    /**
     * Writing the code fires the code watcher, which sets produtoApiSelecionado to null and
     * searches again. The local copy restores the chosen product afterwards, even when the code
     * search does not select it.
     */
    private void preencherDadosProdutoDescricao() {
        ProdutoApi produto = produtoApiSelecionado;
        mEtCodigo.setText(produto.getCodigo());
        produtoApiSelecionado = produto;
        mEtProduto.setText(produtoApiSelecionado.getDescricao());
        mEtQuantidade.setText(QUANTIDADE);
        mBtnObservacao.setEnabled(true);
    }

    /**
     * Emptying the code also runs the lookup with an empty string.
     */
    private void limparTela() {
        mEtCodigo.setText("");
        mEtProduto.setText("");
        mEtQuantidade.setText("");
        mEtObservacao.setText("");
        mEtProduto.requestFocus();
        produtoApiSelecionado = null;
    }

    /**
     * mEtObservacaoDialog is rebound to each new dialog, and incluirTextoObservacaoDialog writes
     * into whichever dialog was opened last.
     */
    private synchronized void showPopUpObservacao(final List<ObservacaoApi> descricaoObs) {
        Dialog dialogObservacao = new Dialog(Objects.requireNonNull(activity));
        // Window features must be requested before setContentView, so this call has to come first.
        configurarLayoutDialog(dialogObservacao);

        dialogObservacao.setContentView(R.layout.dialog_observacao);

        TextView tvTitulo = dialogObservacao.findViewById(R.id.tvTitulo);
        ListView lvObservacoes = dialogObservacao.findViewById(R.id.lvObservacoes);
        mEtObservacaoDialog = dialogObservacao.findViewById(R.id.etObservacaoDialog);
        Button btCancelar = dialogObservacao.findViewById(R.id.btCancelar);
        Button btConfirmar = dialogObservacao.findViewById(R.id.btConfirmar);

        tvTitulo.setText(getString(R.string.lbObservacao));

        lvObservacoes.setAdapter(new ObservacaoApiAdapter(activity,
                R.layout.adapter_conteudo,
                descricaoObs, activity));
        lvObservacoes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // Tapping an item appends its description to the dialog's editable text instead of
                // replacing it.
                incluirTextoObservacaoDialog(descricaoObs.get(position));
            }
        });

        btCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogObservacao.dismiss();
            }
        });

        btConfirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirming copies the composed text into the screen's observation field.
                // Cancelling discards it.
                mEtObservacao.setText(mEtObservacaoDialog.getText().toString());
                dialogObservacao.dismiss();
            }
        });

        dialogObservacao.show();
        closeLoading();
    }

    //region Override
    // View
    @Override
    public void produtos(List<ProdutoApi> produtoList) {
        // Presenter callback that stores the catalogue and attaches a plain ArrayAdapter of the
        // filtered descriptions.
        mProdutosList = produtoList;

        String[] listaProdutoDescricao;

        listaProdutoDescricao = carregarListaDescricaoProduto(mProdutosList);

        ArrayAdapter<String> descricaoProdutoAdapter = new ArrayAdapter<>(Objects.requireNonNull(activity),
                android.R.layout.select_dialog_item, listaProdutoDescricao);
        mEtProduto.setThreshold(1);
        mEtProduto.setAdapter(descricaoProdutoAdapter);
    }

    @Override
    public void listaObservacaoPorSubgrupo(List<ObservacaoApi> observacoes) {
        // Presenter callback for the observation list. It opens the selection dialog.
        showPopUpObservacao(observacoes);
    }

    public void configurarLayoutDialog(Dialog dialog) {
        // requestFeature throws if content was already set, so callers run this before
        // setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Simple dialog with a single OK button that dismisses it. It also hides any loading
     * indicator.
     */
    public void mensagem(String titulo, String mensagem) {
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(activity).create();
        alertDialog.setTitle(titulo);
        alertDialog.setMessage(mensagem);

        DialogInterface.OnClickListener listenerOkMensagem = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        };
        alertDialog.setButton(getString(R.string.lbOK), listenerOkMensagem);

        alertDialog.show();
        closeLoading();
    }
    //endregion

    private void adicionaProduto() {
        // The table number comes from the current launch code, which also fills the delivery table
        // when it is "0".
        mProdutoVOSelecionado.setNumMesa(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));

        if (mProdutoVOSelecionado.getNumMesaEntrega().equals("0"))
            mProdutoVOSelecionado.setNumMesaEntrega(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));

        if (mProdutoVOSelecionado == null) {
            Toast.makeText(activity, R.string.msgProdutoNaoEncontradoDots, Toast.LENGTH_SHORT).show();
            return;
        }

        // Promotion-only products are checked again at add time, since the selection may have come
        // from the description path.
        if (mProdutoVOSelecionado.isVenderApenasEmPromocao()) {
            if (!ValidaPeriodoPromocao.validarDadosIniciaisPromocao(mProdutoVOSelecionado)) {
                Toast.makeText(GlobalApplication.getAppContext(), R.string.msg_produtoVendidoSomenteEmPromocao, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Checks run in order: empty quantity, whole number for non-weighable items, required
        // observation, greater than 0 and below Integer.MAX_VALUE. The first failing check shows a
        // toast and returns with the selection kept.
        if (TextUtils.isEmpty(mEtQuantidade.getText().toString().trim())) {
            Toast.makeText(activity, getString(R.string.msgInformeUmaQuantidade), Toast.LENGTH_SHORT).show();
            return;
        }

        // Non-weighable products require Helper.verificaNumeroInteiro to accept the parsed
        // quantity.
        if (!mProdutoVOSelecionado.isPesavel()) {
            if (!Helper.verificaNumeroInteiro(Double.parseDouble(mEtQuantidade.getText().toString()))) {
                Toast.makeText(activity, getString(R.string.msgCamposQuantidadeInvalido), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // A product that requires an observation and has none opens the observation list. The user
        // must press add again after confirming it.
        if (mProdutoVOSelecionado.isExigeObservacao()) {
            if (TextUtils.isEmpty(mEtObservacao.getText().toString())) {
                Toast.makeText(activity, R.string.msgProdutoExigeObservacao, Toast.LENGTH_SHORT).show();
                mObservacaoPresenter.observacaoPorSubgrupo(mProdutoVOSelecionado.getCodigoSubGrupo());
                return;
            }
        }

        if (Double.valueOf(mEtQuantidade.getText().toString()) <= 0) {
            Toast.makeText(activity, getString(R.string.msgCamposQuantidadeInvalido), Toast.LENGTH_SHORT).show();
            return;
        }
        if (Double.valueOf(mEtQuantidade.getText().toString()) >= Integer.MAX_VALUE) {
            Toast.makeText(activity, getString(R.string.msgCamposQuantidadeInvalido), Toast.LENGTH_SHORT).show();
            return;
        }

        mProdutoVOSelecionado.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));

        // If ListaProdutos reports a stock write-off error for this quantity against the current
        // items, the add stops.
        Double quantidadeSelecionada = Double.valueOf(mEtQuantidade.getText().toString());

        //Verifica erros de baixa de estoque
        if (ListaProdutos.verificarErrosBaixaEstoque(activity, mProdutoVOSelecionado, PedidoActivity.produtosSelecionados, false, quantidadeSelecionada))
            return;

        ProdutoVO produtoVO = null;

        // For weighable products, quantidadeProdutoAux is one more than the count returned for
        // this code. For example, if two weighable entries exist, it becomes 3.
        if (mProdutoVOSelecionado.isFracionado()) {
            mProdutoVOSelecionado.setQuantidade(quantidadeSelecionada);
        } else {
            if (mProdutoVOSelecionado.isPesavel()) {
                int quantidadePesaveis = PedidoActivity.buscaTodosProdutosPesaveis(mProdutoVOSelecionado.getCodigo());
                mProdutoVOSelecionado.setQuantidadeProdutoAux(quantidadePesaveis + 1);
                mProdutoVOSelecionado.setQuantidade(quantidadeSelecionada);
            } else {
                mProdutoVOSelecionado.setQuantidade(quantidadeSelecionada);
            }
        }

        // An existing entry must share both product code and table number. The last such entry in
        // the list is kept.
        for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {
            if (PedidoActivity.produtosSelecionados.get(i).getCodigo().equals(mProdutoVOSelecionado.getCodigo())) {
                if (PedidoActivity.produtosSelecionados.get(i).getNumMesa().equals(mProdutoVOSelecionado.getNumMesa()))
                    produtoVO = PedidoActivity.produtosSelecionados.get(i);
            }
        }

        // With grouping off, a whole-unit product is added as one clone per unit. For example,
        // quantity 3 adds three clones, each with quantity 1 and numeroItem 1, 2 and 3. Weighable
        // or fractional products are added once with the full quantity.
        if (produtoVO == null) {//Não existe
            if (!AppHelper.getInstance().isAgruparItens()) {
                if (!mProdutoVOSelecionado.isPesavel() && !mProdutoVOSelecionado.isFracionado()) {
                    for (int i = 0; i < quantidadeSelecionada; i++) {
                        ProdutoVO prod = mProdutoVOSelecionado.clone();
                        if (prod.isExibeAdicional()) {
                            Toast.makeText(activity, R.string.msgNaoEPossivelAdicionarSomenteAbaCardapio, Toast.LENGTH_SHORT).show();
                        } else {
                            prod.setQuantidade(1);
                            prod.setTelaCodigo(true);
                            prod.setNumeroItem(i + 1);

                            if (!TextUtils.isEmpty(mEtObservacao.getText().toString())) {
                                prod.setObservacao(mEtObservacao.getText().toString());
                            }
                            activity.adicionarProduto(prod);
                        }
                    }
                } else {
                    mProdutoVOSelecionado.setQuantidade(Double.parseDouble(mEtQuantidade.getText().toString()));
                    activity.adicionarProduto(mProdutoVOSelecionado);
                }

                if (!mProdutoVOSelecionado.isExibeAdicional()) {
                    if (verificaProdutoIsExigeObs(mProdutoVOSelecionado)) {
                        mProdutoVOSelecionado.setTelaCodigo(true);
                    }
                    Toast.makeText(activity, R.string.msgProdutoAdicionadoComSucesso, Toast.LENGTH_SHORT).show();
                }

            } else {
                // With grouping on and no existing entry, the product is added as one item
                // carrying the typed quantity and observation. Items flagged exibeAdicional are
                // refused here and must be added from the menu tab.
                if (mProdutoVOSelecionado.isExibeAdicional()) {
                    Toast.makeText(activity, R.string.msgNaoEPossivelAdicionarSomenteAbaCardapio, Toast.LENGTH_SHORT).show();
                } else {
                    if (mProdutoVOSelecionado.isPesavel()) {
                        mProdutoVOSelecionado.setQuantidade(Double.parseDouble(mEtQuantidade.getText().toString()));
                        mProdutoVOSelecionado.setTelaCodigo(true);
                    }

                    mProdutoVOSelecionado.setObservacao(mEtObservacao.getText().toString());

                    if (activity.adicionarProduto(mProdutoVOSelecionado)) {
                        Toast.makeText(activity, R.string.msgProdutoAdicionadoComSucesso, Toast.LENGTH_SHORT).show();
                    }
                    if (verificaProdutoIsExigeObs(mProdutoVOSelecionado)) {
                        mProdutoVOSelecionado.setTelaCodigo(true);
                    }
                }
            }
        } else {

            // With grouping off, an existing entry makes no difference: new clones or a new item
            // are added as above. The per-unit clones here do not get setTelaCodigo(true).
            if (!AppHelper.getInstance().isAgruparItens()) {
                if (!mProdutoVOSelecionado.isPesavel() && !mProdutoVOSelecionado.isFracionado()) {
                    for (int i = 0; i < quantidadeSelecionada; i++) {
                        ProdutoVO prod = mProdutoVOSelecionado.clone();
                        if (prod.isExibeAdicional()) {
                            Toast.makeText(activity, R.string.msgNaoEPossivelAdicionarSomenteAbaCardapio, Toast.LENGTH_SHORT).show();
                        } else {
                            prod.setQuantidade(1);
                            prod.setNumeroItem(i + 1);

                            if (!TextUtils.isEmpty(mEtObservacao.getText().toString())) {
                                prod.setObservacao(mEtObservacao.getText().toString());
                            }
                            activity.adicionarProduto(prod);
                        }
                    }
                } else {
                    mProdutoVOSelecionado.setQuantidade(Double.parseDouble(mEtQuantidade.getText().toString()));
                    activity.adicionarProduto(mProdutoVOSelecionado);
                }

                if (!mProdutoVOSelecionado.isExibeAdicional()) {
                    if (verificaProdutoIsExigeObs(mProdutoVOSelecionado)) {
                        mProdutoVOSelecionado.setTelaCodigo(true);
                    }
                    Toast.makeText(activity, R.string.msgProdutoAdicionadoComSucesso, Toast.LENGTH_SHORT).show();
                }

            } else {//Existe
                // With grouping on and an existing entry, weighable, fractional or
                // observation-required products are added as a separate clone with their own
                // quantity and observation. Others are merged into the existing entry.
                if (produtoVO.isExibeAdicional()) {
                    Toast.makeText(activity, R.string.msgNaoEPossivelAdicionarSomenteAbaCardapio, Toast.LENGTH_SHORT).show();
                } else {


                    if (produtoVO.isPesavel() || produtoVO.isFracionado()) {
                        ProdutoVO prod = produtoVO.clone();
                        prod.setQuantidade(Double.valueOf(mEtQuantidade.getText().toString()));
                        prod.setObservacao(mEtObservacao.getText().toString());
                        prod.setTelaCodigo(true);
                        prod.setQtdFracionado(0);
                        activity.adicionarProduto(prod);
                        activity.tempProdutos.remove(mProdutoVOSelecionado);
                        Toast.makeText(activity, R.string.msgProdutoAdicionadoComSucesso, Toast.LENGTH_SHORT).show();
                    } else {

                        if (produtoVO.isExigeObservacao()) {
                            ProdutoVO prod = produtoVO.clone();
                            prod.setQuantidade(mProdutoVOSelecionado.getQuantidade());
                            prod.setObservacao(mEtObservacao.getText().toString());
                            prod.setTelaCodigo(true);
                            activity.adicionarProduto(prod);
                            activity.tempProdutos.remove(mProdutoVOSelecionado);
                            Toast.makeText(activity, R.string.msgProdutoAdicionadoComSucesso, Toast.LENGTH_SHORT).show();
                        } else {

                            // Merging overwrites the existing observation with the current field
                            // text, even when it is empty. It then adds the quantities, for
                            // example 2 + 3 gives 5.
                            produtoVO.setObservacao(mEtObservacao.getText().toString());

                            int indexProduto = PedidoActivity.produtosSelecionados.indexOf(produtoVO);
                            PedidoActivity.produtosSelecionados.get(indexProduto).setQuantidade(PedidoActivity.produtosSelecionados.get(indexProduto).getQuantidade() + mProdutoVOSelecionado.getQuantidade());
                            if (verificaProdutoIsExigeObs(produtoVO)) {
                                produtoVO.setTelaCodigo(true);
                            }
                            activity.tempProdutos.remove(mProdutoVOSelecionado);
                            Toast.makeText(activity, R.string.msgProdutoAdicionadoComSucesso, Toast.LENGTH_SHORT).show();
                        }


                    }
                }
            }
        }

        // Resets the screen after any completed add. Emptying the code field runs the lookup
        // again, which also clears description and quantity.
        mEtObservacao.setText("");
        mEtCodigo.setText("");
        mEtQuantidade.setText("");
        mEtProduto.setText("");
        mBtnObservacao.setEnabled(false);
        mProdutoVOSelecionado = null;
        produtoApiSelecionado = null;
        onRequestFocus(mEtCodigo);
    }

    /**
     * Reports whether the product requires an observation, and is used to mark such items with
     * setTelaCodigo(true).
     */
    public boolean verificaProdutoIsExigeObs(ProdutoVO produto) {
        return produto.isExigeObservacao();
    }
}
