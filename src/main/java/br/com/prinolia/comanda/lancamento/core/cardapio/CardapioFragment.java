/*
 * Shows a menu as two paged grids, one of subgroups and one of the products in the selected
 * subgroup, each paired with a page indicator that follows its scrolling. In onActivityCreated the
 * view model gets the screen orientation and is initialized, both recycler views are built empty,
 * and LiveData observers then fill them and recompute page counts. Tapping a subgroup selects it
 * in the view model and rebuilds the product grid. Tapping or long-pressing a product hands it to
 * AddProdutoHelper, whose callbacks save the item through the OnLancamentoListener and refresh the
 * products. Each product cell totals its code across LancamentoService's cached orders.
 */
package br.com.prinolia.comanda.lancamento.core.cardapio;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.base.view.indicator.animation.type.AnimationType;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.Orientation;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.RtlMode;
import br.com.prinolia.comanda.core.base.view.page.PageLayoutManager;
import br.com.prinolia.comanda.core.base.view.page.PageListener;
import br.com.prinolia.comanda.databinding.FragmentCardapioBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityLancamentoProdutoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityLancamentoSubgrupoBinding;
import br.com.prinolia.comanda.lancamento.core.helper.helper.AddProdutoHelper;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnLancamentoListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.helper.BaixaEstoqueHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment hosting the menu; a listener must be set through setOnLancamentoListener before a
 * product is added, because salvarProduto calls it directly.
 */
public class CardapioFragment extends BaseFragment {
    public static final String TAG = "CardapioFragment";

    private CardapioViewModel viewModel;
    /**
     * Both adapters are replaced wholesale by the load methods, and the observers call
     * replaceItems on whichever instance is current at that moment.
     */
    private GenericAdapter<Subgrupo, LayoutItemActivityLancamentoSubgrupoBinding> subgrupoAdapter;
    private GenericAdapter<ProdutoEstoque, LayoutItemActivityLancamentoProdutoBinding> produtoAdapter;
    private FragmentCardapioBinding binding;
    /**
     * Set from outside by the host and read only through getOnLancamentoListener when an item is
     * saved.
     */
    private OnLancamentoListener onLancamentoListener;

    /**
     * Paging grid managers, recreated by each load method and released in onDestroyView.
     */
    private PageLayoutManager pageLayoutManagerProdutos;
    private PageLayoutManager pageLayoutManagerSubgrupos;

    public static CardapioFragment newInstance() {
        return new CardapioFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding is kept until onDestroyView
        // clears it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cardapio, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Adapters are detached first so the recycler views stop referencing adapters that, as
        // anonymous inner classes, hold this fragment.
        binding.recyclerViewFragmentCardapioSubgrupos.setAdapter(null);
        binding.recyclerViewFragmentCardapioProdutos.setAdapter(null);
        // Each manager is released and its field cleared, so a recreated view builds fresh ones.
        pageLayoutManagerProdutos.dispose();
        pageLayoutManagerSubgrupos.dispose();
        pageLayoutManagerProdutos = null;
        pageLayoutManagerSubgrupos = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment rather than to the activity.
        viewModel = new ViewModelProvider(CardapioFragment.this).get(CardapioViewModel.class);
        boolean orientacaoPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Must precede the load calls below, which read isOrientationPortrait to lay out each
        // indicator horizontally in portrait and vertically otherwise.
        viewModel.setOrientationPortrait(orientacaoPortrait);
        viewModel.inicializarCardapio(false);
        // Grids start empty so the adapters and managers exist before the observers deliver real
        // lists.
        loadRecyclerViewSubgrupos(new ArrayList<>());
        loadRecyclerViewProdutos(new ArrayList<>());
        // The empty check reads the service's menu directly, not the view model; with zero
        // products the store code message is shown and both indicators are hidden.
        if (LancamentoService.getInstance().getCardapio().getProdutos().size() == 0) {
            binding.linearLayoutFragmentCardapioEmpty.setVisibility(View.VISIBLE);
            String texto = "A loja " + ConfiguracoesService.getInstance().getApi().getCodigoLoja()
                    + " não contém produtos.\nCadastre produtos e tente novamente.";
            binding.textViewFragmentCardapioEmpty.setText(texto);
            binding.pageIndicatorFragmentCardapioSubgrupos.setVisibility(View.INVISIBLE);
            binding.pageIndicatorFragmentCardapioProdutos.setVisibility(View.INVISIBLE);
        }else {
            binding.pageIndicatorFragmentCardapioSubgrupos.setVisibility(View.VISIBLE);
            binding.pageIndicatorFragmentCardapioProdutos.setVisibility(View.VISIBLE);
        }
        // Observers are registered only while the fragment is attached to an activity.
        if (getActivity() != null) {
            // Each subgroup list replaces the items, recomputes the page count and resets the
            // indicator to the first page.
            viewModel.getSubgruposCardapio().observe(getViewLifecycleOwner(), subgrupos -> {
                subgrupoAdapter.replaceItems(subgrupos);
                binding.pageIndicatorFragmentCardapioSubgrupos.setCount(viewModel.getQuantidadePaginasRecycleSubgrupo(subgrupos));
                binding.pageIndicatorFragmentCardapioSubgrupos.setSelected(0);
            });
            // Each product list recomputes the indicator's page count.
            viewModel.getProdutosSubgrupoSelecionado().observe(getViewLifecycleOwner(), produtos -> {
                // Unlike the subgroup observer, the selected page is left unchanged here.
                produtoAdapter.replaceItems(produtos);
                binding.pageIndicatorFragmentCardapioProdutos.setCount(viewModel.getQuantidadePaginasRecyclerProduto(produtos));
            });
        }
    }

    private void atualizarAdapterProdutos() {
        // Reloads products for the code of the selected subgroup; a subgroup must already be
        // selected, since getSubgrupoSelecionado() is dereferenced.
        viewModel.atualizarProdutosSubgrupoSelecionado(viewModel.getSubgrupoSelecionado().getCodigo());
    }

    /**
     * Finds every launched item with the product code in the cached orders and removes each by its id.
     */
    private void removerTodosProdutosCodigo(long codigo) {
        // With no cached orders there is nothing to remove.
        if (LancamentoService.getInstance().getPedidosCache().size() > 0) {
            // Matches are collected first so the nested loops never iterate item lists while
            // removal may be changing them.
            List<ItemPedido> itensRemover = new ArrayList<>();
            for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
                for (ItemPedido itemPedido : pedido.getItens()) {
                    // For example, if one order holds items with codes 5 and 7 and another holds
                    // code 5, removing code 5 collects both code-5 items.
                    if (itemPedido.getCodigoProduto() == codigo) {
                        itensRemover.add(itemPedido);
                    }
                }
            }
            for (ItemPedido itemPedido : itensRemover) {
                LancamentoHelper.removerItemLancado(itemPedido.getId());
            }
        }
    }

    private void salvarProduto(ItemPedido itemPedido) {
        // Delegates to the host listener; this throws if no listener was set.
        getOnLancamentoListener().salvarProduto(itemPedido);
    }

    private void loadRecyclerViewSubgrupos(List<Subgrupo> subgrupos) {
        // Built with the application context rather than the fragment's, unlike the product
        // adapter.
        subgrupoAdapter = new GenericAdapter<Subgrupo, LayoutItemActivityLancamentoSubgrupoBinding>(GlobalApplication.getAppContext(), subgrupos) {
            @Override
            public void onBindData(final Subgrupo subgrupo, final int position, final LayoutItemActivityLancamentoSubgrupoBinding binding) {
                binding.textViewLayoutItemActivityLancamentoDescricao.setText(subgrupo.getDescricaoSubgrupo());
                // The listener is reattached on every bind so it captures this cell's current
                // subgroup and position.
                binding.constraintLayoutItemActivityLancamentoProduto.setOnClickListener(view -> onItemClick(subgrupo, position));
            }

            @Override
            public void onItemClick(Subgrupo subgrupo, int position) {
                // Selection is stored before refreshing, because atualizarAdapterProdutos reads
                // the selected subgroup's code.
                viewModel.setSubgrupoSelecionado(subgrupo);
                atualizarAdapterProdutos();
                // When the LiveData holds a list, the product grid is rebuilt with a new adapter
                // and layout manager; with null the current grid stays.
                if (viewModel.getProdutosSubgrupoSelecionado().getValue() != null) {
                    loadRecyclerViewProdutos(viewModel.getProdutosSubgrupoSelecionado().getValue());
                    pageLayoutManagerProdutos.updateLayoutManger();
                }
            }

            @Override
            public boolean onItemLongClick(Subgrupo subgrupo, int position) {
                // Long presses on subgroups are not consumed.
                return false;
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_lancamento_subgrupo;
            }
        };

        // loadRecyclerViewProdutos runs after this and turns nested scrolling back on for the same
        // product recycler.
        binding.recyclerViewFragmentCardapioProdutos.setHasFixedSize(false);
        binding.recyclerViewFragmentCardapioProdutos.setNestedScrollingEnabled(false);
        binding.recyclerViewFragmentCardapioSubgrupos.setAdapter(subgrupoAdapter);
        // Rows and columns come from the view model; this grid gets a margin of 1 on each axis,
        // the product grid none.
        pageLayoutManagerSubgrupos = new PageLayoutManager(viewModel.getLinhasGridSubgrupo(), viewModel.getColunasGridSubgrupo());
        binding.recyclerViewFragmentCardapioSubgrupos.setLayoutManager(pageLayoutManagerSubgrupos);
        pageLayoutManagerSubgrupos.setMarginHorizontal(1);
        pageLayoutManagerSubgrupos.setMarginVertical(1);
        // The recycler is bound after the layout manager is attached to it.
        pageLayoutManagerSubgrupos.bindRecyclerView(binding.recyclerViewFragmentCardapioSubgrupos);
        // Page count comes from the view model for the given list; an empty list at startup gives
        // whatever count it returns for zero items.
        binding.pageIndicatorFragmentCardapioSubgrupos.setCount(viewModel.getQuantidadePaginasRecycleSubgrupo(subgrupos));
        binding.pageIndicatorFragmentCardapioSubgrupos.setSelected(0);
        binding.pageIndicatorFragmentCardapioSubgrupos.setAnimationType(AnimationType.SWAP);
        binding.pageIndicatorFragmentCardapioSubgrupos.setOrientation(viewModel.isOrientationPortrait() ? Orientation.HORIZONTAL : Orientation.VERTICAL);
        binding.pageIndicatorFragmentCardapioSubgrupos.setRtlMode(RtlMode.Off);
        binding.pageIndicatorFragmentCardapioSubgrupos.setInteractiveAnimation(true);
        // Auto visibility lets the indicator hide itself according to its own page count.
        binding.pageIndicatorFragmentCardapioSubgrupos.setAutoVisibility(true);
        binding.pageIndicatorFragmentCardapioSubgrupos.setFadeOnIdle(false);
        // Only page selection is handled; the indicator is moved to the newly shown page, and size
        // changes are ignored.
        pageLayoutManagerSubgrupos.setPageListener(new PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onPageSelect(int pageIndex) {
                binding.pageIndicatorFragmentCardapioSubgrupos.setSelected(pageIndex);
            }
        });
    }

    private void loadRecyclerViewProdutos(List<ProdutoEstoque> produtos) {
        // getContext() can return null when the fragment is detached; the adapter receives it as
        // is.
        final Context context = this.getContext();
        produtoAdapter = new GenericAdapter<ProdutoEstoque, LayoutItemActivityLancamentoProdutoBinding>(context, produtos) {
            @Override
            public void onBindData(ProdutoEstoque produto, int position, final LayoutItemActivityLancamentoProdutoBinding binding) {
                binding.textViewLayoutItemActivityLancamentoDescricao.setText(produto.getDescricaoProduto());
                binding.constraintLayoutItemActivityLancamentoProduto.setOnClickListener(view -> onItemClick(produto, position));
                binding.constraintLayoutItemActivityLancamentoProduto.setOnLongClickListener(view -> onItemLongClick(produto, position));
                // All four badges are hidden first because recycled cells may still show a
                // previous product's state; they are reshown below as the data requires.
                binding.imageButtonLayoutItemActivityLancamentoObservacao.setVisibility(View.GONE);
                binding.textViewLayoutItemActivityLancamentoQuantidade.setVisibility(View.GONE);
                binding.imageButtonLayoutItemActivityLancamentoDeletar.setVisibility(View.GONE);
                binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.GONE);
                // Deleting removes every launched item for this product, then redraws the grid;
                // the fragment's binding is named explicitly because the parameter shadows it.
                binding.imageButtonLayoutItemActivityLancamentoDeletar.setOnClickListener(view -> {
                    removerTodosProdutosCodigo(produto.getCodigoProduto());
                    notifyDataSetChangedPost(CardapioFragment.this.binding.recyclerViewFragmentCardapioProdutos);
                });
                // The alert badge appears when BaixaEstoqueHelper reports no stock for the product
                // with both flags false.
                if (!BaixaEstoqueHelper.existeEstoqueProduto(produto, false, false)) {
                    binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.VISIBLE);
                } else {
                    binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.GONE);
                }
                // Quantities are summed across all cached orders; for example, items of 2 and 1.5
                // in two orders give 3.5.
                double quantidade = 0;
                boolean possuiObservacoes = false;
                for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
                    for (ItemPedido itemPedido : pedido.getItens()) {
                        if (itemPedido.getCodigoProduto() == produto.getCodigoProduto()) {
                            if (itemPedido.isContemObservacao()) {
                                possuiObservacoes = true;
                            }
                            quantidade = quantidade + itemPedido.getQuantidade();
                        }
                    }
                }
                // Debug logging is limited to product code 1.
                if (produto.getCodigoProduto() == 1) {
                    Log.d(TAG, "onBindData: " + quantidade);
                }
                // A single matching item with a note is enough to show the note badge.
                if (possuiObservacoes) {
                    binding.imageButtonLayoutItemActivityLancamentoObservacao.setVisibility(View.VISIBLE);
                }
                // Quantity and delete are shown only for a positive total; at zero both stay
                // hidden from the reset above.
                if (quantidade > 0) {
                    binding.textViewLayoutItemActivityLancamentoQuantidade.setText(CurrencyConverter
                            .toStringFormatQuantidade(quantidade, ""));
                    binding.textViewLayoutItemActivityLancamentoQuantidade.setVisibility(View.VISIBLE);
                    binding.imageButtonLayoutItemActivityLancamentoDeletar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onItemClick(ProdutoEstoque produto, int position) {
                // A tap opens AddProdutoHelper's onClick flow with the selected subgroup and fixed
                // default arguments; the host activity must be a BaseActivity for the cast.
                new AddProdutoHelper((BaseActivity) getActivity(), new OnAddProdutoListener() {
                    @Override
                    public void adicionar(ItemPedido itemPedido) {
                        // Every outcome refreshes the products so quantities and badges redraw;
                        // errors also show a toast.
                        salvarProduto(itemPedido);
                        atualizarAdapterProdutos();
                    }

                    @Override
                    public void cancelar() {
                        atualizarAdapterProdutos();
                    }

                    @Override
                    public void error(String mensagem) {
                        ComandaToast.displayToast(mensagem);
                        atualizarAdapterProdutos();
                    }
                }).onClick(produto, viewModel.getSubgrupoSelecionado(), 0, false, "", 0, false);
            }

            @Override
            public boolean onItemLongClick(ProdutoEstoque produto, int position) {
                // A long press uses the helper's onLongClick flow with the order code currently
                // selected in LancamentoService.
                new AddProdutoHelper((BaseActivity) getActivity(), new OnAddProdutoListener() {
                    @Override
                    public void adicionar(ItemPedido itemPedido) {
                        salvarProduto(itemPedido);
                        atualizarAdapterProdutos();
                    }

                    @Override
                    public void cancelar() {
                        atualizarAdapterProdutos();
                    }

                    @Override
                    public void error(String mensagem) {
                        ComandaToast.displayToast(mensagem);
                        atualizarAdapterProdutos();
                    }
                }).onLongClick(produto, LancamentoService.getInstance().getCodigoPedidoSelecionado(), false, 0, false, "");
                // Returning true consumes the long press so the click handler does not also run.
                return true;
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_lancamento_produto;
            }
        };

        binding.recyclerViewFragmentCardapioProdutos.setHasFixedSize(false);
        // Enabling nested scrolling here overrides the false set on this recycler in
        // loadRecyclerViewSubgrupos.
        binding.recyclerViewFragmentCardapioProdutos.setNestedScrollingEnabled(true);
        binding.recyclerViewFragmentCardapioProdutos.setAdapter(produtoAdapter);
        pageLayoutManagerProdutos = new PageLayoutManager(viewModel.getLinhasGridProduto(), viewModel.getColunasGridProduto());
        // Continuous scrolling is allowed only on the product grid.
        pageLayoutManagerProdutos.setAllowContinuousScroll(true);
        binding.recyclerViewFragmentCardapioProdutos.setLayoutManager(pageLayoutManagerProdutos);
        pageLayoutManagerProdutos.bindRecyclerView(binding.recyclerViewFragmentCardapioProdutos);
        // The count is computed from the list passed in, which is later replaced by the observer's
        // own recomputation.
        binding.pageIndicatorFragmentCardapioProdutos.setCount(viewModel.getQuantidadePaginasRecyclerProduto(produtos));
        binding.pageIndicatorFragmentCardapioProdutos.setSelected(0);
        binding.pageIndicatorFragmentCardapioProdutos.setAnimationType(AnimationType.SWAP);
        binding.pageIndicatorFragmentCardapioProdutos.setOrientation(viewModel.isOrientationPortrait() ? Orientation.HORIZONTAL : Orientation.VERTICAL);
        binding.pageIndicatorFragmentCardapioProdutos.setRtlMode(RtlMode.Off);
        binding.pageIndicatorFragmentCardapioProdutos.setInteractiveAnimation(true);
        binding.pageIndicatorFragmentCardapioProdutos.setAutoVisibility(true);
        binding.pageIndicatorFragmentCardapioProdutos.setFadeOnIdle(false);
        pageLayoutManagerProdutos.setPageListener(new PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Keeps the product indicator on the page the grid has scrolled to.
                binding.pageIndicatorFragmentCardapioProdutos.setSelected(pageIndex);
            }
        });
    }

    private OnLancamentoListener getOnLancamentoListener() {
        return onLancamentoListener;
    }

    /**
     * Called by the host to receive saved items; it replaces any previous listener.
     */
    public void setOnLancamentoListener(OnLancamentoListener onLancamentoListener) {
        this.onLancamentoListener = onLancamentoListener;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Public hook that reruns the product refresh for the selected subgroup, so totals from the
     * cached orders are recomputed when cells rebind.
     */
    public void atualizarDadosConta() {
        atualizarAdapterProdutos();
    }
}
