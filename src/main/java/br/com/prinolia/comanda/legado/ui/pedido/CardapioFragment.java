/*
 * Shows the order-taking menu as two paged strips, with subgroup pages on top and the chosen
 * subgroup's product pages below, each with a row of page-indicator buttons. onCreateView creates
 * the presenter, registers a one-shot layout listener that sizes product buttons, and asks for
 * subgroups. The subgrupos callback sorts them, stores them in PedidoHelper, builds six-per-page
 * MenuGrupo pages and asks for the first subgroup's products. The produtoCodigoSubgrupo callback
 * filters and sorts those products, stores them, builds MenuProduto pages and rebuilds both
 * footers. The PedidoHelper and AppHelper singletons carry lists and sizes between these steps,
 * and a static list collects cloned products for the fractional menu.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.ConvertListUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.legado.entity.pedido.MenuGrupo;
import br.com.prinolia.comanda.legado.entity.pedido.PaginaMenuGrupoAdapter;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.entity.produto.SubGrupoVO;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;
import com.welmeren.comanda.infra.legado.CardapioAntigoRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("rawtypes")
public class CardapioFragment extends BaseFragment implements CardapioContract.View {

    public static final String TAG = "CardapioFragment";
    public static CardapioFragment newInstance() {
        return new CardapioFragment();
    }
    /**
     * Static, so it is shared by every instance of this fragment and outlives each one;
     * salvarProdutoSelecionado appends to it and salvarProdutoSelecionado2 replaces entries in it.
     */
    public static List<ProdutoVO> listProdutoVOFracionado = new ArrayList<>();
    private CardapioContract.Presenter mCardapioPresenter;
    public MenuGrupo menuGrupo;
    public MenuProduto menuProduto;
    /**
     * One page fragment per pager page, rebuilt as a new list each time a subgroup or product list
     * arrives.
     */
    private List<Fragment> listMenuGrupo;
    private List<Fragment> listMenuProduto;
    /**
     * Footer indicator buttons, one per page, so index i matches pager page i.
     */
    private List<Button> listBtnMenuGrupo;
    private List<Button> listBtnMenuProduto;
    private List<SubGrupoVO> listSubGrupoVO;
    private List<ProdutoVO> listProdutoVO;
    private List<ProdutoApi> produtoApiAux;
    private List<SubgrupoApi> subgrupoApiListAux;
    private PedidoActivity activity;
    /**
     * Page counts from the ceiling divisions in verificaNumeroPaginasProduto and
     * verificaNumeroPaginasSubgrupo; they bound both the page loops and the footer button loops.
     */
    private int numPaginasProduto,numPaginasGrupo;
    // Controles da tela
    private View layoutCardapio;
    private ViewPager vpMenuGrupo, vpMenuProduto;
    int lastPositionMenuGrupo;
    /**
     * Cached button heights and row counts per mode; 0 means ajustaTamanhoBotao has not measured
     * that mode yet, so its listener computes the values instead of reusing them.
     */
    int alturabotaofracionado=0;
    int alturabotaointeiro=0;
    int linhasfracionado=0;
    int linhasinteiro=0;

    int lastVpMenuProduto;
    public long lastPositionMenuProdutoCodigo;
    /**
     * Size handed to every MenuProduto page; it stays 0 until the layout listener in
     * ajustaTamanhoBotao has run.
     */
    private int alturaBotaoProduto=0;
    private int larguraBotaoProduto=0;

    /**
     * Template button from the layout whose layout params every footer indicator copies.
     */
    private Button btnPadrao;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast requires the host to be a PedidoActivity; any other Activity host throws
            // ClassCastException here.
            this.activity = (PedidoActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize variaveis
        layoutCardapio = inflater.inflate(R.layout.fragment_cardapio_antigo, container, false);
        vpMenuGrupo = layoutCardapio.findViewById(R.id.vpMenuCategoria);
        vpMenuProduto = layoutCardapio.findViewById(R.id.vpMenuItem);

        // Falls back to getActivity() when onAttach received a context that is not an Activity.
        if(this.activity == null){
            this.activity = (PedidoActivity) getActivity();
        }
        if(activity != null) {
            // Entering this menu switches the activity out of fractional mode, shows the pizza
            // button and registers this fragment as the activity's current menu.
            activity.isFracaoAtivo = false;
            activity.mBtPizza.setVisibility(View.VISIBLE);
            activity.cardapioUI = this;
            activity.mBtPizza.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Lights the pizza icon, then swaps this fragment for the fractional menu in
                    // the same container; this fragment's onResume turns the icon off again.
                    activity.mBtPizza.setBackgroundResource(R.drawable.ic_pizza);
                    Objects.requireNonNull(getFragmentManager()).beginTransaction()
                            .replace(R.id.fragment_container, CardapioFracionadoFragment.newInstance(), "CardapioFracionadoFragment").commit();
                }
            });
        }
        // Keeps the list non-null so desenharBackgroundBtnProduto can loop over it before
        // initFooterProduto has built the real buttons.
        if(listBtnMenuProduto == null){
            listBtnMenuProduto = new ArrayList<>();
        }
        if(btnPadrao == null){
            btnPadrao = layoutCardapio.findViewById(R.id.btnPadrao);
        }
        // The presenter must exist before callSubgrupo uses it. ajustaTamanhoBotao(false) only
        // registers a listener, so its sizes reach MenuProduto pages built after the first layout
        // pass.
        dependencyInjection();
        ajustaTamanhoBotao(false);
        callSubgrupo();
        return layoutCardapio;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the pizza icon as off while the whole-item menu is on screen.
        activity.mBtPizza.setBackgroundResource(R.drawable.ic_pizza_off);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void dependencyInjection() {
        mCardapioPresenter =
                new CardapioPresenter(CardapioAntigoRepository.getInstance(), this);
    }

    /**
     * Asks the presenter for subgroups; the subgrupos callback below sorts and displays the list.
     */
    public void callSubgrupo() {
        mCardapioPresenter.subgrupos();

    }

    public void callProdutos() {
        mCardapioPresenter.produtos();
    }

    /**
     * Runs after the subgroups are stored: it builds and shows subgroup pages, then loads the
     * first subgroup's products so the lower pager has content. With no subgroups, get(0) throws
     * and the catch only logs it, so no product request is made.
     */
    private void criarviewSubgrupo() {
        try {
            montaViewSubgrupo();
            setBarraMenuGrupo();
            callProdutos();
            // #inicio - seta produto do primeiro subgrupo
            chamarServicoProdutoPorSubgrupo((int) listSubGrupoVO.get(0).getCodigo());
            // #fim - seta produto do primeiro subgrupo
        } catch (Exception e) {
            Log.e(TAG,"criarviewSubgrupo: " + e.getMessage());
        }
    }

    private void criarViewProduto() {
        montaViewProduto();
        setBarraMenuProduto();
    }

    private void montaViewSubgrupo() {
        // Reads back the list that the subgrupos callback has just sorted and stored in
        // PedidoHelper.
        subgrupoApiListAux = PedidoHelper.getInstance().getSubgrupoApiList();
        // With an empty list no pages are built and only a toast is shown, so listMenuGrupo keeps
        // its earlier value.
        if (subgrupoApiListAux.size() != 0 && !subgrupoApiListAux.isEmpty()) {
            verificaNumeroPaginasSubgrupo(subgrupoApiListAux);
            montaPaginaSubgrupo(this);
        } else {
            Toast.makeText(activity, R.string.msg_nao_possui_nenhum_subgrupo_dots, Toast.LENGTH_SHORT).show();
        }
    }

    private void montaViewProduto() {

        produtoApiAux = PedidoHelper.getInstance().getProdutoApiList();
        verificaNumeroPaginasProduto(produtoApiAux);
        montaPaginaProduto(this);
    }

    private void verificaNumeroPaginasSubgrupo(List<SubgrupoApi> subgrupoApiList) {
        try {
            // If the conversion throws, the stack trace is printed and listSubGrupoVO keeps its
            // earlier value, which the page count below then uses.
            listSubGrupoVO = ConvertListUtil.convertListSubgrupoNewtoSubgrupoVO(subgrupoApiList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ceiling division into pages of six. For example, 13 subgroups give 13 / 6 = 2, plus one
        // for the remainder 1, so 3 pages; 0 subgroups give 0 pages.
        numPaginasGrupo = listSubGrupoVO.size() / 6;
        if ((listSubGrupoVO.size() % 6) > 0) {
            numPaginasGrupo++;
        }
    }

    private void verificaNumeroPaginasProduto(List<ProdutoApi> produtoApiList) {
        listProdutoVO = ConvertListUtil.convertListProdutoNewtoProdutoVO(produtoApiList);
        // The page size comes from PedidoHelper.getInicioListaCardapio(), with the same ceiling
        // division as for subgroups. For example, 25 products at 12 per page give 2 + 1 = 3 pages;
        // a page size of 0 would throw ArithmeticException.
        numPaginasProduto = listProdutoVO.size() / PedidoHelper.getInstance().getInicioListaCardapio();
        if ((listProdutoVO.size() % PedidoHelper.getInstance().getInicioListaCardapio()) > 0) {
            numPaginasProduto++;
        }
    }

    private void montaPaginaSubgrupo(Fragment ui) {
        int posicaoInicio = 0;
        int posicaoFim = 0;
        listMenuGrupo = new ArrayList<>();
        for (int i = 0; i < this.numPaginasGrupo; i++) {
            List<SubGrupoVO> auxBufferClasseChild = new ArrayList<>();
            // Seis subgrupos por pagina
            posicaoInicio = i * 6;
            posicaoFim = posicaoInicio + 5;
            for (int j = posicaoInicio; j < listSubGrupoVO.size(); j++) {
                if(j <= posicaoFim) {
                    auxBufferClasseChild.add(listSubGrupoVO.get(j));
                }else {
                    break;
                }
            }
            // Each page gets the fragment passed in as ui as its owner.
            menuGrupo = new MenuGrupo(ui);
            menuGrupo.setCategorias(auxBufferClasseChild);
            listMenuGrupo.add(menuGrupo);
        }
    }

    private void montaPaginaProduto(Fragment ui) {
        int posicaoInicio = 0;
        int posicaoFim;
        this.listMenuProduto = new ArrayList<>();
        for (int i = 0; i < this.numPaginasProduto; i++) {
            List<ProdutoVO> auxBufferClasseChild = new ArrayList<ProdutoVO>();
            // Page i starts at getInicioListaCardapio()*i and runs to start +
            // getFimListaCardapio() inclusive, so it holds up to getFimListaCardapio()+1 products.
            // With 12 and 11, page 1 covers indices 12..23.
            posicaoInicio = PedidoHelper.getInstance().getInicioListaCardapio() * i;
            posicaoFim = posicaoInicio + PedidoHelper.getInstance().getFimListaCardapio();
            for (int j = posicaoInicio; j < listProdutoVO.size(); j++) {
                if(j <= posicaoFim) {
                    auxBufferClasseChild.add(listProdutoVO.get(j));
                }else {
                    break;
                }
            }
            menuProduto = new MenuProduto();
            // Button size comes from the fields set by the ajustaTamanhoBotao listener, and is 0
            // before that listener has run.
            menuProduto.init(ui,alturaBotaoProduto, larguraBotaoProduto);
            menuProduto.setProdutos(auxBufferClasseChild);
            this.listMenuProduto.add(menuProduto);
        }
    }


    public void setBarraMenuGrupo() {
        // Pages are hosted by the child fragment manager, so they belong to this fragment and not
        // to the activity.
        PaginaMenuGrupoAdapter menuBarAdapter = new PaginaMenuGrupoAdapter(getChildFragmentManager(), listMenuGrupo);
        vpMenuGrupo.setAdapter(menuBarAdapter);
        vpMenuGrupo.setPressed(true);
    }

    public void setBarraMenuProduto() {
        PaginaMenuProdutoAdapter myAdapter = new PaginaMenuProdutoAdapter(getChildFragmentManager(), numPaginasProduto, listMenuProduto);
        vpMenuProduto.setAdapter(myAdapter);
    }

    /**
     * Inicia o footer do Grupo com o numero de Paginas.
     */
    private void initFooterGrupo() {
        listBtnMenuGrupo = new ArrayList<Button>();
        LinearLayout linearLayoutFooter2 = layoutCardapio.findViewById(R.id.footerGrupo);
        // Clears the old indicators first, because each product load calls this again and would
        // otherwise stack duplicates.
        linearLayoutFooter2.removeAllViews();
        Button btn;
        for (int i = 0; i < this.numPaginasGrupo; i++) {
            // Uses the application context when the fragment has no activity reference.
            if(activity != null) {
                btn = new Button(activity);
            }else {
                btn = new Button(GlobalApplication.getAppContext());
            }
            btn.setLayoutParams(btnPadrao.getLayoutParams());
            linearLayoutFooter2.addView(btn);
            listBtnMenuGrupo.add(btn);
        }
        // Page 0 starts highlighted; the page listener set in setTab moves the highlight
        // afterwards.
        desenharBackgroundBtnGrupo(0);
    }

    /**
     * Inicia o footer do Produto com o numero de Paginas.
     */
    private void initFooterProduto() {
        listBtnMenuProduto = new ArrayList<Button>();
        LinearLayout linearLayoutFooter2 = layoutCardapio.findViewById(R.id.footerProduto);
        linearLayoutFooter2.removeAllViews();
        Button btn;
        for (int i = 0; i < this.numPaginasProduto; i++) {
            if(activity != null) {
                btn = new Button(activity);
            }else {
                btn = new Button(GlobalApplication.getAppContext());
            }
            btn.setLayoutParams(btnPadrao.getLayoutParams());
            linearLayoutFooter2.addView(btn);
            listBtnMenuProduto.add(btn);
        }
        desenharBackgroundBtnProduto(0);
    }

    /**
     * Highlights only the button at numFocus, and an index outside the list leaves every button
     * off. The group strip uses page_on_new while the product strip uses pager_on.
     */
    private void desenharBackgroundBtnGrupo(int numFocus) {
        for (int i = 0; i < listBtnMenuGrupo.size(); i++) {
            if (i == numFocus) {
                listBtnMenuGrupo.get(i).setBackgroundResource(R.drawable.page_on_new);
            } else {
                listBtnMenuGrupo.get(i).setBackgroundResource(R.drawable.pager_off);
            }
        }
    }

    private void desenharBackgroundBtnProduto(int numFocus) {
        for (int i = 0; i < listBtnMenuProduto.size(); i++) {
            if (i == numFocus) {
                listBtnMenuProduto.get(i).setBackgroundResource(R.drawable.pager_on);
            } else {
                listBtnMenuProduto.get(i).setBackgroundResource(R.drawable.pager_off);
            }
        }
    }

    /**
     * Keeps the footers and the last-position fields in step with swipes by storing each selected
     * page index and highlighting its indicator. setOnPageChangeListener replaces any listener
     * already set on either pager.
     */
    public void setTab() {
        vpMenuGrupo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int position) {
                setlastPositionMenuGrupo(position);
                Log.e("Comanda", "CardapioUI  setTab vpMenuGrupo onPageSelected position = " + position);
                desenharBackgroundBtnGrupo(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        vpMenuProduto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            public void onPageSelected(int position) {
                Log.e("Comanda", "CardapioUI  setTab vpMenuProduto onPageSelected position = " + position);
                setLastVpMenuProduto(position);
                desenharBackgroundBtnProduto(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    public void setlastPositionMenuGrupo(int lastPositionMenuGrupo) {
        this.lastPositionMenuGrupo = lastPositionMenuGrupo;
    }

    public void setLastVpMenuProduto(int lastVpMenuProduto) {
        this.lastVpMenuProduto = lastVpMenuProduto;
    }

    /**
     * Exceptions from the presenter call are logged and swallowed, so a failed request leaves the
     * current product pages in place.
     */
    public void chamarServicoProdutoPorSubgrupo(int codigo) {
        try {
            mCardapioPresenter.produtoCodigoSubgrupo(codigo);
        }catch (Exception e){
            Log.e(TAG,"chamarServicoProdutoPorSubgrupo: " + e.getMessage());
        }
    }

    /**
     * Stores a clone prepared for the fractional menu, with quantity 0, the fractional flag set
     * and the observation cleared. Each call appends, so selecting the same product twice adds two
     * entries.
     */
    public void salvarProdutoSelecionado(double qtd, ProdutoVO prodSelecionado){
        ProdutoVO produtoVO = prodSelecionado.clone();
        produtoVO.setQuantidade(0);
        produtoVO.setFracionado(true);
        produtoVO.setObservacao("");
        listProdutoVOFracionado.add(produtoVO);
    }

    @Override
    public void produtosCodigo(ProdutoApi produtoApi) {

    }

    @Override
    public void produtoCodigoSubgrupo(List<ProdutoApi> produtoApiList) {
        try {
            List<ProdutoApi> listProdutoFiltrada = new ArrayList<>();
            for (int i = 0; i < produtoApiList.size(); i++) {
                // Keeps a product only if it is not shown as an add-on, and it is either not
                // restricted to promotions or currently on promotion.
                if(!produtoApiList.get(i).isExibirComoAdicional() && (!produtoApiList.get(i).isVenderApenasEmPromocao() || produtoApiList.get(i).isEmPromocao()))
                    listProdutoFiltrada.add(produtoApiList.get(i));
            }
            // The same alphabetical-or-code setting orders the subgroups in subgrupos.
            if (AppHelper.getInstance().isOrdenacaoAlfabetica()) {
                ordenarProdutoAlfabetico(listProdutoFiltrada);
            } else {
                ordenaProdutoPorCodigo(listProdutoFiltrada);
            }
            // montaViewProduto reads the list back from PedidoHelper, so it must be stored before
            // criarViewProduto runs.
            PedidoHelper.getInstance().setProdutoApiList(listProdutoFiltrada);
            criarViewProduto();
            // The group footer is built here, after products load, so it appears only once a
            // product request has succeeded.
            initFooterGrupo();
            initFooterProduto();
        }catch (Exception e){
            Log.e(TAG,"produtoCodigoSubgrupo: " + e.getMessage());
        }
    }

    @Override
    public void subgrupos(List<SubgrupoApi> subgrupoApiList) {
        if (AppHelper.getInstance().isOrdenacaoAlfabetica()) {
            ordenarSubgrupoAlfabetico(subgrupoApiList);
        } else {
            ordenaSubgrupoPorCodigo(subgrupoApiList);
        }
        PedidoHelper.getInstance().setSubgrupoApiList(subgrupoApiList);
        criarviewSubgrupo();
    }

    @Override
    public void listaObservacaoPorSubgrupo(List<ObservacaoApi> observacaoApiList) {

    }

    @Override
    public void listProdutoCodigoSubgrupoParaFracionado(List<ProdutoApi> produtoApiList) {

    }

    @Override
    public void listaAdicional(List<AdicionalApi> adicionalApiList) {

    }

    @Override
    public void listaAdicional1(List<AdicionalApi> adicionalApiList) {

    }

    /**
     * Ordena lista de produto com base no nome do produto
     */
    private void ordenarProdutoAlfabetico(List<ProdutoApi> produtoApiArrayList){
        // ORDENAR LISTA PRODUTO ALFABETICO
        Collections.sort(produtoApiArrayList, new Comparator<ProdutoApi>() {
            @Override
            public int compare(ProdutoApi candidate1, ProdutoApi candidate2) {
                // Case-insensitive comparison of descriptions; a null description would throw
                // NullPointerException and abort the sort.
                return candidate1.getDescricao().compareToIgnoreCase(candidate2.getDescricao());
            }
        });
    }

    /**
     * Ordena lista de Subgrupo com base no nome do subgrupo
     */
    private void ordenarSubgrupoAlfabetico(List<SubgrupoApi> subgrupoApiArrayList){
        // ORDENAR LISTA SUBGRUPO ALFABETICO
        Collections.sort(subgrupoApiArrayList, new Comparator<SubgrupoApi>() {
            @Override
            public int compare(SubgrupoApi candidate1, SubgrupoApi candidate2) {
                return candidate1.getDescricao().compareToIgnoreCase(candidate2.getDescricao());
            }
        });
    }

    /**
     * Ordena lista de Subgrupo pela ordenacao natural (codigo)
     */
    private void ordenaSubgrupoPorCodigo(List<SubgrupoApi> subgrupoApiArrayList){
        // ORDENA LISTA SUBGRUPO ORDEM POR CODIGO
        Collections.sort(subgrupoApiArrayList);
    }

    /**
     * Ordena lista de Produto pela ordenacao natural (codigo)
     */
    private void ordenaProdutoPorCodigo(List<ProdutoApi> produtoApiArrayList){
        // ORDENA LISTA PRODUTO ORDEM POR CODIGO
        Collections.sort(produtoApiArrayList);
    }

    @Override
    public void listaSubgrupoFracionado(List<SubgrupoApi> subGrupoApis) {

    }

    /**
     * Replaces the stored fractional entry for the same product with a freshly reset clone. When
     * nothing matches, the list is left unchanged and the clone is not added.
     */
    public void salvarProdutoSelecionado2(double qtd, ProdutoVO prodSelecionado){
        ProdutoVO produtoVO = prodSelecionado.clone();
        produtoVO.setQuantidade(0);
        produtoVO.setFracionado(true);
        produtoVO.setObservacao("");
        for(int i =0;i < listProdutoVOFracionado.size();i++) {
            // A match needs equal trimmed codes and equal getContadorInteiros(), so the same
            // product in a different whole-unit slot stays a separate entry.
            if(listProdutoVOFracionado.get(i).getCodigo().trim().equals(produtoVO.getCodigo().trim()) && listProdutoVOFracionado.get(i).getContadorInteiros() == produtoVO.getContadorInteiros()) {
                // The old entry is removed and the clone appended, so the replaced item moves to
                // the end of the list.
                listProdutoVOFracionado.remove(i);
                listProdutoVOFracionado.add(produtoVO);
            }
        }
    }

    @Override
    public void listaProdutoFracionadoPorSubgrupo(List<ProdutoApi> produtoApiList) {

    }

    @Override
    public void produtos(List<ProdutoApi> produtoApiList) {

    }

    /**
     * Registers a one-shot layout listener that picks the number of product button rows and the
     * button size from the measured pager, and publishes them to PedidoHelper. ehFracionado
     * selects the fractional mode (start at 3 rows) or the whole-item mode (start at 4 rows), and
     * each mode caches its result in its own fields.
     */
    private void ajustaTamanhoBotao(boolean ehFracionado){
        ViewTreeObserver viewTreeObserver = vpMenuProduto.getViewTreeObserver();

        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // A 0 in AppHelper means not measured yet; once set, later calls keep the first
                // pager size.
                if(AppHelper.getInstance().getHeightView() == 0) {
                    AppHelper.getInstance().setHeightView(vpMenuProduto.getHeight());
                }
                if(AppHelper.getInstance().getWidthView() == 0) {
                    AppHelper.getInstance().setWidthView(vpMenuProduto.getWidth());
                }
                // Computes only the first time for each mode; otherwise the else branch
                // republishes the cached rows and height.
                if((ehFracionado && alturabotaofracionado==0) || (!ehFracionado && alturabotaointeiro==0) ) {
                    // Without an activity nothing is computed and the size fields keep their
                    // current values.
                    if (activity != null) {
                        // Calcula a altura dos Botões de acordo com o tamanho da tela
                        Float heightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7,
                                activity.getResources().getDisplayMetrics());
                        int linhas;
                        if(ehFracionado){
                            linhas = 3;
                        } else {
                            linhas = 4;
                        }
                        boolean enquanto = false;
                        // Drops one row at a time until a button is taller than 100 px. With a
                        // height of 380 and a margin of 14, 4 rows give 95 - 14 = 81, so 3 rows
                        // are tried and give 126 - 14 = 112, which is accepted.
                        while (!enquanto && linhas >= 1) {
                            alturaBotaoProduto = (int) (AppHelper.getInstance().getHeightView() / linhas) - heightMargin.intValue();

                            if (alturaBotaoProduto > 100) {
                                enquanto=true;
                            } else {
                                linhas--;
                            }
                            // Stops at one row, so the divisor never reaches 0 even when no row
                            // count gives over 100 px.
                            if (linhas == 1) {
                                enquanto = true;
                            }
                        }
                        PedidoHelper.getInstance().setNumLinhasCardapio(linhas);
                        if(ehFracionado){
                            // The height is recomputed because a final decrement to 1 row leaves
                            // alturaBotaoProduto from the previous count. The whole-item case also
                            // subtracts 10 px first, e.g. (380 - 10) / 3 - 14 = 109. Width always
                            // splits the pager into three columns.
                            alturaBotaoProduto = (int) (AppHelper.getInstance().getHeightView() / linhas) - heightMargin.intValue();
                            larguraBotaoProduto = (int) (vpMenuProduto.getWidth() / 3) - heightMargin.intValue();
                        }else{
                            alturaBotaoProduto = (int) ((AppHelper.getInstance().getHeightView() - 10) / linhas) - heightMargin.intValue();
                            larguraBotaoProduto = (int) (vpMenuProduto.getWidth() / 3) - heightMargin.intValue();

                        }
                        PedidoHelper.getInstance().setLarguraBotao(larguraBotaoProduto);
                        // Caches the result for this mode, so later calls take the else branch
                        // instead of measuring again.
                        if(!ehFracionado) {
                            linhasinteiro = linhas;
                            alturabotaointeiro = alturaBotaoProduto;
                            PedidoHelper.getInstance().setNumLinhasCardapioInteiro(linhas);
                            PedidoHelper.getInstance().setAlturaBotaoCardapioInteiro(alturaBotaoProduto);
                        }else{
                            linhasfracionado = linhas;
                            alturabotaofracionado = alturaBotaoProduto;
                            PedidoHelper.getInstance().setNumLinhasCardapioFracionado(linhas);
                            PedidoHelper.getInstance().setAlturaBotaoCardapioFrancionado(alturaBotaoProduto);
                        }
                        PedidoHelper.getInstance().setNumLinhasCardapio(linhas);
                    }
                }else{
                    if(ehFracionado){
                        PedidoHelper.getInstance().setNumLinhasCardapioFracionado(linhasfracionado);
                        PedidoHelper.getInstance().setAlturaBotaoCardapioFrancionado(alturabotaofracionado);
                        PedidoHelper.getInstance().setNumLinhasCardapio(linhasfracionado);
                        alturaBotaoProduto = alturabotaofracionado;
                    }else{
                        PedidoHelper.getInstance().setNumLinhasCardapioInteiro(linhasinteiro);
                        PedidoHelper.getInstance().setAlturaBotaoCardapioInteiro(alturabotaointeiro);
                        PedidoHelper.getInstance().setNumLinhasCardapio(linhasinteiro);
                        alturaBotaoProduto = alturabotaointeiro;
                    }
                }
                // Removes itself after the first callback, so the sizing runs once for each
                // ajustaTamanhoBotao call.
                removeOnGlobalLayoutListener(vpMenuProduto, this);
            }
        });
    }

    private static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

}
