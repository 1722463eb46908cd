/*
 * Lets the user pick complement products for an order item (kit category products, additionals, or
 * composition items to remove) before the item goes back to the launching screen. The parent item
 * arrives as JSON in the arguments and is kept in the static ComplementoHelper, which also holds
 * the list of complement items launched so far. onActivityCreated chooses the first step.
 * loadProximoComplemento then fills the screen for the current item or kit category, or calls
 * salvarProduto when there is nothing to choose. salvarProduto routes to kit, additional or
 * composition handling, which either advances a queue held in the view model and reloads, or hands
 * the parent item to the OnLancamentoListener and dismisses.
 */
package br.com.prinolia.comanda.lancamento.core.complemento;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.base.view.indicator.animation.type.AnimationType;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.Orientation;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.RtlMode;
import br.com.prinolia.comanda.core.base.view.page.PageLayoutManager;
import br.com.prinolia.comanda.core.base.view.page.PageListener;
import br.com.prinolia.comanda.databinding.DialogProdutoComplementoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityLancamentoProdutoBinding;
import br.com.prinolia.comanda.lancamento.core.helper.helper.AddProdutoHelper;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnLancamentoListener;

import com.google.android.material.tabs.TabLayout;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.Composicao;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.ComposicaoRemovida;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.kit.CategoriaKit;
import com.welmeren.comanda.domain.lancamento.core.helper.BaixaEstoqueHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ComplementoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ComposicaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.MapHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddBaixaEstoqueListener;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ProdutoComplementoDialogFragment extends BaseDialogFragment {

    public static final String TAG = "ProdutoComplementoDialogFragment";

    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private DialogProdutoComplementoBinding binding;
    /**
     * Holds the flow state that survives between steps: the kit category queue, the queue of
     * launched items still to be cascaded, the current item and category, and the list shown in
     * the grid.
     */
    private ProdutoComplementoViewModel viewModel;

    /**
     * Receives the finished parent item in retornarItemListener; while it is null the item is not
     * returned and the dialog stays open.
     */
    private OnLancamentoListener onLancamentoListener;

    /**
     * Created once in loadRecyclerViewProdutos; its contents are swapped with replaceItems
     * whenever the tab, category or current item changes.
     */
    private GenericAdapter<ProdutoEstoque, LayoutItemActivityLancamentoProdutoBinding> adapter;

    /**
     * These three values are both the tab tags and the switch cases in onTabSelected, so a tag and
     * its case must stay identical; the composition and additional values are also shown as tab
     * text.
     */
    private final String ABA_KIT = "CATEGORIAS";
    private final String ABA_COMPOSICAO = "COMPOSIÇÕES";
    private final String ABA_ADICIONAL = "ADICIONAIS";

    public ProdutoComplementoDialogFragment() {
    }

    /**
     * Copies the Intent extras as arguments; onCreate reads "produto" (an ItemPedido as JSON) and
     * the optional "lancamentoComposicao" flag from them. Retaining the instance keeps the
     * fragment object across configuration changes.
     */
    public static ProdutoComplementoDialogFragment newInstance(Intent bundle) {

        ProdutoComplementoDialogFragment fragment = new ProdutoComplementoDialogFragment();
        fragment.setArguments(bundle.getExtras());
        fragment.setRetainInstance(true);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        fragment.setCancelable(true);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the queues and flags live as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(ProdutoComplementoViewModel.class);

        if (getArguments() != null) {
            // If the JSON is missing or cannot be parsed, the parent falls back to an empty
            // ItemPedido rather than null.
            ItemPedido itemJson = JsonConverterLegado
                    .getInstance()
                    .toObject(getArguments().getString("produto", ""),
                            ItemPedido.class);
            viewModel.setLancamentoManualComposicao(getArguments().getBoolean("lancamentoComposicao", false));
            ComplementoHelper.setItemPai((itemJson == null) ? new ItemPedido() : itemJson);
        }
        // Runs even without arguments, in which case it reads whatever parent item
        // ComplementoHelper already holds.
        viewModel.setLancamentoKit(ComplementoHelper.getItemPai().getProdutoEmLancamento().isProdutoKit());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_produto_complemento,
                container, true);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {

            Window window = dialog.getWindow();

            if (window != null) {

                // The dialog takes 95% of the display in each direction; a 1080x1920 display gives
                // a 1026x1824 window.
                Point pontoTela = new Point();
                window.getWindowManager().getDefaultDisplay().getSize(pontoTela);

                window.setLayout((int) (pontoTela.x * .95), (int) (pontoTela.y * .95));
                window.setGravity(Gravity.CENTER);
                // Keeps the layout from resizing when the soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {

            // Back goes through voltarTelaLancamento so the launched complements and the queue are
            // cleared before dismissing; returning true stops the default cancel.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    voltarTelaLancamento();
                    return true;
                }
                return false;
            });
        }

        viewModel.setOrientationPortrait(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);

        // The adapter must exist before loadProximoComplemento, which calls adapter.replaceItems.
        loadView();
        loadRecyclerViewProdutos();

        // The flag is cleared after the first pass, so a later onActivityCreated on the same view
        // model skips this setup and just reloads the current step.
        if (viewModel.isComplementoPai()) {
            // carrega o primeiro item de complemento para tratar o fluxo.
            viewModel.setComplementoPai(false);
            // The flow starts on the parent item; later steps replace the selected item with
            // queued complements.
            viewModel.setItemSelecionado(ComplementoHelper.getItemPai());

            // An additional that is only shown in cascade offers no choice of its own here and is
            // saved straight away.
            if (getProdutoInfoItemSelecionado().isProdutoAdicional()
                    && getProdutoInfoItemSelecionado().isExibirAdicionalApenasEmCascata()) {
                salvarProduto();
                return;
            }

            if (viewModel.isLancamentoKit()) {
                // The JSON round trip builds new CategoriaKit objects, so removing categories from
                // the queue does not shrink the product's own categoriasKit list.
                // loadProximoComplemento depends on that difference to show its "n/total"
                // progress.
                viewModel.setFilaCategoriasKit(JsonConverterLegado.getInstance().toList(
                        JsonConverterLegado.getInstance().toJson(ComplementoHelper.getItemPai().getProdutoEmLancamento().getCategoriasKit()), CategoriaKit.class));

                if (viewModel.getFilaCategoriasKit().isEmpty()) {
                    salvarProduto();
                    return;
                }

                viewModel.setCategoriaSelecionada(viewModel.getFilaCategoriasKit().get(0));

                // Only the first category's flag is checked; when it is set, every queued category
                // is launched automatically and no grid is shown.
                if (viewModel.getCategoriaSelecionada().isPreDefinirQtdProdutos()) {
                    salvaProdutosPreDefinidos();
                    return;
                }
            }
        }
        // Reached for non-kit items and for kits whose first category needs the user to choose.
        loadProximoComplemento();
    }

    /**
     * Launches every product of every queued kit category without user input. Each product becomes
     * a launched complement item, and a ProdutoPedido copy tagged with the category id is attached
     * to the launched items. Its sold quantity is the parent's sold quantity times the category
     * quantity. For example, parent quantity 2 and category quantity 3 give 6; a category quantity
     * of 0 counts as 1 and gives 2. The results are then stamped with the kit guid and handed back
     * to the listener.
     */
    private void salvaProdutosPreDefinidos() {

        List<ProdutoPedido> produtosParaLancar = new ArrayList<>();

        for (CategoriaKit categoriaKit : viewModel.getFilaCategoriasKit()) {

            viewModel.setComplementos(viewModel.obterComplementosKit(categoriaKit.getIdCategoria()));

            // A zero or negative category quantity is treated as 1.
            int qtd = categoriaKit.getQuantidade() > 0 ? categoriaKit.getQuantidade() : 1;

            for (ProdutoEstoque estoque : viewModel.getComplementos()) {

                ComplementoHelper.adicionarComplemento(AddProdutoService.obterItemLancamento(estoque,
                        viewModel.getItemSelecionado().getSubgrupo(), true, true, false));

                ProdutoPedido produto = new MapHelper().estoqueToProduto(estoque);
                produto.setCodigoCategoriaKit(categoriaKit.getIdCategoria());

                for (ItemPedido item : ComplementoHelper.getItensLancadosComplemento()) {
                    produto.setQuantidadeVendida((ComplementoHelper.getItemPai().getProdutoEmLancamento().getQuantidadeVendida() * qtd));
                    item.addProduto(produto);
                }
            }

            // The guid is generated only while it is empty, so every category in this loop shares
            // the same kit guid. The principal product and category codes are zeroed only at that
            // moment.
            if (getProdutoInfoItemSelecionado().getGuidKit() == null || getProdutoInfoItemSelecionado().getGuidKit().isEmpty()) {
                getProdutoInfoItemSelecionado().setGuidKit(UUID.randomUUID().toString());
                getProdutoInfoItemSelecionado().setCodigoProdutoPrincipalKit(0);
                getProdutoInfoItemSelecionado().setCodigoCategoriaKit(0);
            }
        }

        // Products are read from the first launched item only. The loop at 209 adds every kit
        // product to each item already launched, so the first item ends up holding all of them.
        // When no complement was launched, there is nothing to read.
        for (ProdutoPedido produto : ComplementoHelper.getItensLancadosComplemento().isEmpty()
                ? new ArrayList<ProdutoPedido>()
                : ComplementoHelper.getItensLancadosComplemento().get(0).getProdutos()) {

            // Links each kit product to the parent through the shared guid and the parent's
            // product code.
            produto.setGuidKit(getProdutoInfoItemSelecionado().getGuidKit());
            produto.setCodigoProdutoPrincipalKit(ComplementoHelper.getItemPai().getCodigoProduto());
            produtosParaLancar.add(produto);
        }

        // The products are attached to the parent's kit list, the launched items are appended to
        // the view model queue, and the shared list is then emptied so the next launch starts from
        // nothing.
        ComplementoHelper.getItemPai().getProdutoEmLancamento().getProdutosKitLancado().addAll(produtosParaLancar);
        viewModel.getFilaProdutosAdicionais().addAll(ComplementoHelper.getItensLancadosComplemento());

        ComplementoHelper.setItensLancadosComplemento(new ArrayList<>());
        viewModel.setItemSelecionado(ComposicaoHelper.inserirObservacaoComposicao(viewModel.getItemSelecionado()));
        // Hands back the parent item, not the selected one, since the parent holds the kit
        // products attached above.
        retornarItemListener(ComplementoHelper.getItemPai());
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before dropping the binding releases the RecyclerView's hold on an
        // adapter whose callbacks reference this fragment.
        binding.recyclerViewFragmentComplementoProdutos.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    /**
     * Shows the choices for the current item or calls salvarProduto. The condition reads (A and
     * not B) or manual mode. A means kit, composite, additional or manual mode. B means composite
     * or additional with no additionals and no compositions. For example, a composite product with
     * empty composition and additional lists skips straight to salvarProduto. In manual
     * composition mode the screen is always prepared.
     */
    private void loadProximoComplemento() {

        ProdutoPedido produto = getProdutoInfoItemSelecionado();

        if ((produto.isProdutoKit() ||
                produto.isProdutoComposto() ||
                produto.isProdutoAdicional() ||
                viewModel.isLancamentoManualComposicao())
                && !((produto.isProdutoComposto() || produto.isProdutoAdicional())
                && produto.getProdutosAdicionais().size() == 0
                && produto.getComposicoes().size() == 0) || viewModel.isLancamentoManualComposicao()) {

            if (viewModel.isLancamentoKit()) {

                // In kit mode the grid lists the products of the category at the head of the
                // queue.
                viewModel.setComplementos(viewModel.obterComplementosKit(viewModel.getCategoriaSelecionada().getIdCategoria()));

                // Progress counts categories already consumed from the queue. With 4 categories
                // and 3 still queued, (4-3)+1 gives "2/4". The int sum is computed before the "/"
                // string join.
                String categorias = (produto.getCategoriasKit().size() -
                        viewModel.getFilaCategoriasKit().size()) + 1 +
                        "/" + produto.getCategoriasKit().size();

                binding.textViewFragmentComplementoCategorias.setText(categorias);

                // Category limits scale with the parent's sold quantity: a category maximum of 2
                // with quantity 3 shows "Max. 6".
                String qtdMaxima = "Max. " + CurrencyConverter.toStringFormatQuantidade((viewModel.getCategoriaSelecionada().getQuantidadeMaxima() *
                        produto.getQuantidadeVendida()), ""); // FORMATA QUANTIDADE

                binding.textViewFragmentComplementoQuantidadeMaxima.setText(qtdMaxima);

                String qtdMinima = "Min. " + CurrencyConverter.toStringFormatQuantidade((viewModel.getCategoriaSelecionada().getQuantidadeMinima() *
                        produto.getQuantidadeVendida()), ""); // FORMATA QUANTIDADE

                binding.textViewFragmentComplementoQuantidadeMinima.setText(qtdMinima);

                // The counter starts at zero for the newly loaded category.
                String qtdAdicionada = "0/" + CurrencyConverter.toStringFormatQuantidade((viewModel.getCategoriaSelecionada().getQuantidadeMaxima() *
                        produto.getQuantidadeVendida()), "");

                binding.textViewFragmentComplementoQuantidadeAdicionada.setText(qtdAdicionada);
                binding.textViewFragmentComplementoMultiplicarFilhos.setText("");
                binding.textViewFragmentComplementoCategorias.setVisibility(View.VISIBLE);

            } else if (produto.isExibirAdicional() ||
                    produto.isProdutoComposto() ||
                    viewModel.isLancamentoManualComposicao()) {

                // Reset for each item so a previous item's additionals do not carry over; it
                // becomes true below only when additionals are found.
                viewModel.setContemAdicional(false);

                // Additionals are offered only for additional products outside manual composition
                // mode.
                if (produto.isProdutoAdicional() && !viewModel.isLancamentoManualComposicao()) {

                    viewModel.setComplementos(viewModel.obterComplementosAdicional(produto));
                    viewModel.setContemAdicional(viewModel.getComplementos().size() > 0);

                    // When multiplying, the maximum uses the sold quantity rounded up and the
                    // minimum uses it as is. For example, maximum 2, minimum 1 and quantity 1.5
                    // give 4 and 1.5. The save button and the item handlers repeat these formulas,
                    // so they must change together.
                    double qtdMaxima = produto.isMultiplicarQuantidadeAdicional() ?
                            produto.getAdicionaisQuantidadeMaxima() * Math.ceil(produto.getQuantidadeVendida()) : produto.getAdicionaisQuantidadeMaxima();

                    double qtdMinima = produto.isMultiplicarQuantidadeAdicional() ?
                            produto.getAdicionaisQuantidadeMinima() * produto.getQuantidadeVendida() : produto.getAdicionaisQuantidadeMinima();

                    binding.textViewFragmentComplementoQuantidadeMaxima.setText("Max. " + CurrencyConverter.toStringFormatQuantidade(qtdMaxima, "")); // FORMATA QUANTIDADE
                    binding.textViewFragmentComplementoQuantidadeMinima.setText("Min. " + CurrencyConverter.toStringFormatQuantidade(qtdMinima, "")); // FORMATA QUANTIDADE

                    binding.textViewFragmentComplementoQuantidadeAdicionada.setText(obterQuantidadeLancada(qtdMaxima));

                    // The label appears only when quantities are not multiplied.
                    String modo = (produto.isMultiplicarQuantidadeAdicional()) ? "" : "Não multiplicar";
                    binding.textViewFragmentComplementoMultiplicarFilhos.setText(modo);
                    binding.layoutFragmentComplementoQuantidade.setVisibility(View.VISIBLE);
                }

                viewModel.setContemComposicao(viewModel.obterComplementosComposicao(produto).size() > 0);

                // Additionals take priority in the grid. Compositions are loaded only when there
                // are no additionals, and the quantity panel is hidden because composition changes
                // are not counted.
                if (viewModel.isContemComposicao() || viewModel.isContemAdicional() || viewModel.isLancamentoManualComposicao()) {

                    if (!viewModel.isContemAdicional()) {

                        viewModel.setComplementos(viewModel.obterComplementosComposicao(produto));
                        binding.layoutFragmentComplementoQuantidade.setVisibility(View.GONE);
                    }
                    binding.textViewFragmentComplementoCategorias.setVisibility(View.GONE);
                } else {
                    // Nothing to pick for this item, so it is saved and the flow moves on.
                    salvarProduto();
                    return;
                }
            } else {
                // Items that are not in a kit launch, not shown as additional, not composite and
                // not in manual mode have nothing to choose.
                salvarProduto();
                return;
            }

            binding.textViewFragmentComplementoProdutoPaiTitulo.setText(produto.getDescricaoProduto());

            // Must run after viewModel.setComplementos, because the empty-state check inside it
            // reads the current list.
            carregarCategoriasTabLayout();

            adapter.replaceItems(new ArrayList<>(viewModel.getComplementos()));
            binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);
            return;
        }
        // Reached when the condition above is false, so the item is saved without showing choices.
        salvarProduto();
    }

    private void loadView() {

        // Outside manual mode, cancelling also removes the parent product's launched item, and its
        // fraction entry when the parent is fractioned. Manual mode leaves the launched item in
        // place.
        binding.imageButtonFragmentComplementoCancelar.setOnClickListener(v -> {
            if (!viewModel.isLancamentoManualComposicao()) {
                AddProdutoService.removerItemProdutoLancado(ComplementoHelper.getItemPai().getProdutoEmLancamento().getId());

                if (ComplementoHelper.getItemPai().isFracionado()) {
                    FracaoHelper.removerProdutoLancado(ComplementoHelper.getItemPai().getProdutoEmLancamento().getId(), ComplementoHelper.getItemPai());
                }
            }
            voltarTelaLancamento();
        });

        binding.imageButtonFragmentComplementoSalvar.setOnClickListener(v -> {

            // The limits are checked against the total of all launched complements; with -1 as the
            // excluded code, every item whose code differs from -1 is counted.
            if (!viewModel.isLancamentoManualComposicao()) {
                double qtdAdicionadas = getQuantidadeComplementosAdicionados(-1);
                ProdutoPedido produto = getProdutoInfoItemSelecionado();

                // A kit uses the category maximum times the sold quantity; an additional uses its
                // own maximum, times the rounded-up quantity when multiplying. A maximum of 0
                // turns the check off. For example, maximum 3 with quantity 2 rejects 7 launched.
                double maxima = (produto.isProdutoKit())
                        ? (viewModel.getCategoriaSelecionada().getQuantidadeMaxima() * produto.getQuantidadeVendida())
                        : (produto.isMultiplicarQuantidadeAdicional())
                        ? (produto.getAdicionaisQuantidadeMaxima() * Math.ceil(produto.getQuantidadeVendida()))
                        : produto.getAdicionaisQuantidadeMaxima();

                if (maxima > 0 && qtdAdicionadas > maxima) {
                    ComandaToast.displayToast("Quantidade maxima incorreta.");
                    return;
                }


                // The minimum is multiplied by the raw sold quantity, unlike the rounded-up
                // quantity used for the maximum, and 0 again disables the check.
                double minima = (produto.isProdutoKit())
                        ? (viewModel.getCategoriaSelecionada().getQuantidadeMinima() * produto.getQuantidadeVendida())
                        : (produto.isMultiplicarQuantidadeAdicional())
                        ? (produto.getAdicionaisQuantidadeMinima() * produto.getQuantidadeVendida())
                        : produto.getAdicionaisQuantidadeMinima();

                if (minima > 0 && qtdAdicionadas < minima) {
                    ComandaToast.displayToast("Quantidade minima incorreta.");
                    return;
                }
            }
            salvarProduto();
        });
    }

    /**
     * Read fresh on every call, because the selected item changes as the queues advance.
     */
    private ProdutoPedido getProdutoInfoItemSelecionado() {
        return viewModel.getItemSelecionado().getProdutoEmLancamento();
    }

    /**
     * Clears the launched list and the queue so nothing carries over to another dialog. The parent
     * item in ComplementoHelper is left as it is.
     */
    private void voltarTelaLancamento() {
        ComplementoHelper.setItensLancadosComplemento(new ArrayList<>());
        viewModel.setFilaProdutosAdicionais(new ArrayList<>());

        dismiss();
    }

    /**
     * Rebuilds the tabs for the current step. Listeners are cleared first and re-added only after
     * the initial select(), so the setup neither fires onTabSelected nor stacks listeners across
     * reloads.
     */
    private void carregarCategoriasTabLayout() {

        binding.tabLayoutFragmentComplemento.clearOnTabSelectedListeners();
        binding.tabLayoutFragmentComplemento.removeAllTabs();
        // Stays 0 unless both a composition tab and an additional tab exist.
        int posicaoTabAdicional = 0;

        if (viewModel.isLancamentoKit()) {
            TabLayout.Tab kit = binding.tabLayoutFragmentComplemento.newTab();
            kit.setTag(ABA_KIT);
            kit.setText(viewModel.getCategoriaSelecionada().getDescricaoCategoria());
            binding.tabLayoutFragmentComplemento.addTab(kit);
        } else {

            if (viewModel.isContemComposicao() || viewModel.isLancamentoManualComposicao()) {
                TabLayout.Tab composicao = binding.tabLayoutFragmentComplemento.newTab();
                composicao.setTag(ABA_COMPOSICAO);
                composicao.setText(ABA_COMPOSICAO);
                binding.tabLayoutFragmentComplemento.addTab(composicao);
            }

            if (viewModel.isContemAdicional()) {
                // With both tabs, the order is [COMPOSIÇÕES, ADICIONAIS] and index 1 is selected,
                // which matches the additionals loadProximoComplemento already put in the grid.
                posicaoTabAdicional = viewModel.isContemComposicao() ? 1 : 0;

                TabLayout.Tab adicional = binding.tabLayoutFragmentComplemento.newTab();
                adicional.setTag(ABA_ADICIONAL);
                adicional.setText(ABA_ADICIONAL);
                binding.tabLayoutFragmentComplemento.addTab(adicional);
            }
        }
        atualizarViewSemComplemento();

        // In manual composition mode an empty list hides the save button; this method never makes
        // it visible again.
        if (viewModel.isLancamentoManualComposicao() && viewModel.getComplementos().size() == 0) {
            binding.imageButtonFragmentComplementoSalvar.setVisibility(View.GONE);
        }

        // getTabAt returns null when no tab was added.
        TabLayout.Tab newTab = binding.tabLayoutFragmentComplemento.getTabAt(posicaoTabAdicional);
        if (newTab != null) {
            newTab.select();
        }

        binding.tabLayoutFragmentComplemento.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // A tab without a tag maps to an empty string, which matches no case, so only the
                // empty-state views are refreshed.
                String tag = (tab.getTag() == null) ? "" : tab.getTag().toString();

                atualizarViewSemComplemento();

                switch (tag) {

                    case ABA_KIT:

                        viewModel.setComplementos(viewModel.obterComplementosKit(viewModel.getCategoriaSelecionada().getIdCategoria()));
                        adapter.replaceItems(new ArrayList<>(viewModel.getComplementos()));
                        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);

                        binding.layoutFragmentComplementoQuantidade.setVisibility(View.VISIBLE);
                        binding.textViewLayoutDialogProdutoComplementoEmpty.setText(R.string.lista_categorias_vazia);
                        break;

                    case ABA_ADICIONAL:

                        viewModel.setComplementos(viewModel.obterComplementosAdicional(getProdutoInfoItemSelecionado()));
                        adapter.replaceItems(new ArrayList<>(viewModel.getComplementos()));
                        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);

                        binding.layoutFragmentComplementoQuantidade.setVisibility(View.VISIBLE);
                        binding.textViewLayoutDialogProdutoComplementoEmpty.setText(R.string.lista_adicionais_vazia);
                        break;

                    case ABA_COMPOSICAO:

                        viewModel.setComplementos(viewModel.obterComplementosComposicao(getProdutoInfoItemSelecionado()));
                        adapter.replaceItems(new ArrayList<>(viewModel.getComplementos()));
                        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);

                        // The composition tab hides the quantity panel because toggling
                        // compositions does not count toward limits.
                        binding.layoutFragmentComplementoQuantidade.setVisibility(View.GONE);
                        binding.textViewLayoutDialogProdutoComplementoEmpty.setText(R.string.lista_composicoes_vazia);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing
            }
        });
    }

    /**
     * Shows either the grid with its page indicator or the empty message; INVISIBLE keeps the
     * grid's space in the layout.
     */
    private void atualizarViewSemComplemento() {

        if (viewModel.getComplementos().size() > 0) {
            binding.linearLayoutDialogProdutoComplementoEmpty.setVisibility(View.GONE);
            binding.recyclerViewFragmentComplementoProdutos.setVisibility(View.VISIBLE);
            binding.pageIndicatorFragmentComplementoProdutos.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayoutDialogProdutoComplementoEmpty.setVisibility(View.VISIBLE);
            binding.recyclerViewFragmentComplementoProdutos.setVisibility(View.INVISIBLE);
            binding.pageIndicatorFragmentComplementoProdutos.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Kit mode is checked first, so a kit launch never goes to composition handling even when the
     * manual composition flag is set.
     */
    private void salvarProduto() {
        if (viewModel.isLancamentoKit()) {
            adicionarProdutoKit(getProdutoInfoItemSelecionado());
        } else if (!viewModel.isLancamentoManualComposicao()) {
            adicionarProdutoAdicional(getProdutoInfoItemSelecionado());
        } else {
            adicionarComposicao();
        }
    }

    /**
     * Composition changes are already stored on the product's removed compositions, so the
     * launched list is simply discarded before the parent is returned.
     */
    private void adicionarComposicao() {
        ComplementoHelper.setItensLancadosComplemento(new ArrayList<>());
        viewModel.setItemSelecionado(ComposicaoHelper.inserirObservacaoComposicao(viewModel.getItemSelecionado()));
        retornarItemListener(ComplementoHelper.getItemPai());
    }

    /**
     * Saves the current category's picks and moves to the next category. The kit guid is created
     * on the first save and reused, so all categories share it. Each product is stamped with the
     * current category id. For example, with queue [A, B], saving A leaves size 2, so A is removed
     * and B is loaded. Saving B sees size 1 and returns the parent, with B still left in the
     * queue.
     */
    private void adicionarProdutoKit(ProdutoPedido produtoPai) {

        List<ProdutoPedido> produtosParaLancar = new ArrayList<>();

        if (produtoPai.getGuidKit() == null || produtoPai.getGuidKit().isEmpty()) {
            produtoPai.setGuidKit(UUID.randomUUID().toString());
            produtoPai.setCodigoProdutoPrincipalKit(0);
            produtoPai.setCodigoCategoriaKit(0);
        }

        for (ItemPedido item : ComplementoHelper.getItensLancadosComplemento()) {
            for (ProdutoPedido produto : item.getProdutos()) {
                produto.setGuidKit(produtoPai.getGuidKit());
                produto.setCodigoProdutoPrincipalKit(ComplementoHelper.getItemPai().getCodigoProduto());
                produto.setCodigoCategoriaKit(viewModel.getCategoriaSelecionada().getIdCategoria());
                produtosParaLancar.add(produto);
            }
        }

        ComplementoHelper.getItemPai().getProdutoEmLancamento().getProdutosKitLancado().addAll(produtosParaLancar);
        // The launched items are appended to the view model queue before the shared list is
        // emptied.
        viewModel.getFilaProdutosAdicionais().addAll(ComplementoHelper.getItensLancadosComplemento());

        ComplementoHelper.setItensLancadosComplemento(new ArrayList<>());
        viewModel.setItemSelecionado(ComposicaoHelper.inserirObservacaoComposicao(viewModel.getItemSelecionado()));

        if (viewModel.getFilaCategoriasKit().size() > 1) {
            viewModel.getFilaCategoriasKit().remove(0);
            viewModel.setCategoriaSelecionada(viewModel.getFilaCategoriasKit().get(0));
            loadProximoComplemento();
            return;
        }
        retornarItemListener(ComplementoHelper.getItemPai());
    }

    /**
     * Saves the picks for the current item and cascades through them. Each launched pick is
     * stamped with the current product's code and guid, then queued. Queued items are taken from
     * the front one at a time and become the selected item, so their own additionals can be
     * chosen. For example, picking X and Y queues [X, Y]; X is shown next, and saving it pops Y.
     * When the queue empties, the parent is returned.
     */
    private void adicionarProdutoAdicional(ProdutoPedido produtoPai) {

        List<ProdutoPedido> lstProdutosAdicional = new ArrayList<>();

        if (produtoPai.getGuidAdicional() == null || produtoPai.getGuidAdicional().isEmpty()) {
            produtoPai.setGuidAdicional(UUID.randomUUID().toString());
            produtoPai.setCodigoProdutoPrincipalAdicional(0);
        }

        for (ItemPedido item : ComplementoHelper.getItensLancadosComplemento()) {
            for (ProdutoPedido produto : item.getProdutos()) {
                produto.setCodigoProdutoPrincipalAdicional(produtoPai.getCodigoProduto());
                produto.setGuidAdicional(produtoPai.getGuidAdicional());
                lstProdutosAdicional.add(produto);
            }
        }

        ComplementoHelper.getItemPai().getProdutoEmLancamento().getProdutosAdicionalLancado().addAll(lstProdutosAdicional);
        viewModel.getFilaProdutosAdicionais().addAll(ComplementoHelper.getItensLancadosComplemento());

        ComplementoHelper.setItensLancadosComplemento(new ArrayList<>());
        viewModel.setItemSelecionado(ComposicaoHelper.inserirObservacaoComposicao(viewModel.getItemSelecionado()));

        if (viewModel.getFilaProdutosAdicionais().size() > 0) {

            // A queued item with no products is dropped, and salvarProduto runs again with the
            // same selected item. The shared list is already empty, so nothing new is queued and
            // the next entry is examined.
            if (viewModel.getFilaProdutosAdicionais().get(0).getProdutos().size() == 0) {
                viewModel.getFilaProdutosAdicionais().remove(0);
                salvarProduto();
                return;
            }
            viewModel.setItemSelecionado(viewModel.getFilaProdutosAdicionais().get(0));
            viewModel.getFilaProdutosAdicionais().remove(0);
            loadProximoComplemento();
            return;
        }
        retornarItemListener(ComplementoHelper.getItemPai());
    }

    /**
     * After handing the item over, the shared parent is replaced with an empty item so a later
     * dialog does not pick it up. Without a listener only a toast is shown, and the dialog and its
     * state stay as they are.
     */
    private void retornarItemListener(ItemPedido item) {

        if (getOnLancamentoListener() != null) {
            getOnLancamentoListener().salvarProduto(item);
            ComplementoHelper.setItemPai(new ItemPedido());
            dismiss();

        } else {
            ComandaToast.displayToast("Não foi possível adicionar produto." +
                    "\nContexto inicial foi alterado.");
        }
    }

    private void loadRecyclerViewProdutos() {

        // The adapter starts over the view model's current list; onBindData, onItemClick and
        // onItemLongClick hold the per-product behaviour.
        adapter = new GenericAdapter<ProdutoEstoque, LayoutItemActivityLancamentoProdutoBinding>(GlobalApplication
                .getAppContext(), viewModel.getComplementos()) {

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_lancamento_produto;
            }

            @Override
            public boolean onItemLongClick(final ProdutoEstoque model, int position) {

                // quando temos a tab de composicao, nao sera atualizado a quantidade, apenas
                // o termo se remontara ou nao a composicao, retirando ou recolocando a minima
                // contida
                if (viewModel.isContemComposicao() && binding.tabLayoutFragmentComplemento.getSelectedTabPosition() == 0) {
                    replaceItems(new ArrayList<>(viewModel.getComplementos()));
                    return true;
                }

                ProdutoPedido produtoPedido = getProdutoInfoItemSelecionado();

                double limite = (viewModel.isLancamentoKit()) ?
                        (viewModel.getCategoriaSelecionada().getQuantidadeMaxima() * produtoPedido.getQuantidadeVendida()) :
                        (produtoPedido.isMultiplicarQuantidadeAdicional()) ?
                                (produtoPedido.getAdicionaisQuantidadeMaxima() * Math.ceil(produtoPedido.getQuantidadeVendida())) :
                                produtoPedido.getAdicionaisQuantidadeMaxima();

                // The long click edits this product's own quantity, so its current amount is left
                // out of the used total. With maximum 5, 2 of this product and 2 of others, the
                // remaining amount is 5 - 2 = 3. It is 0 when there is no limit.
                double qtdRestante = (limite > 0) ? limite - getQuantidadeComplementosAdicionados(model.getCodigoProduto()) : 0;

                new AddProdutoHelper((BaseActivity) getActivity(), new OnAddProdutoListener() {

                    @Override
                    public void adicionar(ItemPedido item) {
                        // Every outcome redraws the list and the counter; only a successful add
                        // registers the item in the shared launched list.
                        ComplementoHelper.adicionarComplemento(item);
                        List<ProdutoEstoque> lst = new ArrayList<>(viewModel.getComplementos());
                        replaceItems(lst);
                        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);
                        binding.textViewFragmentComplementoQuantidadeAdicionada.setText(obterQuantidadeLancada(limite));
                    }

                    @Override
                    public void cancelar() {
                        List<ProdutoEstoque> lst = new ArrayList<>(viewModel.getComplementos());
                        replaceItems(lst);
                        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);

                        binding.textViewFragmentComplementoQuantidadeAdicionada.setText(obterQuantidadeLancada(limite));
                    }

                    @Override
                    public void error(String mensagem) {
                        List<ProdutoEstoque> lst = new ArrayList<>(viewModel.getComplementos());
                        replaceItems(lst);
                        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);
                        binding.textViewFragmentComplementoQuantidadeAdicionada.setText(obterQuantidadeLancada(limite));
                        ComandaToast.displayToast(mensagem);
                    }

                }).onLongClick(model, LancamentoService.getInstance().getCodigoPedidoSelecionado(), true, qtdRestante, false, "");
                return true;
            }

            @Override
            public void onItemClick(final ProdutoEstoque model, final int position) {

                // On the composition tab, a click toggles the product between removed and present
                // in the composition.
                if (viewModel.isContemComposicao() && binding.tabLayoutFragmentComplemento.getSelectedTabPosition() == 0) {

                    // With online stock and no negative stock allowed, putting back a removed
                    // composition must first reserve its stock again. The reserved quantity is the
                    // sold quantity times the composition quantity, for example 2 times 0.5 gives
                    // 1.
                    if (ConfiguracoesService.getInstance().getLancamento().isEstoqueOnline() && !ConfiguracoesService.getInstance().getLancamento().isPermitirNegativarEstoque()) {

                        double quantidade = 0;

                        for (ComposicaoRemovida composicaoRemovida : getProdutoInfoItemSelecionado().getComposicoesRemovidas()) {
                            if (composicaoRemovida.getCodigoComposicao() == model.getCodigoProduto() &&
                                    composicaoRemovida.getCodigoComposto() == viewModel.getItemSelecionado().getCodigoProduto()) {

                                for (Composicao composicao : LancamentoService.getInstance().getCardapio().getComposicoes()) {

                                    if (composicao.getCodigoComposicao() == model.getCodigoProduto() &&
                                            composicao.getCodigoComposto() == viewModel.getItemSelecionado().getProdutoEmLancamento().getCodigoProduto()) {

                                        quantidade = viewModel.getItemSelecionado().getProdutoEmLancamento().getQuantidadeVendida() *
                                                composicao.getQuantidadeComposicao();
                                        // Stops at the first matching composition; with no match
                                        // the quantity stays 0.
                                        break;
                                    }
                                }

                                new BaixaEstoqueHelper(new OnAddBaixaEstoqueListener() {
                                    @Override
                                    public void concluir() {
                                        atualizacaoComposicao(model);
                                    }

                                    @Override
                                    public void erro(String mensagem) {
                                        ComandaToast
                                                .displayToast("Esta composição não pode ser readicionada." +
                                                        "\nPorque a quantidade removida ja foi utilizada em um outro produto já lançado.\n\n" + mensagem);
                                    }
                                }).start(model, quantidade, viewModel.getItemSelecionado().isComplemento(), viewModel.getItemSelecionado().isFracionado());
                                return;
                            }
                        }
                    }

                    // Removals, and all toggles when stock is not tracked this way, need no
                    // reservation.
                    atualizacaoComposicao(model);
                    return;
                }

                ProdutoPedido produtoPedido = getProdutoInfoItemSelecionado();

                // Kit products without a positive price get a limit of 0 here but are rejected
                // just below; additionals use the same formulas as the save button.
                double limite = (viewModel.isLancamentoKit()) ?
                        (model.getPrecoOriginal().doubleValue() > 0) ?
                                (viewModel.getCategoriaSelecionada().getQuantidadeMaxima() * produtoPedido.getQuantidadeVendida()) :
                                0 :
                        (produtoPedido.isMultiplicarQuantidadeAdicional()) ?
                                (produtoPedido.getAdicionaisQuantidadeMaxima() * Math.ceil(produtoPedido.getQuantidadeVendida())) :
                                produtoPedido.getAdicionaisQuantidadeMaxima();

                if (viewModel.isLancamentoKit()) {

                    if (model.getPrecoOriginal().doubleValue() <= 0) {
                        ComandaToast.displayToast("O produto " + model.getDescricaoProduto() +
                                " está sem preço de venda." +
                                "\n Não é possível lançar um produto sem preço de venda que faz parte de um KIT.");
                        return;
                    }
                }

                double qtdAdicionadas = getQuantidadeComplementosAdicionados(-1);

                // Further clicks are blocked once the total reaches the limit: with limit 4 and 4
                // launched, the toast is shown.
                if (limite > 0 && qtdAdicionadas > 0 && qtdAdicionadas >= limite) {
                    ComandaToast.displayToast("Quantidade maxima inserida.");
                    return;
                }

                // The remaining capacity bounds the quantity AddProdutoHelper can add: limit 4
                // with 1 launched leaves 3. With no limit, 0 is passed.
                double qtdRestante = (limite > 0) ? limite - qtdAdicionadas : 0;

                new AddProdutoHelper((BaseActivity) getActivity(), new OnAddProdutoListener() {

                    @Override
                    public void adicionar(ItemPedido item) {
                        ComplementoHelper.adicionarComplemento(item);
                        List<ProdutoEstoque> lst = new ArrayList<>(viewModel.getComplementos());
                        replaceItems(lst);
                        binding.textViewFragmentComplementoQuantidadeAdicionada.setText(obterQuantidadeLancada(limite));
                    }

                    @Override
                    public void cancelar() {
                        List<ProdutoEstoque> lst = new ArrayList<>(viewModel.getComplementos());
                        replaceItems(lst);
                        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);

                        binding.textViewFragmentComplementoQuantidadeAdicionada.setText(obterQuantidadeLancada(limite));
                    }

                    @Override
                    public void error(String mensagem) {
                        List<ProdutoEstoque> lst = new ArrayList<>(viewModel.getComplementos());
                        replaceItems(lst);
                        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);

                        binding.textViewFragmentComplementoQuantidadeAdicionada.setText(obterQuantidadeLancada(limite));
                        ComandaToast.displayToast(mensagem);
                    }

                }).onClick(model, AddProdutoService.getSubgrupoProduto(model.getCodigoSubgrupo()), 0, true, "",
                        qtdRestante, false);
            }

            // The binding parameter shadows the fragment's field, so the dialog's own views are
            // reached through ProdutoComplementoDialogFragment.this.binding.
            @Override
            public void onBindData(final ProdutoEstoque value, int position, LayoutItemActivityLancamentoProdutoBinding binding) {

                binding.textViewLayoutItemActivityLancamentoDescricao.setText(value.getDescricaoProduto());

                binding.constraintLayoutItemActivityLancamentoProduto.setOnClickListener(v -> {
                    onItemClick(value, position);
                });

                binding.constraintLayoutItemActivityLancamentoProduto.setOnLongClickListener(v -> {
                    return onItemLongClick(value, position);
                });

                // Row views are recycled, so every optional widget is hidden first and shown again
                // only when needed.
                binding.imageButtonLayoutItemActivityLancamentoObservacao.setVisibility(View.GONE);
                binding.textViewLayoutItemActivityLancamentoQuantidade.setVisibility(View.GONE);
                binding.imageButtonLayoutItemActivityLancamentoDeletar.setVisibility(View.GONE);
                binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.GONE);
                binding.textViewLayoutItemActivityLancamentoAlerta.setVisibility(View.GONE);

                // On the composition tab a row only shows the alert label for a removed
                // composition and returns before the stock, delete and quantity logic.
                if (viewModel.isContemComposicao() && ProdutoComplementoDialogFragment.this.binding.tabLayoutFragmentComplemento.getSelectedTabPosition() == 0) {
                    for (Composicao composicaoRemovida : getProdutoInfoItemSelecionado().getComposicoesRemovidas()) {
                        if (composicaoRemovida.getCodigoComposicao() == value.getCodigoProduto()) {
                            binding.textViewLayoutItemActivityLancamentoAlerta.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    return;
                }

                // Flags products with no stock available for this launch.
                if (!BaixaEstoqueHelper
                        .existeEstoqueProduto(value, true, ComplementoHelper.getItemPai().isFracionado())) {
                    binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.VISIBLE);
                } else {
                    binding.imageButtonLayoutItemActivityLancamentoAlerta.setVisibility(View.GONE);
                }

                binding.imageButtonLayoutItemActivityLancamentoDeletar.setOnClickListener(view -> {

                    // Deletes the launched complement for this product. The button is shown only
                    // for products with a launched quantity above zero, then the counter is
                    // recomputed with the same limit formula.
                    if (ComplementoHelper.removerItemComplemento(
                            ComplementoHelper.getComplementoLancado(value.getCodigoProduto()).getId())) {

                        ProdutoPedido produtoPedido = getProdutoInfoItemSelecionado();

                        double limiteQuantidade = (viewModel.isLancamentoKit()) ?
                                (viewModel.getCategoriaSelecionada().getQuantidadeMaxima() * produtoPedido.getQuantidadeVendida()) :
                                (produtoPedido.isMultiplicarQuantidadeAdicional()) ?
                                (produtoPedido.getAdicionaisQuantidadeMaxima() *
                                        Math.ceil(produtoPedido.getQuantidadeVendida())) :
                                produtoPedido.getAdicionaisQuantidadeMaxima();

                        ProdutoComplementoDialogFragment.this.binding.textViewFragmentComplementoQuantidadeAdicionada.setText(obterQuantidadeLancada(limiteQuantidade));

                        notifyDataSetChanged();
                    }
                });

                // Quantity and observation come from launched items with the same product code;
                // when several match, the last one's quantity is the text shown.
                for (ItemPedido item : ComplementoHelper.getItensLancadosComplemento()) {

                    if (item.getCodigoProduto() == value.getCodigoProduto()) {

                        if (item.isContemObservacao()) {
                            binding.imageButtonLayoutItemActivityLancamentoObservacao.setVisibility(View.VISIBLE);
                        }

                        if (item.getQuantidade() > 0) {
                            binding.textViewLayoutItemActivityLancamentoQuantidade.setText(CurrencyConverter.toStringFormatQuantidade(item.getQuantidade(), ""));
                            binding.textViewLayoutItemActivityLancamentoQuantidade.setVisibility(View.VISIBLE);
                            binding.imageButtonLayoutItemActivityLancamentoDeletar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };

        // PERFORMANCE
        binding.recyclerViewFragmentComplementoProdutos.setHasFixedSize(false);
        binding.recyclerViewFragmentComplementoProdutos.setNestedScrollingEnabled(false);
        binding.recyclerViewFragmentComplementoProdutos.setAdapter(adapter);
        // Caches three pages of rows; a 3x4 grid keeps 36 item views.
        int i = viewModel.getLinhasGridProduto() * viewModel.getColunasGridProduto() * 3;
        binding.recyclerViewFragmentComplementoProdutos.setItemViewCacheSize(i);

        final PageLayoutManager layoutManager = new PageLayoutManager(viewModel.getLinhasGridProduto(), viewModel.getColunasGridProduto());
        layoutManager.setAllowContinuousScroll(true);

        binding.recyclerViewFragmentComplementoProdutos.setLayoutManager(layoutManager);
        layoutManager.setMarginHorizontal(1);
        layoutManager.setMarginVertical(1);

        // Margins are set before binding the layout manager to the RecyclerView.
        layoutManager.bindRecyclerView(binding.recyclerViewFragmentComplementoProdutos);

        // The page count is taken from the list present when the adapter is built.
        binding.pageIndicatorFragmentComplementoProdutos.setCount(viewModel.getQuantidadePaginasRecyclerProduto(viewModel.getComplementos()));
        binding.pageIndicatorFragmentComplementoProdutos.setSelected(0);
        binding.pageIndicatorFragmentComplementoProdutos.setAnimationType(AnimationType.SWAP);
        binding.pageIndicatorFragmentComplementoProdutos.setOrientation(Orientation.HORIZONTAL);
        binding.pageIndicatorFragmentComplementoProdutos.setRtlMode(RtlMode.Off);
        binding.pageIndicatorFragmentComplementoProdutos.setInteractiveAnimation(true);
        binding.pageIndicatorFragmentComplementoProdutos.setAutoVisibility(true);
        binding.pageIndicatorFragmentComplementoProdutos.setFadeOnIdle(false);

        layoutManager.setPageListener(new PageListener() {

            @Override
            public void onPageSizeChanged(int i) {
                // Do nothing
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Keeps the indicator on the page the layout manager reports.
                binding.pageIndicatorFragmentComplementoProdutos.setSelected(pageIndex);
            }
        });
    }

    /**
     * Returns "added/limit" when there is a positive limit and only the added total otherwise. For
     * example, 2 added with limit 5 shows the two formatted values joined by "/".
     */
    private String obterQuantidadeLancada(final double limite) {
        String qtdAdicionadas = CurrencyConverter.toStringFormatQuantidade(getQuantidadeComplementosAdicionados(-1), "");
        return (limite > 0) ? qtdAdicionadas + "/" + CurrencyConverter.toStringFormatQuantidade(limite, "") : qtdAdicionadas;
    }

    /**
     * Toggles one composition in the product's removed list. A new list is built without the
     * clicked code; if the code was not there, it is added as removed. Removal is refused if it
     * would leave no composition: with 3 compositions and 1 removed, removing another gives 2 < 3
     * and is allowed, but with 2 removed, 3 < 3 fails and the toast is shown.
     */
    private void atualizacaoComposicao(ProdutoEstoque produto) {

        List<ComposicaoRemovida> lstRemovidas = new ArrayList<>();
        ProdutoPedido produtoPedido = getProdutoInfoItemSelecionado();
        boolean addRemovida = true;

        for (ComposicaoRemovida removida : produtoPedido.getComposicoesRemovidas()) {
            if (removida.getCodigoComposicao() == produto.getCodigoProduto()) {
                addRemovida = false;
                continue;
            }
            lstRemovidas.add(removida);
        }

        if (addRemovida) {
            if ((lstRemovidas.size() + 1) < produtoPedido.getComposicoes().size()) {

                for (Composicao composicao : LancamentoService.getInstance().getCardapio().getComposicoes()) {
                    if (composicao.getCodigoComposicao() == produto.getCodigoProduto() &&
                            composicao.getCodigoComposto() == produtoPedido.getCodigoProduto()) {

                        // The menu composition is copied into a ComposicaoRemovida through a JSON
                        // round trip, and the removed amount is the product's sold quantity.
                        ComposicaoRemovida composicaoRemovida = JsonConverterLegado.getInstance().toObject(
                                JsonConverterLegado.getInstance().toJson(composicao),
                                ComposicaoRemovida.class);

                        if (composicaoRemovida != null) {
                            composicaoRemovida.setQuantidadeRemovida(produtoPedido.getQuantidadeVendida());
                            lstRemovidas.add(composicaoRemovida);
                        }
                        break;
                    }
                }
            } else {
                ComandaToast.displayToast("Este é o último produto da composição.\nNão é permitido que o mesmo seja retirado.");
            }
        }

        // The rebuilt list is stored even when nothing was added, so a put-back composition
        // disappears from it.
        getProdutoInfoItemSelecionado().setComposicoesRemovidas(lstRemovidas);
        // Redrawing the same list updates the removed-composition alerts.
        adapter.replaceItems(viewModel.getComplementos());
    }

    /**
     * Sums the quantities of every launched complement except those with the given product code;
     * -1 is passed to count all of them.
     */
    private double getQuantidadeComplementosAdicionados(long codigoProduto) {
        double qtdAdicionadas = 0;

        for (ItemPedido item : ComplementoHelper.getItensLancadosComplemento()) {
            if (item.getCodigoProduto() != codigoProduto) {
                qtdAdicionadas += item.getQuantidade();
            }
        }
        return qtdAdicionadas;
    }

    private OnLancamentoListener getOnLancamentoListener() {
        return onLancamentoListener;
    }

    /**
     * Must be set before the flow finishes, or retornarItemListener keeps the dialog open and
     * shows a toast.
     */
    public void setOnLancamentoListener(OnLancamentoListener onLancamentoListener) {
        this.onLancamentoListener = onLancamentoListener;
    }
}
