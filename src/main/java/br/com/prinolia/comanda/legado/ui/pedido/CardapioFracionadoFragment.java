/*
 * Runs a split-product ordering screen inside PedidoActivity, where several picked products become
 * parts of one item. Subgroups and products come from a CardapioContract presenter and are shown
 * as paged button grids in two ViewPagers. The presenter calls back listaSubgrupoFracionado, which
 * builds the subgroup pages and requests the first subgroup's products, then
 * listaProdutoFracionadoPorSubgrupo, which builds the product pages. Picked products collect in
 * the static listProdutoVOFracionado, and setPizzaBackground reads the static qtdFracionada to
 * choose an image and enable the add button. adicionarProdutoFracionado tags every picked product
 * with one new fraction id, hands them to the activity and resets that shared state.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.ConvertListUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.legado.entity.pedido.MenuGrupo;
import br.com.prinolia.comanda.legado.entity.pedido.PaginaMenuGrupoAdapter;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.entity.produto.SubGrupoVO;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.legado.CardapioAntigoRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view contract but only acts on the fractional callbacks; the layout
 * pass sizes product buttons once per mode and publishes the sizes through PedidoHelper.
 */
public class CardapioFracionadoFragment extends BaseFragment implements CardapioContract.View {
    static final String TAG = "CardapioFracionadoFragment";
    private ViewPager vpMenuGrupo;
    private ViewPager vpMenuProduto;
    private PaginaMenuProdutoAdapter adapter;
    /**
     * Page counts are the list size divided by the page size (6 subgroups or 9 products), rounded
     * up.
     */
    private int numPaginasGrupo;
    private int numPaginasProduto;

    /**
     * Last fraction id this instance handed out, kept in step with the counter held by AppHelper.
     */
    private int idFracao;

    private List<ProdutoVO> listProdutoVO;
    private List<SubGrupoVO> listSubGrupoVO;
    private List<Fragment> listMenuProduto;
    private List<Fragment> listMenuGrupo;
    private List<Button> listBtnMenuProduto;
    private CardapioContract.Presenter mCardapioFracionadoPresenter;
    private Button mBtnAdcionarProdutoFracionado;
    private Button mBtnCancelarProdutoFracionado;
    /**
     * Cached button heights per mode; zero means that mode has not been measured yet, which
     * ajustaTamanhoBotao checks before measuring again.
     */
    private int alturabotaofracionado=0;
    private int alturabotaointeiro=0;
    /**
     * Row counts cached together with the heights above, reused when the cached branch of the
     * layout listener runs.
     */
    private int linhasfracionado=0,linhasinteiro =0;
    private int alturaBotaoProduto;
    private int larguraBotaoProduto;
    private ImageView mIvPizza;
    private LinearLayout mLlFracionado;
    private FragmentManager fragmentManager;
    private Activity activity;

    /**
     * Static, so it outlives any single fragment instance and can be reached from the rest of the
     * package; onCreateView and limparProdutoFracionado reset it to zero.
     */
    static BigDecimal qtdFracionada = BigDecimal.ZERO;
    /**
     * Static list of products picked for the current fraction; adicionarProdutosFracionado appends
     * to it and the add and clear paths empty it.
     */
    static List<ProdutoVO> listProdutoVOFracionado = new ArrayList<>();

    /**
     * Factory with no arguments; all setup happens in the lifecycle methods.
     */
    static CardapioFracionadoFragment newInstance() {
        return new CardapioFracionadoFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host early so onCreateView and the click handlers can use it; onCreateView
        // falls back to getActivity when this branch did not run.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cardapio_fracionado_antigo, container, false);

        vpMenuGrupo = (ViewPager) view.findViewById(R.id.vpMenuCategoria);
        vpMenuProduto = (ViewPager) view.findViewById(R.id.vpMenuItem);
        mIvPizza = (ImageView) view.findViewById(R.id.ivPizza);
        mLlFracionado = (LinearLayout) view.findViewById(R.id.llFracionado);
        mBtnAdcionarProdutoFracionado = (Button) view.findViewById(R.id.btnAdcionarProdutoFracionado);
        mBtnCancelarProdutoFracionado = (Button) view.findViewById(R.id.btnCancelarProdutoFracionado);

        if (activity == null) {
            activity = getActivity();
        }

        // The casts require the host to be a PedidoActivity; registering this instance lets the
        // activity reach the fragment and know a fraction screen is open.
        if (activity != null) {
            ((PedidoActivity) activity).isFracaoAtivo = true;
            ((PedidoActivity) activity).cardapioFracionadoFragmentUI = this;
        }
        fragmentManager = getChildFragmentManager();
        if (listBtnMenuProduto == null) {
            listBtnMenuProduto = new ArrayList<Button>();
        }

        // The static state would otherwise carry picks from a previous instance into this one.
        listProdutoVOFracionado.clear();
        qtdFracionada = BigDecimal.ZERO;
        // The presenter must exist before setupComponents, because setupComponents calls
        // limparProdutoFracionado, which ends in callSubgrupo and uses the presenter.
        dependencyInjection();
        setupComponents();
        // Registers the size listener before any data arrives; the sizes are only measured once
        // the pager has been laid out.
        ajustaTamanhoBotao(true);
        callSubgrupo();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground drops any half-built fraction and reloads the subgroups.
        limparProdutoFracionado();
    }

    private void dependencyInjection() {
        CardapioAntigoRepository cardapioRepository = CardapioAntigoRepository.getInstance();
        mCardapioFracionadoPresenter = new CardapioPresenter(cardapioRepository, this);
    }

    private void setupComponents() {


        ((PedidoActivity) activity).mBtPizza.setOnClickListener(v -> {
            // A fraction already under way (quantity above zero) needs confirmation; choosing SIM
            // discards it by swapping in CardapioFragment, while NÃO just closes the dialog.
            if (qtdFracionada.doubleValue() > 0) {
                ComandaMessage.getDialog(activity, TipoMensagem.WARNING, false).setTitleText("Fracionado")
                        .setMessageText("Fracionado em lançamento.\n\nDeseja cancelar a operação?")
                        .setPositiveListener("SIM", dialog -> {
                            dialog.dismiss();
                            iniciarFragment();
                        })
                        .setNegativeListener("NÃO", PromptDialog::dismiss)
                        .show();
            } else {
                iniciarFragment();
            }
        });


        // The add button stays disabled until setPizzaBackground sees enough quantity; the cancel
        // button is enabled by salvarProdutoSelecionado.
        mBtnAdcionarProdutoFracionado.setOnClickListener(this::adicionarProdutoFracionado);
        mBtnCancelarProdutoFracionado.setOnClickListener(v -> limparProdutoFracionado());

        limparProdutoFracionado();

    }

    private void iniciarFragment() {
        // When the fragment is detached there is no manager and the click does nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().replace(R.id.fragment_container, CardapioFragment.newInstance(), "CardapioFragment").commit();
     }
    }

    public void limparProdutoFracionado() {
        if (!listProdutoVOFracionado.isEmpty()) {
            for (ProdutoVO produto : listProdutoVOFracionado) {
                // Removes the fractional marker from each picked product's menu tile; products
                // without a tile view are skipped.
                if(produto.getViewMenuProduto() != null) {
                    produto.getViewMenuProduto().findViewById(R.id.tvIsFracionado).setVisibility(View.INVISIBLE);
                }

                // For products the activity already holds with an observation, the tile's
                // observation button is hidden again.
                if (((PedidoActivity) activity).buscaQuantidadeProdutoComObsPorCodigo(produto.getCodigo()) > 0) {
                    if (produto.getViewMenuProduto() != null) {
                        produto.getViewMenuProduto().findViewById(R.id.btnObservacao).setVisibility(View.INVISIBLE);
                    }
                }

            }
        }

        // iniciarVendaFracionada puts a new list in the static field, so the clear on the next
        // line empties that new list.
        iniciarVendaFracionada();
        listProdutoVOFracionado.clear();
        mIvPizza.setVisibility(View.INVISIBLE);
        mBtnCancelarProdutoFracionado.setEnabled(false);
        mBtnAdcionarProdutoFracionado.setEnabled(false);
        qtdFracionada = BigDecimal.ZERO;
        // Rebuilds the subgroup and product pages from a fresh presenter request.
        callSubgrupo();

    }

    public void iniciarVendaFracionada() {
        qtdFracionada = BigDecimal.ZERO;
        listProdutoVOFracionado = new ArrayList<>();
    }


    public void callSubgrupo() {
        mCardapioFracionadoPresenter.subgrupoFracionado();
    }

    private void criarviewSubgrupo() {
        montaViewSubgrupo();
        setBarraMenuGrupo();

        // Loads the first subgroup's products so the product pager is filled as soon as subgroups
        // appear; nothing is requested when the list is null or empty.
        if (listSubGrupoVO != null && listSubGrupoVO.size() > 0) {
            chamarServicoProdutoFracionadoPorSubgrupo((int) listSubGrupoVO.get(0).getCodigo());
        }
    }

    private void criarViewProduto() {
        montaViewProduto();
        setBarraMenuProduto();
    }

    private void montaViewSubgrupo() {
        List<SubgrupoApi> list = PedidoHelper.getInstance().getSubgrupoApiList();
        // An empty result only shows a toast and builds no subgroup pages.
        if (list.size() == 0) {
            Toast.makeText(this.activity, R.string.msg_nao_possui_nenhum_subgrupo_dots, Toast.LENGTH_SHORT).show();
        } else {
            verificaNumeroPaginasSubgrupo(list);
            montaPaginaSubgrupo(this);
        }
    }

    private void montaViewProduto() {
        List<ProdutoApi> list = PedidoHelper.getInstance().getProdutoApiList();
        verificaNumeroPaginasProduto(list);
        montaPaginaProduto(this);
    }

    private void verificaNumeroPaginasProduto(List<ProdutoApi> produtoApiList) {

        listProdutoVO = ConvertListUtil.convertListProdutoNewtoProdutoVO(produtoApiList);
        // Example: 20 products gives 20 / 9 = 2 with remainder 2, so 3 pages.
        this.numPaginasProduto = this.listProdutoVO.size() / 9;
        if (this.listProdutoVO.size() % 9 > 0) {
            numPaginasProduto++;
        }
    }

    private void verificaNumeroPaginasSubgrupo(List<SubgrupoApi> subGrupoVOList) {

        try {
            // A failed conversion is only printed, and listSubGrupoVO keeps whatever it held
            // before.
            listSubGrupoVO = ConvertListUtil.convertListSubgrupoNewtoSubgrupoVO(subGrupoVOList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: 14 subgroups gives 14 / 6 = 2 with remainder 2, so 3 pages.
        this.numPaginasGrupo = this.listSubGrupoVO.size() / 6;
        if (this.listSubGrupoVO.size() % 6 > 0) {
            this.numPaginasGrupo++;
        }
    }

    private void montaPaginaSubgrupo(Fragment cardapioFragment) {
        this.listMenuGrupo = new ArrayList<>();
        for (int i = 0; i < this.numPaginasGrupo; i++) {
            List<SubGrupoVO> sublist = new ArrayList<>();
            // Page i takes indices i*6 to i*6+5, stopping at the list end; with 14 subgroups the
            // pages hold 0–5, 6–11 and 12–13.
            for (int i2 =i * 6; (i2 < this.listSubGrupoVO.size() && i2 <=((i*6)+5)); i2++) {
                sublist.add(this.listSubGrupoVO.get(i2));
            }
            MenuGrupo menuGrupo = new MenuGrupo(cardapioFragment);
            menuGrupo.setCategorias(sublist);
            listMenuGrupo.add(menuGrupo);
        }

    }

    private void montaPaginaProduto(Fragment cardapioFragment) {
        try {
            this.listMenuProduto = new ArrayList<>();
            for (int i = 0; i < this.numPaginasProduto; i++) {
                List<ProdutoVO> sublist = new ArrayList<>();
                // Same slicing with nine per page; with 20 products the pages hold 0–8, 9–17 and
                // 18–19.
                for (int i2 = i * 9; (i2 < this.listProdutoVO.size() && i2 <= ((i * 9) + 8)); i2++) {
                    sublist.add(this.listProdutoVO.get(i2));
                }
                MenuProduto menuProduto = new MenuProduto();
                // Passes the current button size fields, which are zero until ajustaTamanhoBotao
                // has measured the pager.
                menuProduto.init(cardapioFragment, alturaBotaoProduto, larguraBotaoProduto);
                menuProduto.setProdutos(sublist);
                listMenuProduto.add(menuProduto);
            }
        } catch (Exception e) {
            // Any failure while building pages is only logged; the pages built before it stay in
            // listMenuProduto.
            Log.e("montaPaginaProduto", "montaPaginaProduto: " + e.getMessage());
        }
    }


    public void setBarraMenuGrupo() {
        try {
            // The subgroup pages are nested fragments, so they go through the child manager.
            PaginaMenuGrupoAdapter pagerAdapter = new PaginaMenuGrupoAdapter(getChildFragmentManager(), listMenuGrupo);
            vpMenuGrupo.setAdapter(pagerAdapter);
            vpMenuGrupo.setPressed(true);

        } catch (Exception e) {
            Log.e(TAG, "setBarraMenuGrupo: " + e.getMessage(), e);
        }
    }

    /**
     * Returns the child manager cached in onCreateView, fetching it again if the field is still
     * null.
     */
    private FragmentManager obterFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }

        return fragmentManager;
    }

    public void setBarraMenuProduto() {
        // The adapter gets the page count and the page list built together by criarViewProduto, so
        // the two stay consistent.
        adapter = new PaginaMenuProdutoAdapter(obterFragmentManager(), numPaginasProduto, listMenuProduto);
        vpMenuProduto.setAdapter(adapter);
    }


    @Override
    public void listaSubgrupoFracionado(List<SubgrupoApi> list) {
        // Stored in PedidoHelper because montaViewSubgrupo reads the list back from there instead
        // of from this argument.
        PedidoHelper.getInstance().setSubgrupoApiList(list);
        criarviewSubgrupo();
    }


    public void chamarServicoProdutoFracionadoPorSubgrupo(int codigoSubgrupo) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("codigoSubgrupo", String.valueOf(codigoSubgrupo));
        // The fracionado flag restricts the request to products that can be sold as fractions.
        requestParams.put("fracionado", "true");

        mCardapioFracionadoPresenter.produtoFracionadoPorSubgrupo(requestParams);
    }

    @Override
    public void listaProdutoFracionadoPorSubgrupo(List<ProdutoApi> list) {

        // The list is sorted in place before it is stored, so the pages follow the stored order.
        if(AppHelper.getInstance().isOrdenacaoAlfabetica()){
            ordenarlistaProdutoFracionadoPorSubgrupoAlfabetico(list);
        }

        PedidoHelper.getInstance().setProdutoApiList(list);
        criarViewProduto();
    }

    private void ordenarlistaProdutoFracionadoPorSubgrupoAlfabetico(List<ProdutoApi> list){
        // List.sort is only available from API 24; older devices use Collections.sort with the
        // same case-insensitive comparator, so the order is the same on both.
        if(android.os.Build.VERSION.SDK_INT >=24){
            list.sort((p1, p2) -> {
                return p1.getDescricao().compareToIgnoreCase(p2.getDescricao());
            });

        }else {
            Collections.sort(list, (p1, p2) -> {
                return p1.getDescricao().compareToIgnoreCase(p2.getDescricao());
            });

        }
    }

    public void setPizzaBackground() {
        int resourceId;

        // The image is chosen by exact comparison of the quantity's double value against fixed
        // steps.
        if (qtdFracionada.doubleValue() == 0) {
            mIvPizza.setVisibility(View.INVISIBLE);
        } else {

            // Quarter values are checked first, and 1 comes before the thirds; 0.333 or 0.334
            // gives pizza_1_3 and 0.666 or 0.667 gives pizza_2_3. Example: 0.50 selects pizza_2_4,
            // while a value matching no step, such as 0.9, falls through to pizza_3_3.
            resourceId = (qtdFracionada.doubleValue() == 0.25) ? R.drawable.pizza_1_4 :
                    (qtdFracionada.doubleValue() == 0.50) ? R.drawable.pizza_2_4 :
                            (qtdFracionada.doubleValue() == 0.75) ? R.drawable.pizza_3_4 :
                                    (qtdFracionada.doubleValue() == 1) ? R.drawable.pizza_4_4 :

                                            (qtdFracionada.doubleValue() == 0.333 || qtdFracionada.doubleValue() == 0.334) ? R.drawable.pizza_1_3 :
                                                    (qtdFracionada.doubleValue() == 0.666 || qtdFracionada.doubleValue() == 0.667) ? R.drawable.pizza_2_3 :
                                                            R.drawable.pizza_3_3;

            mIvPizza.setVisibility(View.VISIBLE);

            mIvPizza.setBackgroundDrawable(this.activity.getResources().getDrawable(resourceId));
        }

        // Enables adding at 0.9 or more; this method never disables the button, which only
        // limparProdutoFracionado does.
        if (qtdFracionada.doubleValue() >= 0.9) {
            mBtnAdcionarProdutoFracionado.setEnabled(true);
        }
    }


    public static void adicionarProdutosFracionado(ProdutoVO produtoVO) {
        // Removing before adding moves a product picked again to the end, leaving at most one
        // entry equal to it by ProdutoVO.equals.
        listProdutoVOFracionado.remove(produtoVO);
        listProdutoVOFracionado.add(produtoVO);
        // A product with no tile view throws here, and the exception is ignored so the pick still
        // counts.
        try {
            produtoVO.getViewMenuProduto().findViewById(R.id.tvIsFracionado).setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void subgrupos(List<SubgrupoApi> subgrupoList) {

    }

    @Override
    public void produtos(List<ProdutoApi> produtoList) {

    }

    @Override
    public void produtosCodigo(ProdutoApi produtoVO) {

    }

    @Override
    public void produtoCodigoSubgrupo(List<ProdutoApi> list) {

    }

    @Override
    public void listaAdicional(List<AdicionalApi> list) {

    }

    @Override
    public void listaAdicional1(List<AdicionalApi> list) {

    }

    /**
     * Reloads the product pages of the product's subgroup, rebuilding the tiles.
     */
    public void atualizarTela(final ProdutoVO produtoVO) {
        chamarServicoProdutoFracionadoPorSubgrupo(produtoVO.getCodigoSubGrupo());
    }

    @Override
    public void listProdutoCodigoSubgrupoParaFracionado(List<ProdutoApi> list) {

    }

    public void salvarProdutoSelecionado(ProdutoVO produtoVO) {
        // Works on a clone so the setters below leave the menu's own ProdutoVO unchanged.
        ProdutoVO produtoVOModal = produtoVO.clone();
        produtoVOModal.setQuantidade(0.0);
        produtoVOModal.setFracionado(true);

        produtoVOModal.setObservacao("");
        PedidoActivity pedidoActivity = (PedidoActivity) activity;
        // The activity may return a different instance, so the result replaces the clone.
        produtoVOModal = pedidoActivity.verificaAdicional(produtoVOModal);

        // Products showing add-ons, unless only in cascade, go through the activity's add-on popup
        // with the fractional quantity; all others go straight into the fraction list.
        if (produtoVO.isExibeAdicional() && !produtoVO.isExibeAdicionalSomenteEmCascata()) {
            pedidoActivity.montarPopupAdicionarProdutosAdicionaisApi(produtoVOModal, null, false, true, produtoVOModal.getQtdFracionado(), pedidoActivity.mGlobalHelper);
        } else {
            adicionarProdutosFracionado(produtoVOModal);
        }
        // Once something is picked, the fraction can be cancelled.
        this.mBtnCancelarProdutoFracionado.setEnabled(true);


    }

    @Override
    public void listaObservacaoPorSubgrupo(List<ObservacaoApi> list) {

    }

    public void adicionarProdutoFracionado(View view) {
        // Fraction ids come from the counter in AppHelper. Example: stored 5 gives id 6; when the
        // stored value is 0 the field is incremented instead, so a new instance gives 1.
        if (AppHelper.getInstance().getIdFracao() == 0) {
            idFracao++;
            AppHelper.getInstance().setIdFracao(idFracao);
        } else {
            idFracao = AppHelper.getInstance().getIdFracao() + 1;
            AppHelper.getInstance().setIdFracao(idFracao);
        }

        double valor = 0;
        // When the setting is on, every part is charged at the highest price among the picked
        // parts; getMaiorPreco needs a non-empty list, since both of its max calls throw on an
        // empty one.
        if (ConfiguracoesService.getInstance().getLancamento().isCobrarFracaoPeloPrecoMaior()) {
            valor = getMaiorPreco(listProdutoVOFracionado);
        }

        for (ProdutoVO produtoVO : listProdutoVOFracionado) {

            // A missing tile view only prints the exception, and the product is still added.
            try {
                produtoVO.getViewMenuProduto().findViewById(R.id.btnObservacao).setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // All parts of this fraction share one id, which is how they stay grouped once added
            // to the order.
            produtoVO.setIdFracao(idFracao);

            if (PedidoActivity.produtosSelecionados == null) {
                PedidoActivity.produtosSelecionados = new ArrayList<>();
            }



            // valor stays 0 when the setting is off, so each product keeps its own price.
            if (valor > 0) {
                produtoVO.setPrecoVenda(valor);
            }
            ((PedidoActivity) activity).adicionarProduto(produtoVO);

            try {
                produtoVO.getViewMenuProduto().findViewById(R.id.tvIsFracionado).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((PedidoActivity) activity).isFracaoAtivo = true;
        // Emptied before the activity switches menus, then again afterwards, with the quantity
        // reset at the end.
        listProdutoVOFracionado.clear();
        showBandeja(((PedidoActivity) activity).isFracaoAtivo);
        ((PedidoActivity) activity).addMainMenuFragment(view);
        listProdutoVOFracionado.clear();
        qtdFracionada = BigDecimal.ZERO;
    }

    /**
     * true shows the tray panel, false removes it from the layout.
     */
    public void showBandeja(boolean vendaFracionada) {
        if (vendaFracionada) {
            mLlFracionado.setVisibility(View.VISIBLE);
        } else {
            mLlFracionado.setVisibility(View.GONE);
        }
    }

    private double getMaiorPreco(List<ProdutoVO> listProdutoVOFracionado) {
       // Orders products by sale price, so max returns the most expensive one.
       Comparator<ProdutoVO> compararPreco = (p1, p2) -> Double.compare(p1.getPrecoVenda(), p2.getPrecoVenda());

        // Streams need API 24; older devices use Collections.max with the same comparator.
        return (android.os.Build.VERSION.SDK_INT >= 24) ? listProdutoVOFracionado.stream().max(compararPreco).get().getPrecoVenda() : Collections.max(listProdutoVOFracionado, compararPreco).getPrecoVenda();
    }

    private void ajustaTamanhoBotao(final boolean vendaFracionada) {
        ViewTreeObserver vto = vpMenuProduto.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Measures only when the requested mode has no cached height; otherwise the cached
                // rows and height are published again.
                if ((vendaFracionada && alturabotaofracionado == 0) || (!vendaFracionada && alturabotaointeiro == 0)) {
                    boolean ajustado = false;
                    Float margin;

                    try {
                        // Converts 7 dp to pixels, or uses 7 pixels if resources are unavailable.
                        margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
                    } catch (Exception ex) {
                        margin = 7f;
                    }

                    // Starts from 3 rows in fractional mode and 4 otherwise.
                    int linhas = vendaFracionada ? 3 : 4;

                    // Drops a row while the button would be 100 px or shorter. Example: pager
                    // height 300 and margin 14 gives 300/3−14=86, so 2 rows; 300/2−14=136 passes.
                    while (!ajustado && linhas >= 1) {
                        alturaBotaoProduto = (vpMenuProduto.getHeight() / (linhas)) - margin.intValue();
                        if (alturaBotaoProduto > 100) {
                            ajustado = true;
                        } else {
                            linhas--;
                        }

                        // Reaching one row stops the loop without testing that height, so the
                        // count never goes below 1.
                        if (linhas == 1) {
                            ajustado = true;
                        }
                    }

                    PedidoHelper.getInstance().setNumLinhasCardapio(linhas);
                    //Cálculo para fracionado.
                    if (vendaFracionada) {
                        // Recomputed for the final row count, since the loop can leave it after
                        // decrementing without measuring again.
                        alturaBotaoProduto = (vpMenuProduto.getHeight() / (linhas)) - margin.intValue();
                        larguraBotaoProduto = (vpMenuProduto.getWidth() / 3) - margin.intValue();
                    } else {
                        // The whole-product mode takes 10 px off the height before dividing; both
                        // modes use three columns.
                        alturaBotaoProduto = ((vpMenuProduto.getHeight() - 10) / (linhas)) - margin.intValue();
                        larguraBotaoProduto = (vpMenuProduto.getWidth() / 3) - margin.intValue();
                    }

                    // Published here for other screens that lay out their own menu buttons.
                    PedidoHelper.getInstance().setLarguraBotao(larguraBotaoProduto);

                    if (!vendaFracionada) {
                        linhasinteiro = linhas;
                        alturabotaointeiro = alturaBotaoProduto;
                        PedidoHelper.getInstance().setNumLinhasCardapioInteiro(linhas);
                        PedidoHelper.getInstance().setAlturaBotaoCardapioInteiro(alturaBotaoProduto);
                    } else {
                        linhasfracionado = linhas;
                        alturabotaofracionado = alturaBotaoProduto;
                        PedidoHelper.getInstance().setNumLinhasCardapioFracionado(linhas);
                        PedidoHelper.getInstance().setAlturaBotaoCardapioFrancionado(alturaBotaoProduto);
                    }

                    PedidoHelper.getInstance().setNumLinhasCardapio(linhas);
                } else if (vendaFracionada) {
                    PedidoHelper.getInstance().setNumLinhasCardapioFracionado(linhasfracionado);
                    PedidoHelper.getInstance().setAlturaBotaoCardapioFrancionado(alturabotaofracionado);
                    PedidoHelper.getInstance().setNumLinhasCardapio(linhasfracionado);
                    alturaBotaoProduto = alturabotaofracionado;
                } else {
                    PedidoHelper.getInstance().setNumLinhasCardapioInteiro(linhasinteiro);
                    PedidoHelper.getInstance().setAlturaBotaoCardapioInteiro(alturabotaointeiro);
                    PedidoHelper.getInstance().setNumLinhasCardapio(linhasinteiro);
                    alturaBotaoProduto = alturabotaointeiro;
                }
                // The listener removes itself after one run, so later layout passes do not resize
                // the buttons.
                removeOnGlobalLayoutListener(vpMenuProduto, this);
            }
        });
    }


    /**
     * Removes the listener through the view's current tree observer, since the one captured
     * earlier may no longer be valid.
     */
    private static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
