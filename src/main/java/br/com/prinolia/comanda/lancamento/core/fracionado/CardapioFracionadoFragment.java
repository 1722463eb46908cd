/*
 * Shows a paged grid of subgroups and a paged grid of their products, and lets the user build
 * fractional items out of product parts. The item being built lives in FracaoHelper's static state
 * (getItemFracionadoEmLancamento), and the finished items are kept in the view model's
 * getItemAdicionados list. Clicking a product opens AddProdutoHelper, whose adicionar callback
 * merges the returned item through adicionarFracionadoLista and then refreshes the list and the
 * tray icon. The product list reaches the adapter through the view model's LiveData observer. The
 * Adicionar button hands the finished items to OnAddFracionadoListener and resets both stores;
 * onCreateView must run before onActivityCreated because every later step reads the binding.
 */
package br.com.prinolia.comanda.lancamento.core.fracionado;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.base.view.indicator.animation.type.AnimationType;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.Orientation;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.RtlMode;
import br.com.prinolia.comanda.core.base.view.page.PageLayoutManager;
import br.com.prinolia.comanda.core.base.view.page.PageListener;
import br.com.prinolia.comanda.databinding.FragmentCardapioFracionadoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityLancamentoProdutoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityLancamentoSubgrupoBinding;
import br.com.prinolia.comanda.lancamento.core.helper.helper.AddProdutoHelper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.helper.BaixaEstoqueHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddFracionadoListener;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Fragment for building fractional items; the host must supply an OnAddFracionadoListener before
 * the user presses Adicionar.
 */
public class CardapioFracionadoFragment extends BaseFragment {

    public static final String TAG = CardapioFracionadoFragment.class.getSimpleName();

    /**
     * Receives the finished items when Adicionar succeeds; null until setOnAddFracionadoListener
     * is called.
     */
    private OnAddFracionadoListener onAddFracionadoListener;
    /**
     * Set in onCreateView and cleared in onDestroyView; every view access happens between those
     * two calls.
     */
    private FragmentCardapioFracionadoBinding binding;
    /**
     * Replaced on each loadRecyclerViewProdutos call; a subgroup click calls updateLayoutManger on
     * the newest instance.
     */
    private PageLayoutManager managerProduto;

    /**
     * Scoped to this fragment, so the selected subgroup and the item list survive a configuration
     * change.
     */
    private CardapioFracionadoViewModel viewModel;
    /**
     * Created empty in onActivityCreated and filled by the getSubgruposCardapio observer through
     * replaceItems.
     */
    private GenericAdapter<Subgrupo, LayoutItemActivityLancamentoSubgrupoBinding> subgrupoAdapter;
    /**
     * Rebuilt on each subgroup click; it also receives items from the
     * getProdutosSubgrupoSelecionado observer.
     */
    private GenericAdapter<ProdutoEstoque, LayoutItemActivityLancamentoProdutoBinding> produtoAdapter;

    /**
     * Creates the fragment with no arguments; the listener is set afterwards through the setter.
     */
    public static CardapioFracionadoFragment newInstance() {
        return new CardapioFracionadoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cardapio_fracionado, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(CardapioFracionadoViewModel.class);

        // Stored before the grids are built, because both loadRecyclerView methods read
        // isOrientationPortrait to lay out their page indicators.
        boolean orientationPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        viewModel.setOrientationPortrait(orientationPortrait);

        // Runs before getSubgruposCardapio is read on the next step.
        viewModel.inicializarCardapio(true);

        // Preselects the first subgroup only on a fresh start with at least one subgroup; after
        // recreation the view model still holds the earlier selection.
        if (savedInstanceState == null && viewModel.getSubgruposCardapio().getValue() != null && viewModel.getSubgruposCardapio().getValue().size() > 0) {
            viewModel.setSubgrupoSelecionado(viewModel.getSubgruposCardapio().getValue().get(0));
            atualizarAdapterProdutos();
        }

        // Clear works if either the finished list or the item in progress has content. Both are
        // reset, so the quantity badges and the tray icon return to empty.
        binding.buttonFragmentCardapioFracionadoLimpar.setOnClickListener(v -> {

            if (viewModel.getItemAdicionados().size() > 0 || FracaoHelper.getItemFracionadoEmLancamento().getProdutos().size() > 0) {
                viewModel.setItemAdicionados(new ArrayList<>());
                FracaoHelper.setItemFracionadoEmLancamento(new ItemPedido());
                atualizarAdapterProdutos();
                atualizarIconeFracaoBandeja();
                ComandaToast.displayToast("Limpo com sucesso");
            } else {
                ComandaToast.displayToast("Não existe fracionados lançados");
            }

        });

        // Adding needs at least one finished item, and the item in progress must reach a quantity
        // of at least 1. For example, 0.75 shows the warning and sends nothing.
        binding.buttonFragmentCardapioFracionadoAdicionar.setOnClickListener(v -> {

            if (viewModel.getItemAdicionados().size() > 0) {

                if (FracaoHelper.getItemFracionadoEmLancamento().getQuantidade() < 1) {
                    ComandaMessage.displayMessage(getActivity(), "Lançamento incompleto", "Para efetuar lançamento de produtos fracionados é necessario formar um produto inteiro.", TipoMensagem.WARNING, false);
                    return;
                }

                // The list goes to the listener before both stores are reset, and then the view
                // refreshes to the empty state.
                getOnAddFracionadoListener().salvarProdutos(viewModel.getItemAdicionados());
                viewModel.setItemAdicionados(new ArrayList<>());
                FracaoHelper.setItemFracionadoEmLancamento(new ItemPedido());
                atualizarAdapterProdutos();
                atualizarIconeFracaoBandeja();
                ComandaToast.displayToast("Adicionado com sucesso");
            } else {
                ComandaToast.displayToast("Não existe fracionados lançados");
            }

        });

        // Both adapters must exist before the observers below call replaceItems on them, so they
        // start from empty lists.
        loadRecyclerViewSubgrupos(new ArrayList<>());
        loadRecyclerViewProdutos(new ArrayList<>());

        // Emptiness is judged from the full menu in LancamentoService, not from the subgroup list.
        // When it is empty, the message names the store code and both page indicators are hidden.
        if (LancamentoService.getInstance().getCardapio().getProdutos().isEmpty()) {
            binding.linearLayoutFragmentCardapioEmpty.setVisibility(View.VISIBLE);
            String mensagem = "A loja " + ConfiguracoesService.getInstance().getApi().getCodigoLoja() + " não contém produtos fracionados.\nCadastre produtos e tente novamente.";
            binding.textViewFragmentCardapioEmpty.setText(mensagem);
            binding.pageIndicatorFragmentCardapioFracionadoProdutos.setVisibility(View.INVISIBLE);
            binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setVisibility(View.INVISIBLE);
        } else {
            binding.pageIndicatorFragmentCardapioFracionadoProdutos.setVisibility(View.VISIBLE);
            binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setVisibility(View.VISIBLE);
        }

        // The observers are tied to the view lifecycle, so they stop delivering after
        // onDestroyView.
        if (getActivity() != null) {
            viewModel.getSubgruposCardapio().observe(getViewLifecycleOwner(), (subgrupo) -> {

                subgrupoAdapter.replaceItems(subgrupo);

                // The page count is recomputed for each new subgroup list, and the indicator goes
                // back to the first page.
                binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setCount(viewModel.getQuantidadePaginasRecycleSubgrupo(subgrupo));
                binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setSelected(0);

            });

            viewModel.getProdutosSubgrupoSelecionado().observe(getViewLifecycleOwner(), (produtos) -> {
                produtoAdapter.replaceItems(produtos);
                // Only the page count changes here; the indicator's selected page is left as it
                // is.
                binding.pageIndicatorFragmentCardapioFracionadoProdutos.setCount(viewModel.getQuantidadePaginasRecyclerProduto(produtos));
            });
        }

        // Shows the right icon at once if FracaoHelper still holds an item in progress from
        // earlier.
        atualizarIconeFracaoBandeja();

    }

    @Override
    public void onDestroyView() {

        // The adapters are detached before the binding is dropped. After this point, any method
        // that reads binding, such as atualizarIconeFracaoBandeja, must not run.
        binding.recyclerViewFragmentCardapioFracionadoSubgrupos.setAdapter(null);
        binding.recyclerViewFragmentCardapioFracionadoProdutos.setAdapter(null);
        managerProduto = null;
        binding = null;
        super.onDestroyView();
    }

    /**
     * Asks the view model to recompute the products for the selected subgroup's code. This
     * requires a selected subgroup, and the result arrives through the
     * getProdutosSubgrupoSelecionado observer.
     */
    private void atualizarAdapterProdutos() {
        viewModel.atualizarProdutosSubgrupoSelecionado(viewModel.getSubgrupoSelecionado().getCodigo());
    }

    /**
     * Each call builds a new adapter and a new PageLayoutManager, replacing the ones already
     * attached to the products RecyclerView.
     */
    private void loadRecyclerViewProdutos(List<ProdutoEstoque> produtos) {

        produtoAdapter = new GenericAdapter<ProdutoEstoque, LayoutItemActivityLancamentoProdutoBinding>(getContext(), produtos) {
            @Override
            public void onBindData(ProdutoEstoque item, int position, LayoutItemActivityLancamentoProdutoBinding binding) {

                binding.textViewLayoutItemActivityLancamentoDescricao.setText(item.getDescricaoProduto());
                binding.constraintLayoutItemActivityLancamentoProduto.setOnClickListener(v -> this.onItemClick(item, position));
                binding.constraintLayoutItemActivityLancamentoProduto.setOnLongClickListener(v -> onItemLongClick(item, position));
                // All badges are hidden first because rows are recycled. The steps below show only
                // those that match this product's current state.
                binding.imageButtonLayoutItemActivityLancamentoObservacao.setVisibility(View.GONE);
                binding.textViewLayoutItemActivityLancamentoQuantidade.setVisibility(View.GONE);
                binding.imageButtonLayoutItemActivityLancamentoDeletar.setVisibility(View.GONE);
                binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.GONE);
                // Delete strips this product from every finished item and from the item in
                // progress, then refreshes the icon and redraws every row.
                binding.imageButtonLayoutItemActivityLancamentoDeletar.setOnClickListener(v -> {
                    CardapioFracionadoFragment.this.removerProdutoLancado(item.getCodigoProduto());
                    CardapioFracionadoFragment.this.atualizarIconeFracaoBandeja();
                    notifyDataSetChanged();
                });

                // The alert icon shows when BaixaEstoqueHelper reports no stock for a quantity of
                // 0.25 of this product.
                if (!BaixaEstoqueHelper.existeEstoqueProduto(item, 0.25, false, true)) {
                    binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.VISIBLE);
                } else {
                    binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.GONE);
                }

                // Adds up every part of the item in progress with this product's code. For
                // example, two parts of 0.25 show 0.5. The observation icon appears if any
                // matching part has a non-empty observation.
                double quantidade = 0;
                for (ProdutoPedido produtoPedido : FracaoHelper.getItemFracionadoEmLancamento().getProdutos()) {
                    if (produtoPedido.getCodigoProduto() == item.getCodigoProduto()) {

                        if (!produtoPedido.getObservacoesProduto().equals("")) {
                            binding.imageButtonLayoutItemActivityLancamentoObservacao.setVisibility(View.VISIBLE);
                        }

                        quantidade += produtoPedido.getQuantidadeVendida();

                    }
                }

                // Quantity and delete are shown only for a positive total; otherwise they stay
                // hidden from the reset above.
                if (quantidade > 0) {
                    binding.textViewLayoutItemActivityLancamentoQuantidade.setText(CurrencyConverter.toStringFormatQuantidade(quantidade, ""));
                    binding.textViewLayoutItemActivityLancamentoQuantidade.setVisibility(View.VISIBLE);
                    binding.imageButtonLayoutItemActivityLancamentoDeletar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onItemClick(ProdutoEstoque item, int position) {

                new AddProdutoHelper((BaseActivity) CardapioFracionadoFragment.this.getActivity(), new OnAddProdutoListener() {
                    @Override
                    public void adicionar(ItemPedido itemPedido) {
                        adicionarFracionadoLista(itemPedido);
                        atualizarAdapterProdutos();
                        atualizarIconeFracaoBandeja();
                    }

                    @Override
                    public void cancelar() {
                        atualizarAdapterProdutos();
                    }

                    @Override
                    public void error(String message) {
                        ComandaToast.displayToast(message);
                    }
                }).onClick(item, viewModel.getSubgrupoSelecionado(), 0D, false, "", 0D, true);

            }

            @Override
            public boolean onItemLongClick(ProdutoEstoque item, int position) {

                new AddProdutoHelper((BaseActivity) CardapioFracionadoFragment.this.getActivity(), new OnAddProdutoListener() {
                    @Override
                    public void adicionar(ItemPedido itemPedido) {
                        FracaoHelper.getItemFracionadoEmLancamento().setProdutos(itemPedido.getProdutos());
                        FracaoHelper.getItemFracionadoEmLancamento().setQuantidade(itemPedido.getQuantidade());
                        adicionarFracionadoLista(FracaoHelper.getItemFracionadoEmLancamento());
                        atualizarAdapterProdutos();
                        atualizarIconeFracaoBandeja();
                    }

                    @Override
                    public void cancelar() {
                        atualizarAdapterProdutos();
                        atualizarIconeFracaoBandeja();
                    }

                    @Override
                    public void error(String message) {
                        ComandaToast.displayToast(message);
                    }
                }).onLongClick(item, LancamentoService.getInstance().getCodigoPedidoSelecionado(), false, 0D, true, "");

                // Returning true consumes the long click, so onItemClick does not also fire for
                // the same press.
                return true;
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_lancamento_produto;
            }
        };

        binding.recyclerViewFragmentCardapioFracionadoProdutos.setHasFixedSize(false);
        binding.recyclerViewFragmentCardapioFracionadoProdutos.setNestedScrollingEnabled(false);
        binding.recyclerViewFragmentCardapioFracionadoProdutos.setAdapter(produtoAdapter);
        // Grid rows and columns come from the view model. Continuous scrolling is enabled only for
        // products; the subgroup grid leaves it unset.
        managerProduto = new PageLayoutManager(viewModel.getLinhasGridProduto(), viewModel.getColunasGridProduto());

        managerProduto.setAllowContinuousScroll(true);

        binding.recyclerViewFragmentCardapioFracionadoProdutos.setLayoutManager(managerProduto);
        managerProduto.bindRecyclerView(binding.recyclerViewFragmentCardapioFracionadoProdutos);

        // The starting count comes from the list passed in, and the observer corrects it whenever
        // the products change.
        binding.pageIndicatorFragmentCardapioFracionadoProdutos.setCount(viewModel.getQuantidadePaginasRecyclerProduto(produtos));
        binding.pageIndicatorFragmentCardapioFracionadoProdutos.setSelected(0);
        binding.pageIndicatorFragmentCardapioFracionadoProdutos.setAnimationType(AnimationType.SWAP);
        // The indicator runs horizontally in portrait and vertically in landscape, using the
        // orientation stored in onActivityCreated.
        binding.pageIndicatorFragmentCardapioFracionadoProdutos.setOrientation(viewModel.isOrientationPortrait() ? Orientation.HORIZONTAL : Orientation.VERTICAL);
        binding.pageIndicatorFragmentCardapioFracionadoProdutos.setRtlMode(RtlMode.Off);
        binding.pageIndicatorFragmentCardapioFracionadoProdutos.setInteractiveAnimation(true);
        binding.pageIndicatorFragmentCardapioFracionadoProdutos.setAutoVisibility(true);
        binding.pageIndicatorFragmentCardapioFracionadoProdutos.setFadeOnIdle(false);

        // Keeps the indicator's highlighted page in step with the page the grid scrolls to.
        managerProduto.setPageListener(new PageListener() {

            @Override
            public void onPageSelect(int pagePosition) {
                binding.pageIndicatorFragmentCardapioFracionadoProdutos.setSelected(pagePosition);
            }

            @Override
            public void onPageSizeChanged(int size) {

            }
        });
    }

    /**
     * Builds the subgroup adapter with the application context, then attaches a paged grid with
     * one-unit margins to the subgroups RecyclerView.
     */
    public void loadRecyclerViewSubgrupos(List<Subgrupo> subgrupos) {

        subgrupoAdapter = new GenericAdapter<Subgrupo, LayoutItemActivityLancamentoSubgrupoBinding>(GlobalApplication.getAppContext(), subgrupos) {
            @Override
            public void onBindData(Subgrupo item, int position, LayoutItemActivityLancamentoSubgrupoBinding binding) {
                binding.textViewLayoutItemActivityLancamentoDescricao.setText(item.getDescricaoSubgrupo());
                binding.constraintLayoutItemActivityLancamentoProduto.setOnClickListener(v -> onItemClick(item, position));
            }

            @Override
            public void onItemClick(Subgrupo item, int position) {

                viewModel.setSubgrupoSelecionado(item);
                atualizarAdapterProdutos();
                List<ProdutoEstoque> produtos = viewModel.getProdutosSubgrupoSelecionado().getValue();
                if (produtos != null) {
                    loadRecyclerViewProdutos(produtos);
                    managerProduto.updateLayoutManger();
                }

            }

            @Override
            public boolean onItemLongClick(Subgrupo item, int position) {
                // Long clicks on subgroups are not consumed, so they have no effect of their own.
                return false;
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_lancamento_subgrupo;
            }
        };

        binding.recyclerViewFragmentCardapioFracionadoSubgrupos.setHasFixedSize(false);
        binding.recyclerViewFragmentCardapioFracionadoSubgrupos.setNestedScrollingEnabled(false);
        binding.recyclerViewFragmentCardapioFracionadoSubgrupos.setAdapter(subgrupoAdapter);

        PageLayoutManager layoutManager = new PageLayoutManager(viewModel.getLinhasGridSubgrupo(), viewModel.getColunasGridSubgrupo());
        binding.recyclerViewFragmentCardapioFracionadoSubgrupos.setLayoutManager(layoutManager);
        layoutManager.setMarginHorizontal(1);
        layoutManager.setMarginVertical(1);
        layoutManager.bindRecyclerView(binding.recyclerViewFragmentCardapioFracionadoSubgrupos);

        // Starts at zero pages; the getSubgruposCardapio observer sets the real count once
        // subgroups arrive.
        binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setCount(0);
        binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setSelected(0);
        binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setAnimationType(AnimationType.SWAP);
        binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setOrientation(viewModel.isOrientationPortrait() ? Orientation.HORIZONTAL : Orientation.VERTICAL);
        binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setRtlMode(RtlMode.Off);
        binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setInteractiveAnimation(true);
        binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setAutoVisibility(true);
        binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setFadeOnIdle(false);

        layoutManager.setPageListener(new PageListener() {

            @Override
            public void onPageSelect(int pagePosition) {
                binding.pageIndicatorFragmentCardapioFracionadoSubgrupos.setSelected(pagePosition);
            }

            @Override
            public void onPageSizeChanged(int size) {

            }
        });
    }

    /**
     * Recomputes the item's fraction price, makes it the item in progress, and rebuilds the
     * finished list. An entry with the same id is replaced at its position, and otherwise the item
     * is appended. For example, [A, B] with a new B gives [A, B'], while a new C gives [A, B, C].
     */
    private void adicionarFracionadoLista(ItemPedido itemPedido) {

        // adição de produtos
        FracaoHelper.atualizarItemPrecoFracao(itemPedido);
        FracaoHelper.setItemFracionadoEmLancamento(itemPedido);
        boolean itemExiste;

        List<ItemPedido> itemPedidoList = new ArrayList<>();
        itemExiste = false;
        // A new list is built and then set, rather than editing the view model's list while
        // walking through it.
        for (int i = 0; i < viewModel.getItemAdicionados().size(); i++) {
            if (viewModel.getItemAdicionados().get(i).getId().equals(itemPedido.getId())) {
                itemPedidoList.add(itemPedido);
                itemExiste = true;
            } else {
                itemPedidoList.add(viewModel.getItemAdicionados().get(i));
            }
        }

        if (!itemExiste) {
            itemPedidoList.add(itemPedido);
        }

        viewModel.setItemAdicionados(itemPedidoList);

    }

    /**
     * Removes parts of the product with this UUID from every finished item, drops the items left
     * with no parts, and then strips the same product from the item in progress. For example, an
     * item with parts X and Y keeps Y when X is removed, and disappears once Y is removed too.
     */
    public void removerProdutoLancado(UUID codigoProduto) {

        // Empty items are collected first and removed afterwards, because removing them while
        // iterating the same list in the for-each would throw ConcurrentModificationException.
        List<ItemPedido> itemPedidos = new ArrayList<>();
        for (ItemPedido item : viewModel.getItemAdicionados()) {
            FracaoHelper.removerProdutoLancado(codigoProduto, item);
            if (item.getProdutos().size() == 0) {
                itemPedidos.add(item);
            }
        }

        viewModel.getItemAdicionados().removeAll(itemPedidos);

        FracaoHelper.removerProdutoLancado(codigoProduto, FracaoHelper.getItemFracionadoEmLancamento());

        // An emptied item in progress is replaced by a new ItemPedido, so later checks see
        // quantity 0 and no products.
        if (FracaoHelper.getItemFracionadoEmLancamento().getProdutos().size() == 0) {
            FracaoHelper.setItemFracionadoEmLancamento(new ItemPedido());
        }
    }

    /**
     * Same steps as the UUID overload, matching the product by its long code instead; the delete
     * button in the product rows calls this overload with item.getCodigoProduto().
     */
    public void removerProdutoLancado(long codigoProduto) {

        List<ItemPedido> itemPedidos = new ArrayList<>();
        for (ItemPedido item : viewModel.getItemAdicionados()) {
            FracaoHelper.removerProdutoLancado(codigoProduto, item);
            if (item.getProdutos().size() == 0) {
                itemPedidos.add(item);
            }
        }

        viewModel.getItemAdicionados().removeAll(itemPedidos);

        FracaoHelper.removerProdutoLancado(codigoProduto, FracaoHelper.getItemFracionadoEmLancamento());

        if (FracaoHelper.getItemFracionadoEmLancamento().getProdutos().size() == 0) {
            FracaoHelper.setItemFracionadoEmLancamento(new ItemPedido());
        }
    }

    /**
     * Picks the tray drawable by exact comparison with the item in progress's quantity. Thirds
     * accept 0.333 or 0.334 and 0.666 or 0.667; for example, 0.5 shows pizza_2_4. Any other value,
     * including 0 or a sum above 1, falls back to bg_bandeja_fracao.
     */
    private void atualizarIconeFracaoBandeja() {
        double quantidade = FracaoHelper.getItemFracionadoEmLancamento().getQuantidade();

        if (quantidade == 0.25) {
            binding.imageViewFragmentCardapioFracionadoIconeBandeja.setImageResource(R.drawable.pizza_1_4);
        } else if (quantidade == 0.333 || quantidade == 0.334) {
            binding.imageViewFragmentCardapioFracionadoIconeBandeja.setImageResource(R.drawable.pizza_1_3);
        } else if (quantidade == 0.5) {
            binding.imageViewFragmentCardapioFracionadoIconeBandeja.setImageResource(R.drawable.pizza_2_4);
        } else if (quantidade == 0.666 || quantidade == 0.667) {
            binding.imageViewFragmentCardapioFracionadoIconeBandeja.setImageResource(R.drawable.pizza_2_3);
        } else if (quantidade == 0.75) {
            binding.imageViewFragmentCardapioFracionadoIconeBandeja.setImageResource(R.drawable.pizza_3_4);
        } else if (quantidade == 1) {
            binding.imageViewFragmentCardapioFracionadoIconeBandeja.setImageResource(R.drawable.pizza_4_4);
        } else {
            binding.imageViewFragmentCardapioFracionadoIconeBandeja.setImageResource(R.drawable.bg_bandeja_fracao);
        }
    }

    /**
     * Read by the Adicionar button; it returns null if the host never called the setter.
     */
    public OnAddFracionadoListener getOnAddFracionadoListener() {
        return onAddFracionadoListener;
    }

    /**
     * Must be called by the host before the user can press Adicionar.
     */
    public void setOnAddFracionadoListener(OnAddFracionadoListener onAddFracionadoListener) {
        this.onAddFracionadoListener = onAddFracionadoListener;
    }
}
