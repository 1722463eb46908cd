/*
 * Runs a paged dialog where the user builds one kit product, one category per page, choosing
 * sub-products within each category's current minimum and maximum. onCreateView binds the views,
 * creates the presenter and asks it for the kit's categories. The presenter answers through
 * listaProdutosKitCategorias, which builds the first page and installs the button handlers. The
 * MenuKit page fragments change the selection only through kitListener, which updates both the
 * per-category ProdutoVO quantities in categorias and the flat list produtosSelecionadosKit. On
 * the last page every category is validated, the units are merged by filtrarProdutos and the kit
 * is handed to the hosting PedidoActivity.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.Codes;
import br.com.prinolia.comanda.core.base.utils.ConvertListUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.legado.entity.produto.KitCategoriaVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.kit.MenuKit;
import br.com.prinolia.comanda.legado.ui.kit.PaginaMenuKitAdapter;
import br.com.prinolia.comanda.legado.ui.kit.ProdutoKitContract;
import br.com.prinolia.comanda.legado.ui.kit.ProdutoKitPresenter;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;

import com.welmeren.comanda.domain.legado.entity.KitCategorias;
import com.welmeren.comanda.infra.legado.ProdutoKitRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class KitDialogFragment extends BaseDialogFragment implements ProdutoKitContract.View {
    /**
     * Set by newInstance and shared by every instance. Its quantidade is the kit count that
     * multiplies each category's base min and max.
     */
    private static ProdutoVO mProdutoVO;
    /**
     * Comes from onAttach, or from getActivity in onCreateView as a fallback. It is cast to
     * PedidoActivity in several places, so the host must be a PedidoActivity.
     */
    private Activity activity;
    /**
     * Shows the current category's products as pages of MenuKit fragments, rebuilt by
     * refreshViewPager on every category change.
     */
    private ViewPager kitCenterViewPager;
    private PaginaMenuKitAdapter menuKitAdapter;
    private View view;
    private int page = 1; // kit categoria pagina atual
    int totalPages; // the sum of kit categoria pages
    private TextView kitHeaderName;
    private TextView kitHeaderPage;
    private TextView kitHeaderMax;
    private TextView kitHeaderMin;
    private TextView kitHeaderQuantity;
    private TextView kitHeaderCategoryTitle;
    private TextView kitHeaderSelecionado;
    private TextView kitHeaderRestante;
    private LinearLayout kitHeaderStatus;
    private Button kitHeaderBtnLess;
    private Button kitHeaderBtnMore;
    private Button btnFooterVoltar;
    private Button btnFooterAvancar;

    /**
     * Created in dependencyInjection, which onCreateView calls before the first request to it.
     */
    private ProdutoKitContract.Presenter mProdutoKitPresenter;

    /**
     * Filled by listaProdutosKitCategorias. Index page - 1 is the current category, and the
     * quantidade of each ProdutoVO in a category is that category's selected count, used by every
     * min/max check.
     */
    private List<KitCategoriaVO> categorias;
    /**
     * A copy of the current category's product list, refilled on each page change with nulls
     * removed by refreshViewPager. It drives the pager layout and the single-product auto-fill
     * checks.
     */
    private List<ProdutoVO> subprodutosKit;
    /**
     * Holds one entry per unit chosen across all categories, each a clone with quantidade 1. Its
     * per-unit form is why filtrarProdutos adds 1 per merged entry.
     */
    private List<ProdutoVO> produtosSelecionadosKit = new ArrayList<ProdutoVO>();

    /**
     * Source of numeroItem for new selection entries. add and initialize both increment it, and
     * nothing in this class resets it.
     */
    private int contador = 0;

    /**
     * The instance most recently built by newInstance. Dismissals on finish and on
     * back-confirmation go through this reference rather than this.
     */
    static KitDialogFragment f; // Static instance variable
    static EditText editTextCOdigo; // Static instance variable
    static TextView textViewCategoria;

    // Mestre de Kit;
    int lastPagerPosition;
    /**
     * Number of pager pages for the current category, three products per page, as computed by
     * verificarNumPaginasProduto. It is also the number of footer indicator buttons.
     */
    int numPaginasKit;
    List<Fragment> menuKits;

    private Button btnPadrao;
    /**
     * Footer indicator buttons, one per pager page. They are built by initFooterKit and rebuilt by
     * resetFooterKit.
     */
    List<Button> listBtnMenuProduto;
    LinearLayout llMenuProduto;
    /**
     * Written as a side effect by isInitialize and isInitializeDown. Callers read it right after
     * to work out how many units to add.
     */
    double sizeOfProducts;


    /**
     * Confirmation dialog shown by confirmarVoltar when leaving with items already selected.
     */
    Dialog dialogConfirmacaoExcluir;


    /**
     * Arguments go into static fields instead of a Bundle, so each call overwrites them for all
     * instances. A null editTextCodigo makes the finish path call PedidoActivity.refresh instead
     * of clearing the field.
     */
    public static KitDialogFragment newInstance(final ProdutoVO produtoVO,
                                                final EditText editTextCodigo,
                                                final TextView textViewCAtegoria) {
        f = new KitDialogFragment();

        mProdutoVO = produtoVO;
        editTextCOdigo = editTextCodigo;
        textViewCategoria = textViewCAtegoria;
        return f;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_kit, container);
        kitHeaderName = view.findViewById(R.id.kitHeaderName);
        kitHeaderPage = view.findViewById(R.id.kitHeaderPage);
        kitHeaderMax = view.findViewById(R.id.kitHeaderMax);
        kitHeaderMin = view.findViewById(R.id.kitHeaderMin);
        kitHeaderQuantity = view.findViewById(R.id.kitHeaderQuantity);
        kitHeaderCategoryTitle = view.findViewById(R.id.kitHeaderCategoryTitle);
        kitHeaderSelecionado = view.findViewById(R.id.kitHeaderSelecionado);
        kitHeaderRestante = view.findViewById(R.id.kitHeaderRestante);
        kitHeaderStatus = view.findViewById(R.id.kitHeaderStatus);
        kitHeaderBtnLess = view.findViewById(R.id.kitHeaderBtnLess);
        kitHeaderBtnMore = view.findViewById(R.id.kitHeaderBtnMore);

        btnFooterVoltar = view.findViewById(R.id.btnFooterVoltar);
        btnFooterAvancar = view.findViewById(R.id.btnFooterAvancar);

        kitCenterViewPager = view.findViewById(R.id.kitCenterViewPager);

        // Covers an onAttach context that was not an Activity.
        if (activity == null) {
            this.activity = getActivity();
        }

        // The presenter must exist before the request for the categories of the kit's codigo,
        // which must parse as an int or Integer.parseInt throws.
        dependencyInjection();
        // Window.requestFeature has to run before the window receives its content, which
        // DialogFragment sets only after onCreateView returns.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

        // Busca a Primeira pagina
        mProdutoKitPresenter.produtosKitCategorias(Integer.parseInt(mProdutoVO.getCodigo()));

        return view;
    }

    /**
     * The presenter gets the repository singleton and this fragment as its view. It reports the
     * loaded categories back through listaProdutosKitCategorias.
     */
    private void dependencyInjection() {
        mProdutoKitPresenter = new ProdutoKitPresenter(ProdutoKitRepository.getInstance(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passed to every MenuKit page built in montarPaginaKit. Each method that touches categorias
     * works on the current category, index page - 1, so calls are only valid once categorias is
     * loaded.
     */
    MenuKitListener kitListener = new MenuKitListener() {
        @Override
        public void removeFirst(ProdutoVO produto, int quantidade) {
            // produto must be in the current category: indexOf relies on ProdutoVO.equals, and a
            // -1 result makes get throw. The category count drops by quantidade.
            int indice = categorias.get(page - 1).getProdutosVO().indexOf(produto);
            ProdutoVO produtoReal = categorias.get(page - 1).getProdutosVO().get(indice);

            produtoReal.setQuantidade(produtoReal.getQuantidade() - quantidade);

            // Removes only the first selection entry whose trimmed code matches and whose quantity
            // is exactly 1, then stops. Entries with other quantities are left in place.
            for (int i = 0; i < produtosSelecionadosKit.size(); i++) {
                if (produto.getCodigo().trim().equals(produtosSelecionadosKit.get(i).getCodigo().trim())) {
                    if (produtosSelecionadosKit.get(i).getQuantidade() == 1) {
                        produtosSelecionadosKit.remove(i);
                        // publicAdapter is a static adapter on MenuKit. It is refreshed here only
                        // when an entry was actually removed.
                        if (MenuKit.publicAdapter != null)
                            MenuKit.publicAdapter.notifyDataSetChanged();
                        return;
                    }

                }
            }
        }

        @Override
        public void remove(String codigo) {
            final List<ProdutoVO> produtosAtualizarQuantidade = new ArrayList<>();

            for (int i = 0; i < produtosSelecionadosKit.size(); i++) {
                if (codigo.trim().equals(produtosSelecionadosKit.get(i).getCodigo().trim())) {
                    produtosAtualizarQuantidade.add(produtosSelecionadosKit.get(i));
                    produtosSelecionadosKit.get(i).setQuantidade(0);
                }
            }

            // Null slots can exist in the category's list, so they are skipped before reading the
            // code.
            for (int i = 0; i < categorias.get(page - 1).getProdutosVO().size(); i++) {

                if (categorias.get(page - 1).getProdutosVO().get(i) != null) {

                    if (codigo.trim().equals(categorias.get(page - 1).getProdutosVO().get(i).getCodigo().trim())) {
                        // Atualiza a list
                        categorias.get(page - 1).getProdutosVO().get(i).setQuantidade(0);
                    }

                }

            }

            // Removal happens after the scan, so the index loop above never sees the list shift
            // under it.
            produtosSelecionadosKit.removeAll(produtosAtualizarQuantidade);

            updateHeaderItens();

        }

        @Override
        public void updateHeaderItens() {
            KitDialogFragment.this.updateHeaderItens();
        }


        @Override
        public void add(ProdutoVO produto) {

            if (produto.isBaixarEstoqueOnline()) {
                double quantidadeAtual = produto.getQuantidade() + ListaProdutos.getQuantidadeItem(produto, PedidoActivity.produtosSelecionados);
                if (ListaProdutos.verificarErrosBaixaEstoque(getActivity(), produto, produtosSelecionadosKit, false, quantidadeAtual + 1))
                    return;
            }

            contador++;
            // The flags are set on produto before it is cloned, so that the entry added below
            // comes from a flagged product.
            produto.setKit(true);
            produto.setIdCategoria(categorias.get(page - 1).getIdCategoria());

            // Same precondition as removeFirst: produto must be found in the current category's
            // list.
            int indice = categorias.get(page - 1).getProdutosVO().indexOf(produto);
            ProdutoVO produtoReal = categorias.get(page - 1).getProdutosVO().get(indice);

            produtoReal.setQuantidade(produtoReal.getQuantidade() + 1);

            // Each unit becomes its own entry with quantity 1, while the category product keeps
            // the running total.
            ProdutoVO itemSel = produto.clone();
            itemSel.setQuantidade(1);

            produtosSelecionadosKit.add(itemSel);
            itemSel.setNumeroItem(contador);

            updateHeaderItens();
        }

        @Override
        public void initialize(ProdutoVO produto, double quantidadeInicial) {

            produto.setKit(true);
            produto.setIdCategoria(categorias.get(page - 1).getIdCategoria());

            int indice = categorias.get(page - 1).getProdutosVO().indexOf(produto);
            ProdutoVO produtoReal = categorias.get(page - 1).getProdutosVO().get(indice);

            produtoReal.setQuantidade(produtoReal.getQuantidade() + quantidadeInicial);

            for (int j = 0; j < quantidadeInicial; j++) {
                ProdutoVO itemSel = produto.clone();

                itemSel.setQuantidade(1);
                produtosSelecionadosKit.add(itemSel);
                // Here the item number comes from contador too, so it stays distinct from add.
                contador++;
                itemSel.setNumeroItem(contador);
            }

            // Refreshes the page list, since these units were added by the dialog rather than by a
            // tap on a MenuKit page.
            if (MenuKit.publicAdapter != null) {
                MenuKit.publicAdapter.notifyDataSetChanged();
            }

            updateHeaderItens();
        }


        @Override
        public void set(int index, ProdutoVO produtoVO) {
            produtosSelecionadosKit.set(index, produtoVO);
        }

        @Override
        public int getIndex(String codigo) {
            for (int i = 0; i < produtosSelecionadosKit.size(); i++) {
                if (codigo.trim().equals(produtosSelecionadosKit.get(i).getCodigo().trim())) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public List<ProdutoVO> getSelectedProducts() {
            return produtosSelecionadosKit;
        }

        @Override
        public double getQuantityOfThisProduct(ProdutoVO produto) {
            return ListaProdutos.getQuantidadeItemPai(produto, produtosSelecionadosKit);
        }

        @Override
        public List<ProdutoVO> getAllProducts(String codigo) {
            final List<ProdutoVO> produtosSelecionadosKitCod = new ArrayList<>();
            for (ProdutoVO pKit : produtosSelecionadosKit) {
                if (pKit.getCodigo().equals(codigo)) {
                    produtosSelecionadosKitCod.add(pKit);
                }
            }

            return produtosSelecionadosKitCod;
        }

        @Override
        public boolean hasProductWithObservation(String codigo) {
            for (ProdutoVO pKit : produtosSelecionadosKit) {
                if (pKit.getCodigo().equals(codigo)) {
                    if (!TextUtils.isEmpty(pKit.getObservacao()) && (pKit.getQuantidade() > 0)) {
                        return true;
                    }
                }
            }

            return false;
        }

        @Override
        public int removeOnly(ProdutoVO produtoVO) {
            int index = produtosSelecionadosKit.indexOf(produtoVO);
            if (index > -1) {
                produtosSelecionadosKit.remove(index);

                for (int k = 0; k < categorias.get(page - 1).getProdutosVO().size(); k++) {
                    if (categorias.get(page - 1).getProdutosVO().get(k) != null
                            && categorias.get(page - 1).getProdutosVO().get(k).getCodigo().equals(produtoVO.getCodigo())) {
                        categorias.get(page - 1).getProdutosVO().get(k).setQuantidade(categorias.get(page - 1).getProdutosVO().get(k).getQuantidade() - 1);
                        return Codes.SUCCESS;
                    }
                }

            }
            return Codes.SIMPLE_ERROR;
        }

        @Override
        public int sizeIsOk() {

            if (getNumberOfProductsOnActualCategory(page - 1) + 1 <= categorias.get(page - 1).getQuantidadeMaximaAtual()) {
                return Codes.SUCCESS;
            }

            return Codes.SIMPLE_ERROR;
        }

        @Override
        public void dismissDialog() {

        }
    };

    /**
     * Auto-fill rule: the current category has exactly one product and min equals max, so the
     * choice is fixed. With min = max = 2 and 0 selected it returns true, and the caller adds 2 -
     * 0 = 2 units.
     */
    private boolean isInitialize() {
        if (subprodutosKit.size() == 1) {
            if (categorias.get(page - 1).getQuantidadeMaximaAtual() == categorias.get(page - 1).getQuantidadeMinimaAtual()) {
                subprodutosKit.get(0);
                sizeOfProducts = kitListener.getQuantityOfThisProduct(subprodutosKit.get(0));
                if (sizeOfProducts < categorias.get(page - 1).getQuantidadeMaximaAtual())
                    return true;
            }
        }

        return false;
    }

    /**
     * Trim rule, the counterpart of isInitialize: true when the single fixed product has more
     * units than the minimum, for instance after a smaller kit count lowered the limit.
     */
    private boolean isInitializeDown() {
        if (subprodutosKit.size() == 1) {
            if (categorias.get(page - 1).getQuantidadeMaximaAtual() == categorias.get(page - 1).getQuantidadeMinimaAtual()) {
                sizeOfProducts = kitListener.getQuantityOfThisProduct(subprodutosKit.get(0));
                if (sizeOfProducts > categorias.get(page - 1).getQuantidadeMinimaAtual())
                    return true;
            }
        }

        return false;
    }

    private void lastViewPagerPage(int position) {
        lastPagerPosition = position;
    }

    /**
     * Highlights the indicator at position and turns the rest off. It needs listBtnMenuProduto to
     * have been built first.
     */
    private void desenharBackgroundBtnKit(int position) {
        for (int a = 0; a < listBtnMenuProduto.size(); a++) {
            if (a == position)
                listBtnMenuProduto.get(a).setBackgroundResource(R.drawable.pager_on);
            else
                listBtnMenuProduto.get(a).setBackgroundResource(R.drawable.pager_off);
        }
    }

    /**
     * Rebuilds everything shown for the current page. On the last category the forward button
     * reads Finalizar.
     */
    private void refreshViewPager() {
        if (page == totalPages) {
            btnFooterAvancar.setText("Finalizar");
        } else {
            btnFooterAvancar.setText("Avançar");
        }

        kitHeaderPage.setText(page + "/" + totalPages);
        kitHeaderCategoryTitle.setText(categorias.get(page - 1).getDescricao());

        // Nulls are collected first and then removed, so the page slices in montarPaginaKit only
        // contain real products.
        List<ProdutoVO> aRemover = new ArrayList<>();
        for (int r = 0; r < subprodutosKit.size(); r++) {
            if (subprodutosKit.get(r) == null) {
                aRemover.add(subprodutosKit.get(r));
            }
        }
        subprodutosKit.removeAll(aRemover);

        // Must run before resetFooterKit, which builds one indicator per page from this value.
        numPaginasKit = verificarNumPaginasProduto(subprodutosKit);
        menuKits = montarPaginaKit(subprodutosKit);

        // A new adapter is built for each category instead of updating the old one.
        menuKitAdapter = new PaginaMenuKitAdapter(getChildFragmentManager(), numPaginasKit, menuKits);
        kitCenterViewPager.setAdapter(menuKitAdapter);

        KitCategoriaVO categoriaAtual = categorias.get(page - 1);
        int min = categoriaAtual.getQuantidadeMinimaAtual();
        int max = categoriaAtual.getQuantidadeMaximaAtual();
        kitHeaderMin.setText("Min. " + min);
        kitHeaderMax.setText("Max. " + max);
        kitCenterViewPager.setCurrentItem(0);
        updateHeaderItens();

        // setOnPageChangeListener replaces any earlier listener, so registering it on every
        // refresh leaves just one active.
        kitCenterViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lastViewPagerPage(position);
                desenharBackgroundBtnKit(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Installs the header and footer click handlers once. They read page and categorias when
     * clicked, so they follow whichever category is current.
     */
    private void montarKit() {
        if (menuKitAdapter != null)
            menuKitAdapter.notifyDataSetChanged();

        totalPages = categorias.size();
        KitCategoriaVO categoriaAtual = categorias.get(page - 1);

        // Lowers the kit count but never below 1, then rescales every category from its base
        // limits. For example, base min 1 and max 2 with the count going from 3 to 2 gives min 2
        // and max 4.
        kitHeaderBtnLess.setOnClickListener((click) -> {
            if ((int) mProdutoVO.getQuantidade() == 1)
                return;

            int quantidade = (int) mProdutoVO.getQuantidade();
            quantidade--;

            kitHeaderQuantity.setText(String.valueOf(quantidade));
            mProdutoVO.setQuantidade(quantidade);

            for (int a = 0; a < categorias.size(); a++) {
                categorias.get(a).setQuantidadeMinimaAtual(categorias.get(a).getQuantidadeMinima() * quantidade);
                categorias.get(a).setQuantidadeMaximaAtual(categorias.get(a).getQuantidadeMaxima() * quantidade);
            }

            int min = categorias.get(page - 1).getQuantidadeMinimaAtual();
            int max = categorias.get(page - 1).getQuantidadeMaximaAtual();

            kitHeaderMin.setText("Min. " + min);
            kitHeaderMax.setText("Max. " + max);
            kitHeaderCategoryTitle.setText(categorias.get(page - 1).getDescricao());

            // For a fixed single-product category, removes base-max units one at a time. With base
            // max 2, count 3 to 2 and 6 selected, two calls bring it to 4, the new max.
            if (isInitializeDown()) {
                for (int x = 0; x < categorias.get(page - 1).getQuantidadeMaxima(); x++)
                    kitListener.removeFirst(subprodutosKit.get(0), 1);
            }

            updateHeaderItens();
        });

        // The stock check uses the current kit count plus what the order already holds, plus one.
        // If it fails, the handler returns before the count or any limit changes.
        kitHeaderBtnMore.setOnClickListener((click) -> {
            int quantidade = (int) mProdutoVO.getQuantidade();

            quantidade++;

            if (mProdutoVO.isBaixarEstoqueOnline()) {
                double quantidadeAtual = mProdutoVO.getQuantidade() + ListaProdutos.getQuantidadeItem(mProdutoVO, PedidoActivity.produtosSelecionados);
                if (ListaProdutos.verificarErrosBaixaEstoque(getActivity(), mProdutoVO, produtosSelecionadosKit, false, quantidadeAtual + 1))
                    return;
            }


            kitHeaderQuantity.setText(String.valueOf(quantidade));
            mProdutoVO.setQuantidade(quantidade);

            for (int a = 0; a < categorias.size(); a++) {
                categorias.get(a).setQuantidadeMinimaAtual(categorias.get(a).getQuantidadeMinima() * quantidade);
                categorias.get(a).setQuantidadeMaximaAtual(categorias.get(a).getQuantidadeMaxima() * quantidade);
            }

            int min = categorias.get(page - 1).getQuantidadeMinimaAtual();
            int max = categorias.get(page - 1).getQuantidadeMaximaAtual();

            kitHeaderMin.setText("Min. " + min);
            kitHeaderMax.setText("Max. " + max);
            kitHeaderCategoryTitle.setText(categorias.get(page - 1).getDescricao());

            // Fills the gap for a fixed single-product category. With base max 2 and the count
            // going from 1 to 2, max becomes 4, and with 2 selected initialize adds 2 units.
            if (isInitialize()) {
                kitListener.initialize(subprodutosKit.get(0), categorias.get(page - 1).getQuantidadeMaximaAtual() - sizeOfProducts);
            }

            updateHeaderItens();
        });

        // On the first page this asks before leaving. Otherwise it steps back one category,
        // reloads its products, and applies auto-fill or trim before rebuilding the page.
        btnFooterVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page == 1) {
                    confirmarVoltar();
                } else {

                    page--;
                    subprodutosKit.clear();
                    subprodutosKit.addAll(categorias.get(page - 1).getProdutosVO());
                    if (isInitialize()) {
                        kitListener.initialize(subprodutosKit.get(0), categorias.get(page - 1).getQuantidadeMaximaAtual() - sizeOfProducts);
                    } else if (isInitializeDown()) {
                        for (int x = 0; x < categorias.get(page - 1).getQuantidadeMaxima(); x++)
                            kitListener.removeFirst(subprodutosKit.get(0), 1);
                    }
                    refreshViewPager();
                    // Comes after refreshViewPager because it needs the numPaginasKit just
                    // computed there.
                    resetFooterKit();
                    updateHeaderItens();


                }
            }
        });


        // On the last page it validates every category and finishes. Otherwise it checks only the
        // current category before moving forward.
        btnFooterAvancar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page >= totalPages) {
                    List<Integer> categoriasErradasIndices = new ArrayList<>();
                    for (int a = 0; a < categorias.size(); a++) {
                        // Counts the summed quantities of that category, so a category fails when
                        // it is below its current minimum or above its current maximum.
                        int numeroProdutos = getNumberOfProductsOnActualCategory(a);
                        if (numeroProdutos < categorias.get(a).getQuantidadeMinimaAtual()) {
                            categoriasErradasIndices.add(a);
                        } else if (numeroProdutos > categorias.get(a).getQuantidadeMaximaAtual()) {
                            categoriasErradasIndices.add(a);
                        }
                    }

                    if (categoriasErradasIndices.size() == 0) {

                        // Every unit entry is stamped as part of a kit and given the current seat
                        // number from AppHelper.
                        for (int a = 0; a < produtosSelecionadosKit.size(); a++) {
                            produtosSelecionadosKit.get(a).setKit(true);
                            produtosSelecionadosKit.get(a).setNumeroCadeira(AppHelper.getInstance().getNumeroCadeira());
                        }

                        ((PedidoActivity) activity).verificaAdicional(mProdutoVO);
                        // Merged entries replace the one-unit list as the kit's contents.
                        List<ProdutoVO> produtosFiltrados = filtrarProdutos(produtosSelecionadosKit);
                        mProdutoVO.setProdutosKit(produtosFiltrados);

                        // If the product has additionals, its additional limits are scaled by the
                        // kit count (max 2 with 3 kits becomes 6) and the product is not added
                        // here. Otherwise it is added to the order right away.
                        if (mProdutoVO.isPossuiAdicional()) {
                            mProdutoVO.setQuantidadeMaximaAdicionais(mProdutoVO.getQuantidadeMaximaAdicionais() * (int) mProdutoVO.getQuantidade());
                            mProdutoVO.setQuantidadeMinimaAdicionais(mProdutoVO.getQuantidadeMinimaAdicionais() * (int) mProdutoVO.getQuantidade());
                        } else {

                            // With no code field to clear, the activity is refreshed instead.
                            if (editTextCOdigo == null)
                                ((PedidoActivity) activity).refresh();

                            mProdutoVO.setNumeroCadeira(String.valueOf(AppHelper.getInstance().getNumeroCadeira()));

                            ((PedidoActivity) activity).adicionarProduto(mProdutoVO);
                        }

                        // Clears the code the user typed, once the kit has been handled.
                        if (editTextCOdigo != null)
                            editTextCOdigo.setText("");

                        // Closes the dialog through the static instance from newInstance.
                        f.dismiss();
                    } else {
                        // mensagem de erro
                        StringBuffer erros = new StringBuffer();
                        // One line is built for each failing category and shown together in a
                        // single short toast.
                        for (int b = 0; b < categoriasErradasIndices.size(); b++) {
                            erros.append("Verifique a quantidade da categoria '" + categorias.get(categoriasErradasIndices.get(b)).getDescricao() + "'\n");
                        }

                        Toast.makeText(activity, erros.toString(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Only the current category is checked here; the full check happens on the
                    // last page.
                    int quantidadeCategoria = getNumberOfProductsOnActualCategory(page - 1);
                    if (quantidadeCategoria < categorias.get(page - 1).getQuantidadeMinimaAtual()) {
                        Toast.makeText(activity, "Adicione a quantidade mínima antes de avançar", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(quantidadeCategoria > categorias.get(page - 1).getQuantidadeMaximaAtual()){
                        Toast.makeText(activity, "Quantidade adicionada maior que máxima permitida", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Moves to the next category and reloads its products, then applies auto-fill
                    // or trim just as the back button does.
                    page++;
                    subprodutosKit.clear();
                    subprodutosKit.addAll(categorias.get(page - 1).getProdutosVO());
                    if (isInitialize()) {
                        kitListener.initialize(subprodutosKit.get(0), categorias.get(page - 1).getQuantidadeMaximaAtual() - sizeOfProducts);
                    } else if (isInitializeDown()) {
                        for (int x = 0; x < categorias.get(page - 1).getQuantidadeMaxima(); x++)
                            kitListener.removeFirst(subprodutosKit.get(0), 1);
                    }

                    refreshViewPager();
                    resetFooterKit();
                    updateHeaderItens();

                }

            }
        });
    }

    /**
     * Merges one-unit entries. Those with an observation stay separate, and those without are
     * folded by trimmed code into the first such entry, which is changed in place. Units 10, 10,
     * 10 with none, 10 with an observation, and 20 with none give [10 with observation, 10 with
     * quantity 3, 20].
     */
    private List<ProdutoVO> filtrarProdutos(List<ProdutoVO> produtos) {
        List<ProdutoVO> produtoVOS1 = new ArrayList<>();
        List<ProdutoVO> produtoVOS2 = new ArrayList<>();

        for (int a = 0; a < produtos.size(); a++) {
            if (produtos.get(a).getObservacao() != null && !produtos.get(a).getObservacao().isEmpty()) {
                produtoVOS1.add(produtos.get(a));
            } else {
                int indice = -1;
                for (int b = 0; b < produtoVOS2.size(); b++) {
                    if (produtoVOS2.get(b).getCodigo().trim().equals(produtos.get(a).getCodigo().trim())) {
                        indice = b;
                    }
                }

                if (indice > -1) {
                    // Adds 1 per merged entry, which matches the one-unit entries that add and
                    // initialize create.
                    produtoVOS2.get(indice).setQuantidade(produtoVOS2.get(indice).getQuantidade() + 1);
                } else {
                    produtoVOS2.add(produtos.get(a));
                }
            }
        }

        // Entries with an observation come first, and then the reordering below groups all entries
        // that share a code, in the order each code first appears.
        List<ProdutoVO> produtoVOS3 = new ArrayList<>();
        produtoVOS3.addAll(produtoVOS1);
        produtoVOS3.addAll(produtoVOS2);

        List<ProdutoVO> produtoVOSFinal = new ArrayList<>();
        for (int a = 0; a < produtoVOS3.size(); a++) {
            String codigoVO = produtoVOS3.get(a).getCodigo();

            for (int b = 0; b < produtoVOS3.size(); b++) {
                if (codigoVO.trim().equals(produtoVOS3.get(b).getCodigo().trim())) {
                    // contains relies on ProdutoVO.equals, so an entry already placed by an
                    // earlier code group is not added twice.
                    if (!produtoVOSFinal.contains(produtoVOS3.get(b))) {
                        produtoVOSFinal.add(produtoVOS3.get(b));
                    }
                }
            }

        }

        return produtoVOSFinal;
    }

    /**
     * Sums the quantities of the non-null products in the category at indice. The compound +=
     * truncates to int after each addition, so 1 then 1.5 gives 2.
     */
    private int getNumberOfProductsOnActualCategory(int indice) {
        int numeroProdutos = 0;
        for (ProdutoVO produtoVO : categorias.get(indice).getProdutosVO()) {

            if (produtoVO != null) {
                numeroProdutos += produtoVO.getQuantidade();
            }

        }

        return numeroProdutos;
    }

    /**
     * Pages of three products each, rounded up: 7 products give 2 plus 1 for the remainder, so 3
     * pages. A null list gives 0.
     */
    private int verificarNumPaginasProduto(List<ProdutoVO> produtos) {
        if (produtos != null) {
            int numPaginas = produtos.size() / 3;
            if (produtos.size() % 3 > 0) {
                numPaginas++;
            }
            return numPaginas;
        } else {
            return 0;
        }

    }

    /**
     * The page count comes from the three-per-page rule, while each page's bounds come from
     * PedidoHelper values. posicaoFinal is inclusive and clipped to the list size. Every MenuKit
     * page gets the same kitListener.
     */
    public List<Fragment> montarPaginaKit(List<ProdutoVO> produtoVO) {
        List<Fragment> menuKits = new ArrayList<>();

        numPaginasKit = verificarNumPaginasProduto(produtoVO);

        for (int a = 0; a < numPaginasKit; a++) {
            List<ProdutoVO> menuKits1 = new ArrayList<>();

            int posicaoInicial = PedidoHelper.getInstance().getInicioListaCardapio() * a;
            int posicaoFinal = PedidoHelper.getInstance().getFimListaCardapio() + posicaoInicial;

            for (int p = posicaoInicial; (p < produtoVO.size() && p <= posicaoFinal); p++) {
                menuKits1.add(produtoVO.get(p));
            }

            MenuKit menuKitFragment = new MenuKit((PedidoActivity) activity, menuKits1, kitListener);
            menuKits.add(menuKitFragment);

        }

        return menuKits;
    }

    /**
     * Remaining units are clamped at 0, so with max 4 and 5 selected the header shows Resta. 0.
     * The status bar turns green once the minimum is reached and red before that.
     */
    private void updateHeaderItens() {
        // Refresh header category information
        int numeroProdutos = getNumberOfProductsOnActualCategory(page - 1);
        int restante = categorias.get(page - 1).getQuantidadeMaximaAtual() - numeroProdutos;

        if (restante < 0)
            restante = 0;

        if (numeroProdutos >= categorias.get(page - 1).getQuantidadeMinimaAtual()) {
            kitHeaderStatus.setBackgroundColor(getResources().getColor(R.color.green));
        } else {
            kitHeaderStatus.setBackgroundColor(getResources().getColor(R.color.red));
        }

        kitHeaderSelecionado.setText("Selec. " + numeroProdutos);
        kitHeaderRestante.setText("Resta. " + restante);

    }

    @Override
    public void listaProdutosKitCategorias(List<KitCategorias> kitCategorias) {
        Collections.sort(kitCategorias);
        categorias = ConvertListUtil.convertKitCategoriastoKitCategoriaVO(kitCategorias);
        AppHelper.getInstance().setCategoriasKit(categorias);

        totalPages = categorias.size();
        String kitName = mProdutoVO.getDescricao();

        mProdutoVO.setQuantidade(1);

        kitHeaderName.setText(kitName);

        // An empty category list shows a toast and stops before any page, handler or footer is
        // built.
        if (categorias == null || categorias.size() == 0) {
            Toast.makeText(activity, "Não há categorias para este kit", Toast.LENGTH_SHORT).show();
            return;
        }

        // The existing list is reused when there is one, so the list montarKit handlers work on
        // stays the same.
        if (subprodutosKit != null) {
            subprodutosKit.clear();
        } else {
            subprodutosKit = new ArrayList<>();
        }

        kitHeaderQuantity.setText(String.valueOf((int) mProdutoVO.getQuantidade()));
        subprodutosKit.addAll(categorias.get(page - 1).getProdutosVO());

        kitHeaderSelecionado.setText("Selec. 0");
        kitHeaderRestante.setText("Resta. " + categorias.get(page - 1).getQuantidadeMaximaAtual());

        // A first category with a single fixed product is filled before the page is drawn.
        if (isInitialize()) {
            kitListener.initialize(subprodutosKit.get(0), categorias.get(page - 1).getQuantidadeMaximaAtual() - sizeOfProducts);
        }

        // refreshViewPager sets numPaginasKit before initFooterKit uses it, and montarKit wires
        // the buttons only after the first page exists.
        refreshViewPager();
        montarKit();
        initFooterKit(view);
    }

    /**
     * With nothing selected the dialog closes at once. Otherwise the user must confirm: No closes
     * only the question, and Yes closes it and the kit dialog.
     */
    public void confirmarVoltar() {

        if (produtosSelecionadosKit == null || produtosSelecionadosKit.size() == 0) {
            f.dismiss();
            return;
        }


        // A plain Dialog with no title and a transparent window background, so only the
        // dialog_pergunta layout is drawn.
        dialogConfirmacaoExcluir = new Dialog(activity);
        dialogConfirmacaoExcluir.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogConfirmacaoExcluir.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmacaoExcluir.setContentView(R.layout.dialog_pergunta);

        TextView tvTexto = dialogConfirmacaoExcluir.findViewById(R.id.tvTexto);
        tvTexto.setText(getString(R.string.msgDesejaRealmenteSair));

        Button btn1 = dialogConfirmacaoExcluir.findViewById(R.id.btn1);
        btn1.setText(getString(R.string.lbNao));
        Button btn2 = dialogConfirmacaoExcluir.findViewById(R.id.btn2);
        btn2.setText(getString(R.string.lbSim));

        final Intent intent = new Intent(activity, SubmenuAntigoActivity.class);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogConfirmacaoExcluir.dismiss();

            }
        });


        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirmacaoExcluir.dismiss();
                f.dismiss();
            }
        });

        dialogConfirmacaoExcluir.show();

    }

    /**
     * Uses btnPadrao as a template whose layout params are copied to each indicator. It must run
     * once before resetFooterKit or desenharBackgroundBtnKit, which rely on the fields set here.
     */
    private void initFooterKit(View view) {
        btnPadrao = view.findViewById(R.id.btnPadrao);
        listBtnMenuProduto = new ArrayList<>();
        llMenuProduto = view.findViewById(R.id.footerKit);
        llMenuProduto.removeAllViews();

        for (int i = 0; i < numPaginasKit; i++) {
            Button btn = new Button(activity);
            btn.setLayoutParams(btnPadrao.getLayoutParams());
            llMenuProduto.addView(btn);
            listBtnMenuProduto.add(btn);
        }

        desenharBackgroundBtnKit(0);
    }

    /**
     * Rebuilds the indicators for the new category's page count and highlights the first, matching
     * the pager reset to item 0.
     */
    public void resetFooterKit() {
        listBtnMenuProduto.clear();
        llMenuProduto.removeAllViews();

        for (int i = 0; i < numPaginasKit; i++) {
            Button btn = new Button(activity);
            btn.setLayoutParams(btnPadrao.getLayoutParams());
            llMenuProduto.addView(btn);
            listBtnMenuProduto.add(btn);
        }

        desenharBackgroundBtnKit(0);
    }



    /**
     * The contract that MenuKit pages use to read and change the kit selection. Here it is
     * implemented only by the kitListener field.
     */
    public interface MenuKitListener {
        void add(ProdutoVO produtoVO);

        int getIndex(String codigo);

        List<ProdutoVO> getAllProducts(String codigo);

        boolean hasProductWithObservation(String codigo);

        int removeOnly(ProdutoVO produtoVO);

        void remove(String codigo);

        void removeFirst(ProdutoVO produtoVO, int quantidade);

        void set(int index, ProdutoVO produtoVO);

        List<ProdutoVO> getSelectedProducts();

        double getQuantityOfThisProduct(ProdutoVO produtoVO);

        int sizeIsOk();

        void initialize(ProdutoVO produto, double quantidadeInicial);

        void dismissDialog();

        void updateHeaderItens();
    }
}
