/*
 * Shows the order screen's product grid and turns taps into lines of the shared
 * PedidoActivity.produtosSelecionados list. A tap passes promotion and stock checks in
 * clickListener. Then carregarProdutoBema either adds one unit to a matching line, adds a new
 * line, or opens a kit, additionals, pesavel, observation or fraction dialog. A long press opens
 * the popup for the product's existing line. Observation texts come back asynchronously from
 * ObservacaoPresenter into listaObservacaoPorSubgrupo, which reads mProdutoVO, mView and
 * mQuantidadePesavel, so those fields must be set before carregarObservacao is called; fraction
 * mode shares static state with CardapioFracionadoFragment.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AdicionalHelper;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.base.utils.ValidaPeriodoPromocao;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.legado.ObservacaoRepository;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements ObservacaoContract.View so the presenter built in dependencyInjection can hand
 * observation lists back through listaObservacaoPorSubgrupo.
 */
public class MenuProduto extends BaseFragment implements ObservacaoContract.View {

    /**
     * Pesavel quantity dialog, built on first use by showDialogQuantidadePesavel and reused
     * afterwards; its listeners are attached again each time it is shown, and the cancel button of
     * showPopupObservacaoPesavel also dismisses it.
     */
    private Dialog dialogPesavel;
    public ProdutoArrayAdapter adapter;
    /**
     * Host screen; onAttach casts any Activity context to PedidoActivity, so attaching to a
     * different Activity throws ClassCastException.
     */
    private PedidoActivity mActivity;
    /**
     * Quantity typed in the pesavel dialog, kept here so listaObservacaoPorSubgrupo can pass it to
     * showPopupObservacaoPesavel once the observation list arrives.
     */
    private double mQuantidadePesavel;
    /**
     * Text field of whichever observation dialog was built last; incluirTextoObservacaoDialog and
     * both confirm buttons read it.
     */
    private EditText mEtObservacaoDialog;
    /**
     * Product waiting for its observation list; it has to be assigned before carregarObservacao
     * because the presenter callback reads it to choose between the pesavel and the plain popup.
     */
    private ProdutoVO mProdutoVO;
    /**
     * Grid cell of the tapped product, forwarded to the observation popups so the line they add is
     * linked to that cell.
     */
    private View mView;
    /**
     * One dialog shared by showPopupObservacao and showPopupObservacaoPesavel; created once, with
     * its content view set again on each show.
     */
    private Dialog dialogObservacao;
    /**
     * Cadeira numbers recorded by verificaNumeroCadeira, one entry per call with duplicates kept;
     * static, so every MenuProduto instance shares it, and this class only adds to it.
     */
    public static List<String> cadeirasSelecionadas = new ArrayList<>();
    /**
     * Incremented by one on each confirmed pesavel or observation entry.
     */
    private int mQuantidadeProdutoAux = 0;
    /**
     * Created in onCreateView through dependencyInjection, so carregarObservacao needs the view to
     * have been created first.
     */
    private ObservacaoContract.Presenter mObservacaoPresenter;

    /**
     * Quantity badge and remove icon of the most recently tapped cell; carregarProdutoBema and
     * carregarActionsBotoesDialogFracao look them up, and atualizaQuantidadeBotaoCardapio writes
     * to whatever they point at.
     */
    TextView mTvQuantidade;
    ImageView mButtonRemover;
    /**
     * Owner set by init; the fraction flow casts it to CardapioFracionadoFragment in
     * executarButton and montarBandeja, so for that flow init must be called with such a fragment
     * rather than the default this.
     */
    public Fragment fragment;
    public GridView gridView;
    /**
     * Products shown in the grid; onCreateView hands this list object to the adapter, so a
     * different list given to setProdutos afterwards does not reach an adapter that already
     * exists.
     */
    public List<ProdutoVO> produtos = new ArrayList<>();
    /**
     * Cell size values passed to ProdutoArrayAdapter; the constructor starts them at 20 and 40.
     */
    public int altura;
    public int largura;
    /**
     * Cadeira number taken as text at the start of each tap; the grouping search compares lines
     * against it and verificaNumeroCadeira records it.
     */
    private String numCadeiraAux;
    ProdutoArrayAdapter mAdapter;

    /**
     * Sets this fragment as its own owner with the default size, so fragment is not null from
     * construction on.
     */
    public MenuProduto(){
        init(this, 20, 40);

    }

    /**
     * Stores the owner and cell size; it must run before onCreateView for the size to reach the
     * adapter.
     */
    public void init(Fragment fragment, int altura, int largura) {
        this.fragment = fragment;
        this.altura = altura;
        this.largura = largura;
    }

    /**
     * Written only by the long-press listener, which sets it true; adHelper forwards its current
     * value to the additionals popup.
     */
    boolean isLongClick = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast keeps mActivity for all later calls; onCreateView falls back to getActivity
        // when this step did not set it.
        if (context instanceof Activity) {
            mActivity = (PedidoActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so no container applies the root's layout parameters from
        // XML.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.adapter_menu_produto, null);
        gridView = (GridView) view.findViewById(R.id.gvMenuPedido);

        if (mActivity == null) {
            mActivity = (PedidoActivity) getActivity();
        }

        // A null owner, for instance after init was given null, is reset to this fragment with the
        // default cell size.
        if(fragment == null) {
            init(this, 20, 40);
        }

        mAdapter = new ProdutoArrayAdapter(this, R.layout.adapter_btn_produto, produtos, altura , largura);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(clickListener);
        gridView.setOnItemLongClickListener(itemLongClickListener);

        // A new presenter is built on each onCreateView, after the grid is wired, replacing any
        // previous one.
        dependencyInjection();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void dependencyInjection() {
        this.mObservacaoPresenter = new ObservacaoPresenter(ObservacaoRepository.getInstance(), this);
    }

    public List<ProdutoVO> getProdutos() {
        return produtos;
    }

    public void setProdutos(List<ProdutoVO> produtos) {
        this.produtos = produtos;
    }

    /**
     * Callback handed to the additionals popup. When the chosen list of additionals has items,
     * each one gets the current cadeira number and montarPopupAdicionarProdutosAdicionais1Api is
     * opened with this same helper, so nested additionals can chain; a null or empty list ends the
     * chain with no action.
     */
    AdicionalHelper adHelper = new AdicionalHelper() {


        @Override
        public void VerificarItensAdicionais(List<ProdutoVO> produtoVOSAdicionais, View view, ProdutoVO produtoVO) {
            if (produtoVOSAdicionais != null && produtoVOSAdicionais.size() != 0) {
                for (int i = 0; i < produtoVOSAdicionais.size(); i++) {
                    produtoVOSAdicionais.get(i).setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());
                }
                mActivity.montarPopupAdicionarProdutosAdicionais1Api(produtoVOSAdicionais, view, isLongClick, true, 0, adHelper, produtoVO);
            }
        }
    };


    /**
     * Tap handler. It shows a loading indicator and stamps the product with the current lançamento
     * code. It rejects promotion-only products that fail the promotion check and, outside fraction
     * mode, checks stock before carregarProdutoBema runs; the dialogs reached from there close the
     * indicator through closeLoading.
     */
    AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            ComandaLoading.displayLoading(mActivity, "Carregando produto...");

            // Captured before carregarProdutoBema, which compares it to each line's cadeira number
            // and records it in cadeirasSelecionadas.
            numCadeiraAux = String.valueOf(AppHelper.getInstance().getNumeroCadeira());
            ProdutoVO produtoVO = mAdapter.getItem(position);
            // Verificar se o produto esta disponivel a partir da data checar promocoes.
            if(produtoVO != null) {

                // numMesa receives the lançamento code read from LancamentoService on each tap.
                produtoVO.setNumMesa(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));

                // Verifica se o produto eh vendido apenas em promocao e se o mesmo se encaixa na regra dos dados iniciais
                if (produtoVO.isVenderApenasEmPromocao() && !ValidaPeriodoPromocao.validarDadosIniciaisPromocao(produtoVO)) {
                    // The indicator is stopped here because no dialog follows to close it.
                    ComandaLoading.stopLoading(mActivity);
                    Toast.makeText(GlobalApplication.getAppContext(), R.string.msg_produtoVendidoSomenteEmPromocao, Toast.LENGTH_LONG).show();
                    return;
                }

                // Fraction mode skips this check because validarEstoqueOnline checks each fraction
                // when its button is pressed.
                if(!mActivity.isFracaoAtivo){

                    // A pesavel product is checked against the smallest amount, 0.001, since its
                    // real quantity is not known yet; showDialogQuantidadePesavel checks the typed
                    // quantity again.
                    double quantidade = produtoVO.isPesavel() ? 0.001 : 1;
                    // Verifica se o produto possui saldo para atender a quantidade solicitada pelo cliente do sistema
                    if(ListaProdutos.verificarErrosBaixaEstoque(mActivity, produtoVO, PedidoActivity.produtosSelecionados, false, quantidade))
                        return;
                }

                carregarProdutoBema(view, produtoVO);
            }
            // Exibir mensagem de erro.
            else {
                // Reached when the adapter returns null for the tapped position.
                ComandaMessage.displayMessage(mActivity, "Menu produto.", "Produto foi não localizado!", TipoMensagem.WARNING, false);
            }
        }
    };

    /**
     * Decides what a tap does. Outside fraction mode, kits open the kit popup. For other products,
     * when the order has lines, grouping is on and this cadeira number was seen before, it looks
     * for a plain line of the same product and adds one unit to it, otherwise it adds a line or
     * opens a dialog. On the first tap for a cadeira number, or with grouping off, it opens the
     * additionals, pesavel or observation dialog, or adds a line of quantity 1. In fraction mode
     * it opens the fraction dialog while the running total is under 0.9.
     */
    private void carregarProdutoBema(View view, ProdutoVO produto) {

        ProdutoVO produtoClone = produto;
        mView = view;

        // The kit, first-tap and fraction paths work on the object returned by verificaAdicional,
        // while the grouping paths below mostly use the tapped product itself.
        produtoClone = mActivity.verificaAdicional(produtoClone);

        // Looks for an order line with the same code and getNumMesaEntrega; when one is found, the
        // element stored in produtosSelecionados (located by equals through indexOf) is linked to
        // this cell so its badge can be updated.
        ProdutoVO produtoVO = mActivity.buscaProduto(Objects.requireNonNull(produto).getCodigo(), Objects.requireNonNull(produto).getNumMesaEntrega());

        if (produtoVO != null) {
            produtoVO = PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(produtoVO));
            produtoVO.setViewMenuProduto(view);
        }

        // The fractional flag follows the screen's fraction mode.
        if(!mActivity.isFracaoAtivo)
            produtoClone.setFracionado(false);
        else
            produtoClone.setFracionado(true);

        // Montar popup para escolher o kit.
        if(!mActivity.isFracaoAtivo) {
            if (produtoClone.isKit()) {
                mActivity.montarPopupKit(produtoClone);
            }
            // Caso o produto nao seja um kit, realizar o fluxo basico.
            else {

                // Cell views cached in fields for atualizaQuantidadeBotaoCardapio at the end of
                // this method.
                mTvQuantidade = view.findViewById(R.id.tvQuantidade);
                mButtonRemover = view.findViewById(R.id.removeItens);
                btnObservacao = view.findViewById(R.id.btnObservacao);

                // Records the number as a side effect, so the first tap for a cadeira number
                // returns false and takes the plain path, and later taps for it can group.
                // Example: with the list empty and number "1", the call returns false and the list
                // becomes ["1"]; the next tap for "1" returns true.
                boolean contain = verificaNumeroCadeira(numCadeiraAux);

                // Grouping needs all three: existing lines, the grouping setting on, and a cadeira
                // number already seen.
                if (!PedidoActivity.produtosSelecionados.isEmpty() && AppHelper.getInstance().isAgruparItens() && contain) {
                    int posicaoProduto = -1;


                    // When continuing a lançamento, lines are matched by lançamento code;
                    // otherwise they are matched by cadeira number.
                    if ((AppHelper.getInstance().isContinuarLancando())) {

                        // The pesavel and observation dialogs are only shown here and complete
                        // later through their own buttons, so the search below still runs for this
                        // same tap.
                        String lancamentoAtual = produto.getNumMesaEntrega();
                        if (produtoClone.isPesavel()) {
                            showDialogQuantidadePesavel(view, produtoClone);
                        } else if (produtoClone.isExigeObservacao() && !produtoClone.isExibeAdicional() && !produtoClone.isKit()) {
                            mProdutoVO = produtoClone;
                            carregarObservacao(produtoClone);
                        }

                        // A code of "0" stands for the current lançamento, so both sides are
                        // normalised to the current code before comparing. Example: with current
                        // code 15, a line stored as "0" and a tapped product carrying "15" both
                        // compare as "15".
                        if (lancamentoAtual.equals("0")) {
                            lancamentoAtual = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                        }

                        for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {

                            String dsCodLancamento = PedidoActivity.produtosSelecionados.get(i).getNumMesaEntrega();

                            if (dsCodLancamento.equals("0")) {
                                dsCodLancamento = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                            }


                            // A match is a line with the same lançamento code and product code,
                            // not fractional, with no fraction quantity and no additionals; the
                            // loop has no break, so the last match wins.
                            if (dsCodLancamento.trim().equals(lancamentoAtual.trim())
                                    && PedidoActivity.produtosSelecionados.get(i).getCodigo().trim().equals(produto.getCodigo().trim())
                                    && !PedidoActivity.produtosSelecionados.get(i).isFracionado()
                                    && PedidoActivity.produtosSelecionados.get(i).getQtdFracionado() == 0
                                    && (PedidoActivity.produtosSelecionados.get(i).getProdutosAdicionais() == null
                                    || PedidoActivity.produtosSelecionados.get(i).getProdutosAdicionais().size() == 0)) {
                                posicaoProduto = i;
                            }
                        }

                    } else {

                        if (produtoClone.isPesavel()) {
                            showDialogQuantidadePesavel(view, produtoClone);
                        } else if (produtoClone.isExigeObservacao() && !produtoClone.isExibeAdicional() && !produtoClone.isKit()) {
                            mProdutoVO = produtoClone;
                            carregarObservacao(produtoClone);
                        }

                        for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {
                            // Besides code and no fractions or additionals, this match also
                            // excludes pesavel and observation lines and needs the same cadeira
                            // number; a line of the same product under cadeira "2" is not merged
                            // by a tap under "1".
                            if (PedidoActivity.produtosSelecionados.get(i).getCodigo().trim().equals(produto.getCodigo().trim())
                                    && !PedidoActivity.produtosSelecionados.get(i).isFracionado()
                                    && PedidoActivity.produtosSelecionados.get(i).getQtdFracionado() == 0
                                    && (PedidoActivity.produtosSelecionados.get(i).getProdutosAdicionais() == null
                                    || PedidoActivity.produtosSelecionados.get(i).getProdutosAdicionais().size() == 0)
                                    && !PedidoActivity.produtosSelecionados.get(i).isPesavel()
                                    && !PedidoActivity.produtosSelecionados.get(i).isExigeObservacao()
                                    && PedidoActivity.produtosSelecionados.get(i).getNumeroCadeira().trim().equals(numCadeiraAux)) {
                                posicaoProduto = i;
                            }
                        }

                    }
                    if (posicaoProduto >= 0) {

                        ProdutoVO produtoContain = PedidoActivity.produtosSelecionados.get(posicaoProduto);

                        // Only plain lines gain one unit; pesavel and observation lines are not
                        // incremented because their dialogs add separate lines.
                        if ((!produtoContain.isExibeAdicional() || produtoContain.isExibeAdicionalSomenteEmCascata()) && !produtoContain.isPesavel() && !produtoContain.isExigeObservacao()) {
                            PedidoActivity.produtosSelecionados.get(posicaoProduto).setQuantidade(PedidoActivity.produtosSelecionados.get(posicaoProduto).getQuantidade() + 1);
                        }

                        if (produtoContain == null) {
                            produto.setFracionado(false);
                            if (produto.isExibeAdicional() && !produto.isExibeAdicionalSomenteEmCascata()) {
                                mActivity.montarPopupAdicionarProdutosAdicionaisApi(produto, view, false, true, 0, adHelper);
                            } else if (produto.isPesavel()) {
                                showDialogQuantidadePesavel(view, produtoClone);
                            } else if (produtoClone.isExigeObservacao() && !produtoClone.isExibeAdicional() && !produtoClone.isKit()) {
                                mProdutoVO = produtoClone;
                                carregarObservacao(produtoClone);
                            } else {
                                produto.setQuantidade(1);
                                produto.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                                mActivity.adicionarProduto(produto);
                            }
                        } else {
                            if (produtoContain.getQtdFracionado() > 0 && produtoContain.isFracionado()) {
                                produto.setQtdFracionado(0);

                                if ((posicaoProduto > -1)) {
                                    produto.setQuantidade(produto.getQuantidade() + 1);
                                }

                                produto.setViewMenuProduto(view);
                                produto.setNumeroItem(1);

                                produto.setFracionado(false);
                                produto.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                                mActivity.adicionarProduto(produto);
                                if (produto.isExibeAdicional() && !produto.isExibeAdicionalSomenteEmCascata()) {
                                    mActivity.montarPopupAdicionarProdutosAdicionaisApi(produto, view, false, true, 0, adHelper);
                                }
                            } else {

                                if ((posicaoProduto == -1)) {
                                    produto.setFracionado(false);
                                    produto.setQuantidade(1);
                                    produto.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                                    mActivity.adicionarProduto(produto);
                                    produtoContain = produto;
                                } else {
                                    produtoContain.setFracionado(false);
                                }

                                // When the matched line shows additionals outside cascade mode,
                                // the additionals popup opens for it.
                                if (produtoContain.isExibeAdicional() && !produtoContain.isExibeAdicionalSomenteEmCascata()) {
                                    mActivity.montarPopupAdicionarProdutosAdicionaisApi(produtoContain, view, false, true, 0, adHelper);
                                } else if (posicaoProduto > -1) {
                                    produtoContain.setFracionado(false);
                                }
                            }
                        }

                    } else {

                        // No groupable line: an existing line is looked up by code plus
                        // getNumMesaEntrega, or by code plus observation text when the tapped
                        // product carries one.
                        if (TextUtils.isEmpty(produto.getObservacao())) {
                            produtoVO = mActivity.buscaProduto(produto.getCodigo(), produto.getNumMesaEntrega());
                        } else {
                            produtoVO = mActivity.buscaProduto(produto.getCodigo(), produto.getObservacao());
                        }

                        // The order has no line yet for this product. Non-pesavel products that
                        // show additionals outside cascade mode open the additionals popup. Other
                        // non-pesavel products that need no observation, or that show additionals,
                        // are added with quantity 1 and the current cadeira number. Pesavel and
                        // observation products are left to the dialogs opened above.
                        if (produtoVO == null) {
                            produto.setFracionado(false);

                            if (!produto.isExibeAdicionalSomenteEmCascata() && produto.isExibeAdicional() && !produto.isPesavel()) {

                                mActivity.montarPopupAdicionarProdutosAdicionaisApi(produto, view, false, true, 0, adHelper);
                            } else if (!produto.isPesavel() && (!produto.isExigeObservacao() || produto.isExibeAdicional())) {
                                produto.setQuantidade(1);
                                produto.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                                mActivity.adicionarProduto(produto);
                            }

                        } else {
                            // The product already has a line but none matched; the same matching
                            // rules run again to pick a line to increase.
                            int posAdicionado = -1;
                            ProdutoVO produtosAgrupados = null;

                            if (AppHelper.getInstance().isContinuarLancando()) {
                                String lancamentoAtual = produto.getNumMesaEntrega();

                                if (lancamentoAtual.equals("0")) {
                                    lancamentoAtual = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                                }

                                for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {

                                    String dsCodLancamento = PedidoActivity.produtosSelecionados.get(i).getNumMesaEntrega();
                                    if (dsCodLancamento.equals("0")) {
                                        dsCodLancamento = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                                    }
                                    if (dsCodLancamento.trim().equals(lancamentoAtual.trim())
                                            && PedidoActivity.produtosSelecionados.get(i).getCodigo().trim().equals(produto.getCodigo().trim())
                                            && !PedidoActivity.produtosSelecionados.get(i).isFracionado()
                                            && PedidoActivity.produtosSelecionados.get(i).getQtdFracionado() == 0
                                            && (PedidoActivity.produtosSelecionados.get(i).getProdutosAdicionais() == null
                                            || PedidoActivity.produtosSelecionados.get(i).getProdutosAdicionais().size() == 0)) {
                                        posAdicionado = i;
                                    }
                                }

                            } else {


                                for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {
                                    if (PedidoActivity.produtosSelecionados.get(i).getCodigo().trim().equals(produto.getCodigo().trim())
                                            && !PedidoActivity.produtosSelecionados.get(i).isFracionado()
                                            && PedidoActivity.produtosSelecionados.get(i).getQtdFracionado() == 0
                                            && (PedidoActivity.produtosSelecionados.get(i).getProdutosAdicionais() == null
                                            || PedidoActivity.produtosSelecionados.get(i).getProdutosAdicionais().size() == 0)
                                            && !PedidoActivity.produtosSelecionados.get(i).isPesavel()
                                            && !PedidoActivity.produtosSelecionados.get(i).isExigeObservacao()
                                            && PedidoActivity.produtosSelecionados.get(i).getNumeroCadeira().trim().equals(numCadeiraAux)) {
                                        posAdicionado = i;
                                    }
                                }
                            }

                            if (posAdicionado > -1) {
                                produtosAgrupados = PedidoActivity.produtosSelecionados.get(posAdicionado);
                                PedidoActivity.produtosSelecionados.get(posAdicionado).setQuantidade(PedidoActivity.produtosSelecionados.get(posAdicionado).getQuantidade() + 1);
                            }

                            // Fractional tapped product: with a groupable line, that line is reset
                            // to a whole item, given one more unit and passed to adicionarProduto;
                            // without one, the existing line found above gains one unit when it is
                            // neither pesavel nor observation-required.
                            if (produto.getQtdFracionado() > 0 && produto.isFracionado()) {
                                if (posAdicionado > -1) {
                                    produtosAgrupados.setQtdFracionado(0);
                                    produtosAgrupados.setQuantidade(produtosAgrupados.getQuantidade() + 1);
                                    produtosAgrupados.setViewMenuProduto(view);

                                    produtosAgrupados.setNumeroItem(1);

                                    produtosAgrupados.setFracionado(false);
                                    produtosAgrupados.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                                    mActivity.adicionarProduto(produtosAgrupados);
                                } else {
                                    produtosAgrupados = produto;
                                }

                                if (produtosAgrupados.isExibeAdicional() && !produtosAgrupados.isExibeAdicionalSomenteEmCascata()) {
                                    mActivity.montarPopupAdicionarProdutosAdicionaisApi(produto, view, false, true, 0, adHelper);
                                } else if (posAdicionado == -1 && !PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(produtoVO)).isPesavel()
                                        && !PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(produtoVO)).isExigeObservacao()) {
                                    PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(produtoVO)).setQuantidade(PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(produtoVO)).getQuantidade() + 1);
                                }

                            } else {
                                // When a groupable line was found, or the existing line is pesavel
                                // or needs observation, only the fractional flag is cleared;
                                // otherwise the tapped product becomes a new line of quantity 1,
                                // added only when it is plain.
                                if ((posAdicionado > -1) || PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(produtoVO)).isPesavel()
                                        || PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(produtoVO)).isExigeObservacao()) {
                                    if (posAdicionado <= -1) {
                                        produtosAgrupados = produto;
                                    }
                                    produtosAgrupados.setFracionado(false);
                                } else {
                                    produto.setFracionado(false);
                                    produto.setQuantidade(1);


                                    if ((!produto.isExibeAdicional() || produto.isExibeAdicionalSomenteEmCascata()) && !produto.isPesavel() && !produto.isExigeObservacao()) {
                                        produto.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                                        mActivity.adicionarProduto(produto);
                                    }

                                    produtosAgrupados = produto;
                                }

                                // Opens additionals for the chosen object unless the tapped
                                // product is pesavel; otherwise a non-pesavel product with
                                // additionals and no groupable line is added with quantity 1 and
                                // linked to the cell.
                                if (produtosAgrupados.isExibeAdicional() && !produtosAgrupados.isExibeAdicionalSomenteEmCascata() && !produto.isPesavel()) {
                                    mActivity.montarPopupAdicionarProdutosAdicionaisApi(produtosAgrupados, view, false, true, 0, adHelper);
                                } else {
                                    if (posAdicionado > 0) {
                                        produtosAgrupados.setFracionado(false);
                                    } else if (posAdicionado < 0 && produtosAgrupados.isExibeAdicional() && !produtosAgrupados.isPesavel()) {
                                        produtosAgrupados.setFracionado(false);
                                        produtosAgrupados.setQuantidade(1);
                                        produtosAgrupados.setViewMenuProduto(view);
                                        produtosAgrupados.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                                        mActivity.adicionarProduto(produtosAgrupados);
                                    }
                                }
                            }
                        }
                    }

                } else {

                    // Verificar se o produto possui item adicional.
                    if (produtoClone.isExibeAdicional() && !produtoClone.isExibeAdicionalSomenteEmCascata()) {

                        // A pesavel product with additionals gets the quantity dialog first, and
                        // that dialog opens the additionals popup after the quantity is confirmed.
                        if (produtoClone.isPesavel()) {
                            showDialogQuantidadePesavel(view, produtoClone);
                        } else {
                            // The cadeira number is stamped before the popup so the product passed
                            // to it already carries it.
                            produtoClone.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                            mActivity.montarPopupAdicionarProdutosAdicionaisApi(produtoClone, view, false, true, 0, adHelper);
                        }
                    } else {
                        // Montar popup para verificacao de produto que exige quantidade ou observacao.
                        if (produtoClone.isPesavel()) {
                            // The pesavel dialog itself chains to the observation popup when the
                            // product requires observation.
                            showDialogQuantidadePesavel(view, produtoClone);
                        } else if (produtoClone.isExigeObservacao() && !produtoClone.isExibeAdicional() && !produtoClone.isKit()) {
                            mProdutoVO = produtoClone;
                            carregarObservacao(produtoClone);
                        } else {
                            // Plain product: a new line of quantity 1 for the current cadeira
                            // number, linked to its cell.
                            produtoClone.setQuantidade(1);
                            produtoClone.setViewMenuProduto(view);
                            produtoClone.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                            mActivity.adicionarProduto(produtoClone);
                        }

                    }
                }
            }

            // Local lookup of the observation marker; its visibility follows temProdutoComObs for
            // this code, separately from the field of the same name used by
            // atualizaQuantidadeBotaoCardapio.
            RelativeLayout btnObservacao = view.findViewById(R.id.btnObservacao);

            if (btnObservacao != null) {
                if (mActivity.temProdutoComObs(produto.getCodigo())) {
                    btnObservacao.setVisibility(View.VISIBLE);
                } else {
                    btnObservacao.setVisibility(View.INVISIBLE);
                }
            }


            // Kits skip the badge because the cell views were only looked up on the non-kit path.
            if (!produto.isKit()) {
                atualizaQuantidadeBotaoCardapio(produto);
            }
        } else {
            // qtdFracionada is the running total of fractions chosen for the current item, and
            // under 0.9 there is still room. Example: after 1/4 and 2/4 the total is 0.75 and the
            // dialog offers only 1/4; after one more 1/4 the total is 1.000, and the next tap
            // shows the complete message.
            if (produtoClone.isPermiteVendaFracionada()) {
                try {
                    if (CardapioFracionadoFragment.qtdFracionada.doubleValue() < 0.9) {

                        // A clone becomes the fraction line: quantity 0, fractional, with the
                        // current cadeira number and lançamento code; its fraction amount is set
                        // by the button pressed in the dialog.
                        ProdutoVO item = produto.clone();
                        item.setViewMenuProduto(view);
                        item.setQuantidade(0);
                        item.setFracionado(true);
                        item.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));
                        item.setNumMesa(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
                        showDialogFracao(item, view);

                    }
                    else {
                        mActivity.mensagemInformacao("Venda Fracionada.", getString(R.string.msgProdutoJaEstaCompletoDot));
                    }
                } catch (Exception e) {
                    // Any failure here, for example from clone or from building the dialog, is
                    // printed, and the tap ends with the refresh below.
                    e.printStackTrace();
                }



            } else {
                mActivity.mensagemInformacao("Venda Fracionada.", mActivity.getString(R.string.nao_permite_venda_fracionado));

            }
        }

        // Runs at the end of each branch, including those that only opened a dialog.
        mActivity.refresh();
    }

    /**
     * Shows the product's total from ListaProdutos.getQuantidadeItemPai on the cached cell views.
     * A whole number is shown without decimals, and anything else with three decimals and US
     * separators: 2.0 gives "2", 1.25 gives "1.250", 1234.5 gives "1,234.500". A total of zero or
     * less hides the badge, the remove icon and the observation marker. Any exception, such as
     * from a cell view that was not found, is ignored.
     */
    private void atualizaQuantidadeBotaoCardapio(ProdutoVO produtoClone) {
        try {
            double quantidadeProdutoAtualizado = ListaProdutos.getQuantidadeItemPai(produtoClone, PedidoActivity.produtosSelecionados);
            if (quantidadeProdutoAtualizado > 0) {
                int qAux = (int) quantidadeProdutoAtualizado;
                String quantidadeString = qAux == quantidadeProdutoAtualizado ? String.valueOf(qAux) : new DecimalFormat("###,##0.000", new DecimalFormatSymbols(Locale.US)).format(quantidadeProdutoAtualizado);

                if (!TextUtils.isEmpty(produtoClone.getObservacao())) {
                    btnObservacao.setVisibility(View.VISIBLE);
                }

                mTvQuantidade.setText(quantidadeString);
                mTvQuantidade.setVisibility(View.VISIBLE);
                mButtonRemover.setVisibility(View.VISIBLE);
            } else {
                mTvQuantidade.setVisibility(View.INVISIBLE);
                mButtonRemover.setVisibility(View.INVISIBLE);
                btnObservacao.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            //Ignorar exception
        }

    }

    /**
     * Long press opens the popup of the product's existing line. In fraction mode it searches
     * listProdutoVOFracionado by code, ignoring case, and also by lançamento code when continuing;
     * the first match opens montarPopupListaProdutos. Without a code match it falls back to an
     * equals match and opens the observation popup or, for additionals outside cascade mode, the
     * fraction options popup. Outside fraction mode it uses the order line found by buscaProduto.
     * Returning true consumes the long press, so the tap handler does not also fire.
     */
    AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

            // Both flags are set true on each long press.
            isLongClick = true;
            mActivity.mIsLongClickAux = true;
            ProdutoVO produto = null;
            ProdutoVO item = mAdapter.getItem(position);
            if (mActivity.isFracaoAtivo) {
                if (!CardapioFracionadoFragment.listProdutoVOFracionado.isEmpty()){



                    int posicao = -1;

                    if (AppHelper.getInstance().isContinuarLancando()) {

                        String lancamentoAtual = mAdapter.getItem(position).getNumMesaEntrega();


                        // Here a null code is treated like "0", while the tap path checks only for
                        // "0".
                        if (lancamentoAtual == null || lancamentoAtual.equals("0")) {
                            lancamentoAtual = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                        }

                        for (int i = 0; i < CardapioFracionadoFragment.listProdutoVOFracionado.size(); i++) {

                            String dsCodLancamento = CardapioFracionadoFragment.listProdutoVOFracionado.get(i).getNumMesaEntrega();

                            if (dsCodLancamento == null || dsCodLancamento.equals("0")) {
                                dsCodLancamento = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
                            }

                            if (CardapioFracionadoFragment.listProdutoVOFracionado.get(i).getCodigo().equalsIgnoreCase(mAdapter.getItem(position).getCodigo()) && lancamentoAtual.equals(dsCodLancamento)) {
                                posicao = i;
                                break;
                            }
                        }

                    } else {
                        for (int i = 0; i < CardapioFracionadoFragment.listProdutoVOFracionado.size(); i++) {
                            if (CardapioFracionadoFragment.listProdutoVOFracionado.get(i).getCodigo().equalsIgnoreCase(mAdapter.getItem(position).getCodigo())) {
                                posicao = i;
                                break;
                            }
                        }
                    }

                    if (posicao > -1) {
                        produto = CardapioFracionadoFragment.listProdutoVOFracionado.get(posicao);
                    } else if (item != null) {

                        if (mActivity.isFracaoAtivo) {

                            int posicao2 = CardapioFracionadoFragment.listProdutoVOFracionado.indexOf(item);


                            if (posicao2 > -1) {

                                ProdutoVO produtoSelecionado = CardapioFracionadoFragment.listProdutoVOFracionado.get(posicao2);
                                ProdutoVO produtoClone = mActivity.verificaAdicional(produtoSelecionado);
                                if (!produtoClone.isPossuiAdicional()) {
                                    mActivity.montarPopupObservacao(mAdapter.getItem(position), true);
                                    return true;
                                } else if (!produtoClone.isExibeAdicionalSomenteEmCascata()) {
                                    mActivity.montarPopupOpcoesItemFracionoado(CardapioFracionadoFragment.listProdutoVOFracionado.get(posicao2), view, true);
                                    return true;
                                } else {
                                    mActivity.montarPopupObservacao(mAdapter.getItem(position), true);
                                    return true;
                                }


                            }
                        }

                    }
                }

            } else {

                // If item is null or has no line in the order, the lookup throws (indexOf gives
                // -1, which List.get rejects) and the exception is dropped, leaving produto null
                // so nothing opens.
                try {

                    if (mActivity.buscaProduto(item.getCodigo(), item.getNumMesaEntrega()) != null) {
                        item = mActivity.buscaProduto(item.getCodigo(), item.getNumMesaEntrega());
                        PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(item)).setViewMenuProduto(view);
                    }

                    produto = PedidoActivity.produtosSelecionados.get(PedidoActivity.produtosSelecionados.indexOf(item));
                } catch (Exception ignored) {

                }
            }


            if (produto != null) {
                try {
                    mActivity.montarPopupListaProdutos(produto);
                } catch (Exception ignored) {
                }
            }

            return true;
        }
    };

    /**
     * requestFeature must run before setContentView, so this is called right after the dialog is
     * created.
     */
    private void configurarLayoutDialog(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Opens the pesavel quantity dialog after a stock check for the minimum 0.001, and returns
     * early when that check fails. Save parses the typed quantity and checks stock for it. It then
     * either stores the product, cell and quantity and asks for observations, or sets the quantity
     * and adds the line, through the additionals popup when the product shows additionals outside
     * cascade mode. closeLoading runs after the dialog is handled, whether or not it was already
     * showing.
     */
    private void showDialogQuantidadePesavel(View view, ProdutoVO produto) {

        if(ListaProdutos.verificarErrosBaixaEstoque(mActivity, produto, PedidoActivity.produtosSelecionados, false, 0.001))
            return;
        try {

            if (dialogPesavel == null) {
                dialogPesavel = new Dialog(mActivity);
                configurarLayoutDialog(dialogPesavel);
                dialogPesavel.setContentView(R.layout.dialog_info_pesavel);
                dialogPesavel.setCancelable(false);
            }

            if (!dialogPesavel.isShowing()) {
                Button btnSalvar = dialogPesavel.findViewById(R.id.btnOk);
                Button btnCancelar = dialogPesavel.findViewById(R.id.btnCancelar);
                EditText etQuantidadePesavel = dialogPesavel.findViewById(R.id.etQuantidadePesavel);
                etQuantidadePesavel.setText("");
                etQuantidadePesavel.requestFocus();
                // The field is reused with the dialog, so the previous watcher is removed before a
                // new one is added; without this, each show would stack another watcher.
                etQuantidadePesavel.removeTextChangedListener(mWatcherPesavel);
                etQuantidadePesavel.addTextChangedListener(mWatcherPesavel = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A lone "." becomes "0." with the cursor at the end, so
                        // Double.parseDouble receives a number; "0." parses as 0.0.
                        if (etQuantidadePesavel.getText().toString().equals(".")) {
                            etQuantidadePesavel.setText("0.");
                            etQuantidadePesavel.setSelection(etQuantidadePesavel.length());
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Done on the keyboard presses Save; returning false lets the keyboard continue
                // its default handling.
                etQuantidadePesavel.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        btnSalvar.performClick();
                    }
                    return false;
                });

                dialogPesavel.setOnCancelListener(dialog -> dialog.dismiss());
                // Back is handled on key release only, and cancelled key events are ignored.
                dialogPesavel.setOnKeyListener((dialog, keyCode, event) -> {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)
                            && (event.getAction() == KeyEvent.ACTION_UP)
                            && !event.isCanceled()) {
                        dialog.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                });

                btnSalvar.setOnClickListener(view1 -> {

                    if (!TextUtils.isEmpty(etQuantidadePesavel.getText().toString())) {

                        // Example: a typed "0.350" is checked as the quantity 0.35.
                        if(ListaProdutos.verificarErrosBaixaEstoque(mActivity, produto, PedidoActivity.produtosSelecionados, false, Double.parseDouble(etQuantidadePesavel.getText().toString()))) {

                            closeLoading();
                            return;
                        }

                        // Verificar se o produto exige observacao no preenchimento da quantidade.
                        if (produto.isExigeObservacao()) {
                            // These fields are read by listaObservacaoPorSubgrupo, which routes a
                            // pesavel product to showPopupObservacaoPesavel with this quantity.
                            mProdutoVO = produto;
                            mView = view;
                            mQuantidadePesavel = Double.parseDouble(etQuantidadePesavel.getText().toString());
                            // Tratamento para nao faltar numero de Cadeira no produto.
                            produto.setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());

                            carregarObservacao(produto);
                            dialogPesavel.dismiss();
                        } else {
                            mQuantidadePesavel = Double.parseDouble(etQuantidadePesavel.getText().toString());

                            produto.setQuantidade(mQuantidadePesavel);
                            produto.setViewMenuProduto(view);
                            mQuantidadeProdutoAux += 1;

                            // Sequence for this code: the value from
                            // PedidoActivity.buscaTodosProdutosPesaveis plus one, so a result of 2
                            // gives 3.
                            produto.setQuantidadeProdutoAux(PedidoActivity.buscaTodosProdutosPesaveis(produto.getCodigo()) + 1);

                            produto.setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());

                            // With additionals, the popup takes over adding the line; otherwise
                            // the line is added and the list refreshed here.
                            if (produto.isExibeAdicional() && !produto.isExibeAdicionalSomenteEmCascata()) {
                                mActivity.montarPopupAdicionarProdutosAdicionaisApi(produto, view, false, true, 0, adHelper);
                            } else {
                                mActivity.adicionarProduto(produto);
                                mActivity.refresh();
                            }
                            dialogPesavel.dismiss();
                        }

                    } else {
                        Toast.makeText(mActivity, R.string.msg_e_necessario_informar_quantidade_dots, Toast.LENGTH_SHORT).show();
                    }
                });

                btnCancelar.setOnClickListener(view1 -> {
                    dialogPesavel.dismiss();
                    mActivity.refresh();
                });

                // Resize mode shrinks the window when the keyboard opens, so the quantity field
                // stays visible.
                Objects.requireNonNull(dialogPesavel.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogPesavel.show();
            }
        } catch (Exception e) {
            // Failures while building or showing the dialog are logged under the tag DIALOG, and
            // loading still closes below.
            Log.e("DIALOG", "showDialogQuantidadePesavel: " + e.getMessage());
        }
        closeLoading();
    }

    /**
     * Both notifications run so the grid redraws its cells from the current list.
     */
    public void refresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetInvalidated();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the presenter for the observation texts of the product's subgroup; the answer arrives
     * in listaObservacaoPorSubgrupo, which works on mProdutoVO rather than on this argument.
     */
    private synchronized void carregarObservacao(ProdutoVO produto) {
        mObservacaoPresenter.observacaoPorSubgrupo(produto.getCodigoSubGrupo());
    }

    /**
     * Observation dialog for non-pesavel products. Confirm needs non-empty text: it stores the
     * text and sets the cadeira number when isLancamentoCadeira is configured. It raises a
     * quantity of 0 or less to 1, adds the product as a line linked to the cell and updates the
     * badge. Cancel only closes and refreshes, adding nothing. The dialog is built only when it is
     * not already showing, and closeLoading runs either way.
     */
    public void showPopupObservacao(List<ObservacaoApi> descricaoObs, ProdutoVO produtoVO, View view) {
        synchronized (this) {
            if (dialogObservacao == null) {
                dialogObservacao = new Dialog(mActivity, R.style.AppTheme_Dialog);
            }

            synchronized (this) {
                if (!dialogObservacao.isShowing()) {
                    dialogObservacao.setTitle(mActivity.getResources().getString(R.string.lbObservacao));
                    dialogObservacao.setContentView(R.layout.dialog_observacoes_new);

                    final ListView lista = (ListView) dialogObservacao.findViewById(R.id.lvObservacoes);
                    mEtObservacaoDialog = (EditText) dialogObservacao.findViewById(R.id.etObservacaoDialog);
                    Button button_cancelar = (Button) dialogObservacao.findViewById(R.id.btCancelar);
                    Button button_confirmar = (Button) dialogObservacao.findViewById(R.id.btConfirmar);

                    dialogObservacao.setCancelable(false);

                    lista.setAdapter(new ObservacaoApiAdapter(mActivity, R.layout.adapter_conteudo, descricaoObs, mActivity));

                    lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Tapping a suggestion appends its text to the field.
                            incluirTextoObservacaoDialog(descricaoObs.get(position));
                        }
                    });

                    button_cancelar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActivity.refresh();
                            dialogObservacao.dismiss();
                        }
                    });

                    button_confirmar.setOnClickListener(view1 -> {

                        if (mEtObservacaoDialog.getText().toString() != null && !TextUtils.isEmpty(mEtObservacaoDialog.getText().toString())) {

                            if (PreferencesUtil.getConfiguracao().isLancamentoCadeira()){
                                produtoVO.setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());

                            }


                            produtoVO.setObservacao(mEtObservacaoDialog.getText().toString());

                            // Example: a quantity of 0 becomes 1, while 2 stays 2.
                            if (produtoVO.getQuantidade() <= 0) {
                                produtoVO.setQuantidade(1);
                            }

                            mQuantidadeProdutoAux += 1;
                            produtoVO.setQuantidadeProdutoAux(PedidoActivity.buscaTodosProdutosPesaveis(produtoVO.getCodigo()) + 1);
                            produtoVO.setViewMenuProduto(view);
                            mActivity.adicionarProduto(produtoVO);
                            atualizaQuantidadeBotaoCardapio(produtoVO);

                            dialogObservacao.dismiss();
                        } else {
                            Toast.makeText(mActivity, R.string.msgEObrigatorioInformarObservacaoDots, Toast.LENGTH_SHORT).show();
                        }

                        // Refresh also runs when empty text keeps the dialog open.
                        mActivity.refresh();
                    });

                    dialogObservacao.show();
                }
            }
            closeLoading();
        }
    }

    /**
     * Observation marker of the tapped cell, found in carregarProdutoBema on the non-kit path and
     * used by atualizaQuantidadeBotaoCardapio.
     */
    RelativeLayout btnObservacao;

    /**
     * Watcher currently attached to the pesavel quantity field, kept so the next show can remove
     * it.
     */
    private TextWatcher mWatcherPesavel;

    /**
     * Confirm turns a weight of 0 or less into 1. It numbers the item as the current order size
     * plus one, so with 4 rows the item becomes 5. The badge shows this product's quantity in the
     * order.
     */
    public void showPopupObservacaoPesavel(final List<ObservacaoApi> descricaoObs, final ProdutoVO produtoVO, final View view, double quantidade) {
        // Created once and shared with showPopupObservacao.
        if (dialogObservacao == null) {
            dialogObservacao = new Dialog(mActivity, R.style.AppTheme_Dialog);
        }

        synchronized (this) {
            if (!dialogObservacao.isShowing()) {

                dialogObservacao.setTitle(mActivity.getResources().getString(R.string.lbObservacao));
                dialogObservacao.setContentView(R.layout.dialog_observacoes_new);

                final ListView lista = (ListView) dialogObservacao.findViewById(R.id.lvObservacoes);
                mEtObservacaoDialog = (EditText) dialogObservacao.findViewById(R.id.etObservacaoDialog);
                Button button_cancelar = (Button) dialogObservacao.findViewById(R.id.btCancelar);
                Button button_confirmar = (Button) dialogObservacao.findViewById(R.id.btConfirmar);

                dialogObservacao.setTitle(mActivity.getResources().getString(R.string.lbObservacao));
                dialogObservacao.setCancelable(false);

                lista.setAdapter(new ObservacaoApiAdapter(mActivity, R.layout.adapter_conteudo, descricaoObs, mActivity));

                lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        incluirTextoObservacaoDialog(descricaoObs.get(position));
                    }
                });

                dialogObservacao.setOnCancelListener(dialog -> dialog.dismiss());

                button_cancelar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel also closes the pesavel dialog and removes the first order line
                        // equal to the product, then refreshes.
                        dialogPesavel.dismiss();
                        dialogObservacao.dismiss();
                        PedidoActivity.produtosSelecionados.remove(produtoVO);
                        mActivity.refresh();
                    }
                });

                button_confirmar.setOnClickListener(view1 -> {
                    if (mEtObservacaoDialog.getText().toString() != null && !TextUtils.isEmpty(mEtObservacaoDialog.getText().toString())) {
                        produtoVO.setObservacao(mEtObservacaoDialog.getText().toString());
                        // The confirmed quantity is also kept in mQuantidadePesavel.
                        mQuantidadePesavel = quantidade;

                        if (quantidade <= 0) {
                            produtoVO.setQuantidade(1);
                        } else {
                            produtoVO.setQuantidade(quantidade);
                        }
                        produtoVO.setViewMenuProduto(view);
                        mQuantidadeProdutoAux += 1;
                        produtoVO.setQuantidadeProdutoAux(PedidoActivity.buscaTodosProdutosPesaveis(produtoVO.getCodigo()) + 1);

                        produtoVO.setNumeroItem(PedidoActivity.produtosSelecionados.size() + 1);
                        mActivity.adicionarProduto(produtoVO);
                        atualizaQuantidadeBotaoCardapio(produtoVO);
                        mActivity.refresh();
                        dialogObservacao.dismiss();
                    } else {
                        Toast.makeText(mActivity, R.string.msgEObrigatorioInformarObservacaoDots, Toast.LENGTH_SHORT).show();
                    }
                });
                dialogObservacao.show();
            }
        }
        closeLoading();
    }

    /**
     * A new dialog is built on each call, with the title bar removed before the layout is set; its
     * buttons are wired by carregarActionsBotoesDialogFracao.
     */
    private void showDialogFracao(ProdutoVO item, View view) {
        Dialog dialogFracao = new Dialog(mActivity);
        if (dialogFracao.isShowing()) {
            dialogFracao.dismiss();
        }

        dialogFracao.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogFracao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogFracao.setContentView(R.layout.dialog_fracao);

        carregarActionsBotoesDialogFracao(dialogFracao, item, view);
        dialogFracao.show();


        closeLoading();
    }

    /**
     * Wires the fraction dialog and hides choices based on qtdFracionada. At 0 all choices show.
     * At 0.333 or 0.334 the quarter row is hidden, and at 0.666 or 0.667 the quarter row and 2/3
     * are hidden. At any other non-zero total the thirds row is hidden, with 0.5 also hiding 3/4
     * and 0.75 hiding 2/4 and 3/4. Each button checks stock with validarEstoqueOnline, adds its
     * share to the total truncated to three decimals, sets it on the item and calls
     * executarButton.
     */
    private void carregarActionsBotoesDialogFracao(Dialog dialogFracao, ProdutoVO item, View view) {

        LinearLayout llDividido4 = dialogFracao.findViewById(R.id.llDivididoPor4);
        LinearLayout llDividido3 = dialogFracao.findViewById(R.id.llDivididoPor3);

        Button btnUmQuarto = dialogFracao.findViewById(R.id.btnUmQuarto);
        Button btnDoisQuartos = dialogFracao.findViewById(R.id.btnDoisQuartos);
        Button btnTresQuartos = dialogFracao.findViewById(R.id.btnTresQuartos);
        Button btnUmTerco = dialogFracao.findViewById(R.id.btnUmTerco);
        Button btnDoisTercos = dialogFracao.findViewById(R.id.btnDoisTercos);
        Button btnCancelar = dialogFracao.findViewById(R.id.btnCancelar);


        // Cached for the badge of this cell.
        mTvQuantidade = view.findViewById(R.id.tvQuantidade);
        mButtonRemover = view.findViewById(R.id.removeItens);

        if (CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.333 || CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.334 || CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.666 || CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.667 ) {
            llDividido4.setVisibility(View.GONE);
            if (CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.666 || CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.667) {
                btnDoisTercos.setVisibility(View.INVISIBLE);
            }
        }else if(CardapioFracionadoFragment.qtdFracionada.doubleValue() != 0){
            llDividido3.setVisibility(View.GONE);
            if(CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.75){
                btnDoisQuartos.setVisibility(View.INVISIBLE);
                btnTresQuartos.setVisibility(View.INVISIBLE);
            }else if(CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.5){
                btnTresQuartos.setVisibility(View.INVISIBLE);
            }
        }

        btnUmQuarto.setOnClickListener(view1 -> {

            if(!validarEstoqueOnline(item, 0.25))
                return;

            // 0.25 is exact in binary, so the addition is exact, and setScale with DOWN truncates
            // to three decimals. Example: 0.5 plus 0.25 gives 0.750.
            CardapioFracionadoFragment.qtdFracionada= CardapioFracionadoFragment.qtdFracionada.add(new BigDecimal(0.25)).setScale(3, RoundingMode.DOWN);
            item.setQtdFracionado(0.25);
            executarButton(dialogFracao, item, view);

        });
        btnDoisQuartos.setOnClickListener(view1 -> {

            if(!validarEstoqueOnline(item, 0.5))
                return;

            CardapioFracionadoFragment.qtdFracionada= CardapioFracionadoFragment.qtdFracionada.add(new BigDecimal(0.5)).setScale(3, RoundingMode.DOWN);
            item.setQtdFracionado(0.5);
            executarButton(dialogFracao, item, view);
            dialogFracao.dismiss();
        });
        btnTresQuartos.setOnClickListener(view1 -> {

            if(!validarEstoqueOnline(item, 0.75))
                return;

            CardapioFracionadoFragment.qtdFracionada= CardapioFracionadoFragment.qtdFracionada.add(new BigDecimal(0.75)).setScale(3, RoundingMode.DOWN);
            item.setQtdFracionado(0.75);
            executarButton(dialogFracao, item, view);
        });
        btnUmTerco.setOnClickListener(view1 -> {

            // A third at total 0, or one following 2/3 at 0.666, uses 0.334 so the parts can reach
            // a whole: 0.666 + 0.334 = 1.000.
            double fracao = 0.333;

            if (CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.666 || CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0) {
                fracao = 0.334;
            }

            if(!validarEstoqueOnline(item, fracao))
                return;

            CardapioFracionadoFragment.qtdFracionada= CardapioFracionadoFragment.qtdFracionada.add(new BigDecimal(fracao)).setScale(3, RoundingMode.DOWN);
            item.setQtdFracionado(fracao);
            executarButton(dialogFracao, item, view);
        });

        btnDoisTercos.setOnClickListener(view1 -> {

            double fracao = 0.666;

            // After a 0.333 third, 2/3 uses 0.667, so 0.333 + 0.667 = 1.000.
            if (CardapioFracionadoFragment.qtdFracionada.doubleValue() == 0.333) {
                fracao = 0.667;
            }

            if(!validarEstoqueOnline(item, fracao))
                return;

            CardapioFracionadoFragment.qtdFracionada= CardapioFracionadoFragment.qtdFracionada.add(new BigDecimal(fracao)).setScale(3, RoundingMode.DOWN);
            item.setQtdFracionado(fracao);
            executarButton(dialogFracao, item, view);
        });
        btnCancelar.setOnClickListener(view1 -> {
            dialogFracao.dismiss();
            mActivity.refresh();
        });

    }

    /**
     * True when the stock check passes for this product's fraction amount already in
     * listProdutoVOFracionado (from ListaProdutos.getQuantidadeItem) plus the new share. Example:
     * with 0.5 already chosen, pressing 1/4 checks 0.75.
     */
    private boolean validarEstoqueOnline (ProdutoVO produto, double quantidade)
    {
        double quantidadeProdutoFracionado = ListaProdutos.getQuantidadeItem(produto, CardapioFracionadoFragment.listProdutoVOFracionado);


        return !ListaProdutos.verificarErrosBaixaEstoque(mActivity, produto, PedidoActivity.produtosSelecionados, false, quantidadeProdutoFracionado + quantidade );



    }

    /**
     * Adds up the fraction amounts of the list. When they total exactly 0.999, the product's
     * quantity becomes its own fraction plus 0.001, so a 0.333 part gives 0.334; otherwise the
     * product is returned unchanged.
     */
    private ProdutoVO corrigeTotalFracaoTerco(ProdutoVO produto, List<ProdutoVO> listFracionados) {
        double totalFracao = 0;
        for (ProdutoVO p:
             listFracionados) {
            totalFracao += p.getQtdFracionado();
        }

        if(totalFracao == 0.999){
            produto.setQuantidade(produto.getQtdFracionado() + 0.001);
        }


        return produto;
    }

    /**
     * Items that show additionals, have additionals and use cascade mode close the dialog and open
     * the additionals popup with the chosen fraction as amount. Any other item runs montarBandeja
     * and is saved through the owning CardapioFracionadoFragment before the dialog closes.
     */
    private void executarButton(Dialog dialogFracao, ProdutoVO item, View view) {

        if (item.isExibeAdicional() && item.isPossuiAdicional() && item.isExibeAdicionalSomenteEmCascata()) {
            dialogFracao.dismiss();
            item.setFracionado(true);
            mActivity.montarPopupAdicionarProdutosAdicionaisApi(item, view, false, true, item.getQtdFracionado(), adHelper);
        } else {
            montarBandeja();


            ((CardapioFracionadoFragment) fragment).salvarProdutoSelecionado(item);
            dialogFracao.dismiss();

        }


    }

    /**
     * Any exception, including a failed cast when fragment is not a CardapioFracionadoFragment, is
     * ignored.
     */
    void montarBandeja(){
        try {
            if (fragment != null)
                ((CardapioFracionadoFragment) fragment).setPizzaBackground();
        }catch (Exception e){}
    }

    /**
     * Appends a suggestion with "; " as separator and moves the cursor to the end. Example: "Sem
     * cebola" plus "Bem passado" gives "Sem cebola; Bem passado". When the field holds only
     * spaces, no separator is added and the spaces stay in front.
     */
    private void incluirTextoObservacaoDialog(ObservacaoApi descricaoObs) {
        String obsAntiga = mEtObservacaoDialog.getText().toString();
        String obsFinal = obsAntiga;
        if (obsAntiga.trim().length() > 0)
            obsFinal = obsFinal + "; ";
        obsFinal = obsFinal + descricaoObs.getDescricao();
        mEtObservacaoDialog.setText(obsFinal);
        mEtObservacaoDialog.setSelection(mEtObservacaoDialog.getText().length());
    }

    /**
     * Presenter callback. It sends pesavel products to the pesavel popup with mQuantidadePesavel
     * and other products to the plain popup, both using mView; mProdutoVO must be set before this
     * arrives.
     */
    @Override
    public void listaObservacaoPorSubgrupo(List<ObservacaoApi> observacaoApis) {

        if(mProdutoVO.isPesavel()) {
            showPopupObservacaoPesavel(observacaoApis, mProdutoVO, mView, mQuantidadePesavel);
        }else {
            showPopupObservacao(observacaoApis, mProdutoVO, mView);
        }
    }

    /**
     * Returns whether the number is already in cadeirasSelecionadas, then appends it whatever the
     * result, so the list grows by one on each call. Example: with ["1", "1", "3"], passing "3"
     * returns true and the list becomes ["1", "1", "3", "3"]; passing "2" returns false.
     */
    private boolean verificaNumeroCadeira (String numeroCadeira){
        boolean retorno = false;
        if (!cadeirasSelecionadas.isEmpty()){
            for (int i = 0; i < cadeirasSelecionadas.size(); i++){
                if (cadeirasSelecionadas.get(i).equals(numeroCadeira)){
                    retorno = true;
                }
            }
        }

        cadeirasSelecionadas.add(numeroCadeira);

        return retorno;
    }
}
