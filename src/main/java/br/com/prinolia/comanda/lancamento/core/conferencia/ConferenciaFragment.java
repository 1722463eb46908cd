/*
 * Shows a review screen of the current order's launched items in a sectioned RecyclerView, with
 * group rows, order header rows and item rows. Data comes from LancamentoService: persisted orders
 * and cached orders are copied, merged, grouped by AgruparPedidoHelper and stored in
 * ConferenciaViewModel, which also yields the flat row list and the subtotal. The view is built in
 * onCreateView, the view model and adapter in onActivityCreated, and the data loads in onResume
 * through atualizarDadosConta. Deletions go through ExcluirLancamentoPersistidoHelper and come
 * back via onExcluirLancamentoListener, while detail edits go through AddProdutoHelper. Every
 * success, cancel or error callback of those two helpers ends by refreshing the screen or
 * redrawing the list.
 */
package br.com.prinolia.comanda.lancamento.core.conferencia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapterSection;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.core.base.view.swipe.ItemTouchHelperCallback;
import br.com.prinolia.comanda.core.base.view.swipe.OnSwipedListener;
import br.com.prinolia.comanda.databinding.FragmentConferenciaBinding;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentConferenciaGrupoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentConferenciaItemBinding;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentConferenciaPedidoBinding;
import br.com.prinolia.comanda.lancamento.cancelamento.ExcluirLancamentoPersistidoHelper;
import br.com.prinolia.comanda.lancamento.cancelamento.OnExcluirLancamentoListener;
import br.com.prinolia.comanda.lancamento.core.helper.helper.AddProdutoHelper;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnLancamentoFinalizarListener;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnLancamentoListener;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.google.android.material.snackbar.Snackbar;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.core.base.util.ItemSection;
import com.welmeren.comanda.domain.lancamento.core.helper.AgruparPedidoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ExcluirProdutosViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.GrupoPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConferenciaFragment extends BaseFragment {

    public static final String TAG = "ConferenciaFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView, so any view access after the view is
     * destroyed finds null.
     */
    private FragmentConferenciaBinding binding;

    /**
     * Receives items confirmed in the details dialog; salvarProduto calls it without a null check,
     * so it must be set through setOnLancamentoListener before a details edit completes.
     */
    private OnLancamentoListener onLancamentoListener;

    private OnLancamentoFinalizarListener onLancamentoFinalizarListener;

    /**
     * Sectioned adapter whose type arguments pair the item, header and group data with their
     * bindings: ItemPedido rows, Pedido headers and GrupoPedido group rows.
     */
    private GenericAdapterSection<ItemPedido, Pedido, GrupoPedido, LayoutItemFragmentConferenciaItemBinding,
            LayoutItemFragmentConferenciaPedidoBinding, LayoutItemFragmentConferenciaGrupoBinding> adapter;

    private ConferenciaViewModel viewModel;

    private Snackbar snackBarExcluirRollBack;

    /**
     * Kept as a field so the OK and cancel button lambdas in renomearCadeira can dismiss the
     * dialog that was shown.
     */
    private Dialog dialogNomeCliente;

    public static ConferenciaFragment newInstance() {
        return new ConferenciaFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conferencia, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the grouped orders and totals live as long as the fragment
        // does, not the activity.
        viewModel = new ViewModelProvider(this).get(ConferenciaViewModel.class);

        // Created before carregarAdapterProdutos runs, because every delete path builds its helper
        // with this listener and the adapter's click handlers can fire as soon as rows are bound.
        onExcluirLancamentoListener = new OnExcluirLancamentoListener() {
            @Override
            public void sucesso(List<ExcluirProdutosViewModel> adicionaisKitExcluir) {
                // Success hands back the products to remove; excluirItemComanda stops the loading
                // indicator, removes them and refreshes the screen.
                excluirItemComanda(adicionaisKitExcluir);
            }

            @Override
            public void cancelar() {
                ComandaLoading.stopLoading(getActivity());

                // The list is redrawn on cancel so a row left swiped or half-drawn by the delete
                // gesture returns to normal.
                adapter.notifyDataSetChangedPost(binding.recyclerViewFragmentConferenciaProdutos);
            }

            @Override
            public void erro(String mensagem) {
                ComandaLoading.stopLoading(getActivity());

                ComandaToast.displayToast(mensagem);

                adapter.notifyDataSetChangedPost(binding.recyclerViewFragmentConferenciaProdutos);
            }
        };

        carregarAdapterProdutos();
    }

    /**
     * Assigned in onActivityCreated and passed to every ExcluirLancamentoPersistidoHelper created
     * by the excluir methods.
     */
    private OnExcluirLancamentoListener onExcluirLancamentoListener;

    /**
     * True as soon as one cached order holds at least one item; an empty cache, or cached orders
     * with no items, give false.
     */
    private boolean existeItensLancados() {
        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
            if (pedido.getItens().size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before dropping the binding stops the RecyclerView from keeping
        // the adapter and its bound rows after the view is gone.
        binding.recyclerViewFragmentConferenciaProdutos.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    /**
     * Rebuilds everything the screen shows from LancamentoService: merged orders, grouped rows,
     * subtotal and the empty placeholder. Called on resume and after each delete or details
     * callback, so it must stay safe to call repeatedly.
     */
    public void atualizarDadosConta() {

        // Serializing to JSON and parsing back builds new Pedido objects, so the grouping and the
        // expand and visibility flags set on the rows work on copies rather than on the lists held
        // by LancamentoService.
        final List<Pedido> pedidos = JsonConverterLegado.getInstance().toList(JsonConverterLegado.getInstance()
                        .toJson(LancamentoService.getInstance().getPedidosPersistidos()),
                Pedido.class);

        // Cached orders are appended after the persisted ones, so persisted orders come first in
        // the list handed to the grouping.
        pedidos.addAll(JsonConverterLegado.getInstance().toList(JsonConverterLegado.getInstance()
                        .toJson(LancamentoService.getInstance().getPedidosCache()),
                Pedido.class));

        viewModel.setPedidosAgrupados(new AgruparPedidoHelper().agrupar(pedidos));

        // When grouping yields nothing, an empty list is pushed so the adapter drops rows left
        // over from a previous load.
        if (viewModel.getPedidosAgrupados().size() > 0) {
            adapter.addItemsPost(new ArrayList<>(viewModel.getItensConferencia()),
                    binding.recyclerViewFragmentConferenciaProdutos);
        } else {
            adapter.addItemsPost(new ArrayList<>(), binding.recyclerViewFragmentConferenciaProdutos);
        }

        // Totals are computed after the grouped orders are stored, since the subtotal read on the
        // next line comes from the view model.
        viewModel.carregarValoresConta();

        binding.textViewFragmentConferenciaSubtotalValor.setText(CurrencyConverter
                .toStringMoney(viewModel.getValorSubtotal()));

        // The placeholder shows only when no cached order has an item and there are no persisted
        // orders; a single launched or persisted order hides it.
        if (!existeItensLancados() && LancamentoService.getInstance().getPedidosPersistidos().size() == 0) {
            binding.linearLayoutFragmentCardapioEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayoutFragmentCardapioEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        atualizarDadosConta();
    }

    private void carregarAdapterProdutos() {
        adapter = new GenericAdapterSection<ItemPedido, Pedido, GrupoPedido, LayoutItemFragmentConferenciaItemBinding,
                LayoutItemFragmentConferenciaPedidoBinding, LayoutItemFragmentConferenciaGrupoBinding>(getActivity(),
                new ArrayList<>()) {

            @Override
            public int getLayoutResIdItem() {
                return R.layout.layout_item_fragment_conferencia_item;
            }

            @Override
            public int getLayoutResIdHeader() {
                return R.layout.layout_item_fragment_conferencia_pedido;
            }

            @Override
            public int getLayoutResIdGroup() {
                return R.layout.layout_item_fragment_conferencia_grupo;
            }

            // Binds one item row. Hidden rows stay in the adapter but collapse to a 0x0 size, so
            // visibility is switched here on each bind rather than by removing rows from the list.
            @Override
            public void onBindDataItem(ItemPedido dataItem, int position,
                                       LayoutItemFragmentConferenciaItemBinding bindingItem) {
                if (dataItem.isVisivel()) {
                    bindingItem.constraintLayoutItemFragmentConferenciaProdutoContainer.setVisibility(View.VISIBLE);

                    bindingItem.constraintLayoutItemFragmentConferenciaProdutoContainer.setOnLongClickListener(view -> {
                        exibirDialogDetalhes(dataItem);
                        return true;
                    });

                    // Layout params are reset on every visible bind because a recycled holder may
                    // still carry the 0x0 params set for a hidden row.
                    bindingItem.getRoot().setLayoutParams(new RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                    ));

                    // Relies on getPedidosAgrupados having at least one entry; atualizarDadosConta
                    // only gives rows to the adapter when it does. Padding is adjusted only for
                    // chair launches or when the deliver-to-table card setting is on.
                    if (viewModel.getPedidosAgrupados().get(0).isLancamentoCadeira() || ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa()) {
                        // The first item of its order gets 4dp on top, the last gets 8dp below,
                        // and the rest 2dp on both. For an order with items A, B and C, A gets
                        // 4/2, B 2/2 and C 2/8; a single-item order matches the first check and
                        // gets 4/2.
                        if (primeiroItemLista(dataItem)) {
                            bindingItem.getRoot().setPadding(AppUtil.dpToPx(3), AppUtil.dpToPx(4), AppUtil.dpToPx(3), AppUtil.dpToPx(2));
                        } else if (ultimoItemPedido(dataItem)) {
                            bindingItem.getRoot().setPadding(AppUtil.dpToPx(3), AppUtil.dpToPx(2), AppUtil.dpToPx(3), AppUtil.dpToPx(8));
                        } else {
                            bindingItem.getRoot().setPadding(AppUtil.dpToPx(3), AppUtil.dpToPx(2), AppUtil.dpToPx(3), AppUtil.dpToPx(2));
                        }
                    }

                    bindingItem.textViewLayoutItemPagamentoTefNomePagamento.setText(dataItem.getDescricaoProduto());
                    // Fractioned items show an empty quantity; the rest show the quantity
                    // formatted with the item's unit.
                    bindingItem.editTextFragmentComplementoQuantidade.setText(
                            dataItem.isFracionado() ? "" : CurrencyConverter.toStringFormatQuantidade(dataItem.getQuantidade(),
                            dataItem.getUnidade()));
                    // Shows the unit price, or a label such as the number of parts or ADICIONAL or
                    // KIT, as chosen by obterInfoProdutoItem.
                    bindingItem.textViewLayoutItemPagamentoTefValorPagamento1.setText(obterInfoProdutoItem(dataItem));
                    bindingItem.textViewLayoutItemPagamentoTefValorPagamento5.setText(CurrencyConverter
                            .toStringMoney(dataItem.getValorTotal()));

                    bindingItem.imageViewLayoutItemFragmentConferenciaExcluir.setOnClickListener(view -> excluirItem(dataItem));

                    bindingItem.imageViewLayoutItemFragmentConferenciaDetalhes.setOnClickListener(view -> exibirDialogDetalhes(dataItem));

                    // The nested product rows are rebuilt on each bind of an expanded item, which
                    // keeps them in step with the item's current products.
                    if (dataItem.isExpandido()) {
                        if (getActivity() != null && dataItem.getProdutos().size() > 0) {
                            LayoutInflater inflater = (LayoutInflater) getActivity()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            if (inflater != null) {
                                bindingItem.linearLayoutActivityContaCadeiraItems.setVisibility(View.VISIBLE);
                                // Clearing first is needed because a recycled holder may still
                                // hold the nested rows of another item, which would otherwise
                                // stack with the new ones.
                                bindingItem.linearLayoutActivityContaCadeiraItems.removeAllViews();

                                // One counter numbers both addition and kit products, in list
                                // order. For products plain, addition, kit, the addition is titled
                                // ADICIONAL 1 and the kit KIT 2, and the plain product does not
                                // advance it.
                                int countProdutoAdicional = 0;
                                View convertView;
                                for (ProdutoPedido produtoPedido : dataItem.getProdutos()) {
                                    if (produtoPedido.isProdutoAdicional() || produtoPedido.isProdutoKit()) {
                                        countProdutoAdicional++;
                                        // Addition and kit products get a header row, their own
                                        // sub-products as item rows, and for additions a closing
                                        // total row.
                                        convertView = inflater.inflate(R.layout.layout_item_fragment_conferencia_complemento_header, null);

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_titulo_item))
                                                .setText((produtoPedido.isProdutoKit() ? "KIT " : "ADICIONAL ") + countProdutoAdicional);

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_nome))
                                                .setText(produtoPedido.getDescricaoProduto());

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_valor_unitario))
                                                .setText(CurrencyConverter.toStringMoney(produtoPedido.getPrecoVenda()));

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_valor_total))
                                                .setText(CurrencyConverter.toStringMoney(CurrencyCalculator.multiplyReturnDecimal(
                                                        produtoPedido.getPrecoVenda(),
                                                        BigDecimal.valueOf(produtoPedido.getQuantidadeVendida())
                                                )));

                                        // Fractioned items hide the per-product delete icon; other
                                        // items delete only the clicked product through
                                        // excluirProduto.
                                        if (dataItem.isFracionado()) {
                                            convertView.findViewById(R.id.image_view_layout_item_fragment_conferencia_complemento_header_excluir)
                                                    .setVisibility(View.GONE);
                                        } else {
                                            convertView.findViewById(R.id.image_view_layout_item_fragment_conferencia_complemento_header_excluir)
                                                    .setOnClickListener(view -> excluirProduto(produtoPedido));
                                        }

                                        // The detail line is the formatted quantity with unit,
                                        // followed by " | " and the notes only when the notes are
                                        // not an empty string; getObservacoes is assumed non-null
                                        // here.
                                        String observacoes = produtoPedido.getObservacoes().equals("") ?
                                                CurrencyConverter.toStringFormatQuantidade(
                                                        produtoPedido.getQuantidadeVendida(),
                                                        produtoPedido.getUnidade()
                                                ) :
                                                CurrencyConverter.toStringFormatQuantidade(
                                                        produtoPedido.getQuantidadeVendida(),
                                                        produtoPedido.getUnidade()
                                                ) + " | " + produtoPedido.getObservacoes();

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_descricao))
                                                .setText(observacoes);

                                        // With no launched sub-additions, the sub-item label and
                                        // divider of the header row are hidden.
                                        if (produtoPedido.getProdutosAdicionalLancado().size() == 0) {
                                            convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_itens).setVisibility(View.GONE);
                                            convertView.findViewById(R.id.view_layout_item_activity_conta_produto_cadeira_divider).setVisibility(View.GONE);
                                        }

                                        bindingItem.linearLayoutActivityContaCadeiraItems.addView(convertView);

                                        // Each launched sub-addition gets its own row below the
                                        // header, with a total of unit price times quantity sold.
                                        if (produtoPedido.getProdutosAdicionalLancado().size() > 0) {
                                            for (ProdutoPedido produtoAdicionalPedido : produtoPedido.getProdutosAdicionalLancado()) {
                                                convertView = inflater.inflate(R.layout.layout_item_fragment_conferencia_complemento_item, null);

                                                ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_descricao))
                                                        .setText(produtoAdicionalPedido.getDescricaoProduto());

                                                String observacoesItemAdicional = produtoAdicionalPedido.getObservacoes().equals("") ?
                                                        CurrencyConverter.toStringFormatQuantidade(
                                                                produtoAdicionalPedido.getQuantidadeVendida(),
                                                                produtoAdicionalPedido.getUnidade()
                                                        ) :

                                                        CurrencyConverter.toStringFormatQuantidade(
                                                                produtoAdicionalPedido.getQuantidadeVendida(),
                                                                produtoAdicionalPedido.getUnidade()
                                                        ) + " | " + produtoAdicionalPedido.getObservacoes();

                                                ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_observacoes))
                                                        .setText(observacoesItemAdicional);

                                                ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_valor_unitario))
                                                        .setText(CurrencyConverter.toStringMoney(produtoAdicionalPedido.getPrecoVenda()));

                                                ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_valor_total))
                                                        .setText(CurrencyConverter.toStringMoney(CurrencyCalculator.multiplyReturnDecimal(
                                                                produtoAdicionalPedido.getPrecoVenda(),
                                                                BigDecimal.valueOf(produtoAdicionalPedido.getQuantidadeVendida())
                                                        )));

                                                bindingItem.linearLayoutActivityContaCadeiraItems.addView(convertView);
                                            }

                                        }

                                        // Kit components are listed the same way as sub-additions,
                                        // using the same row layout and the same total formula.
                                        if (produtoPedido.getProdutosKitLancado().size() > 0) {
                                            for (ProdutoPedido produtoKitPedido : produtoPedido.getProdutosKitLancado()) {
                                                convertView = inflater.inflate(R.layout.layout_item_fragment_conferencia_complemento_item, null);

                                                ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_descricao))
                                                        .setText(produtoKitPedido.getDescricaoProduto());

                                                String observacoesItemKit = produtoKitPedido.getObservacoes().equals("") ?
                                                        CurrencyConverter.toStringFormatQuantidade(
                                                                produtoKitPedido.getQuantidadeVendida(),
                                                                produtoKitPedido.getUnidade()
                                                        ) :

                                                        CurrencyConverter.toStringFormatQuantidade(
                                                                produtoKitPedido.getQuantidadeVendida(),
                                                                produtoKitPedido.getUnidade()
                                                        ) + " | " + produtoKitPedido.getObservacoes();

                                                ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_observacoes))
                                                        .setText(observacoesItemKit);

                                                ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_valor_unitario))
                                                        .setText(CurrencyConverter.toStringMoney(produtoKitPedido.getPrecoVenda()));

                                                ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_valor_total))
                                                        .setText(CurrencyConverter.toStringMoney(CurrencyCalculator.multiplyReturnDecimal(
                                                                produtoKitPedido.getPrecoVenda(),
                                                                BigDecimal.valueOf(produtoKitPedido.getQuantidadeVendida())
                                                        )));

                                                bindingItem.linearLayoutActivityContaCadeiraItems.addView(convertView);
                                            }

                                        }

                                        // Only additions get a closing total, and it uses the
                                        // product's stored total rather than a value summed here;
                                        // kits end with no total row. The label reuses the shared
                                        // counter, so the second special product, if it is an
                                        // addition, reads VALOR TOTAL DO ADICIONAL 2.
                                        if (produtoPedido.isProdutoAdicional()) {
                                            convertView = inflater.inflate(R.layout.layout_item_fragment_conferencia_complemento_total, null);
                                            String valorTotalAdicional = "VALOR TOTAL DO ADICIONAL " + countProdutoAdicional + " | " + CurrencyConverter.toStringMoney(produtoPedido.getValorTotal());

                                            ((TextView) convertView.findViewById(R.id.text_view_layout_item_fragment_conferencia_complemento_item_total_valor)).setText(valorTotalAdicional);

                                            bindingItem.linearLayoutActivityContaCadeiraItems.addView(convertView);
                                        }
                                    } else {
                                        // Plain products get a single row whose middle text comes
                                        // from obterInfoProduto.
                                        convertView = inflater.inflate(R.layout.layout_item_fragment_conferencia_produto, null);

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_nome))
                                                .setText(produtoPedido.getDescricaoProduto());

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_valor_unitario))
                                                .setText(obterInfoProduto(produtoPedido));

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_valor_total))
                                                .setText(CurrencyConverter.toStringMoney(CurrencyCalculator.multiplyReturnDecimal(
                                                        produtoPedido.getPrecoVenda(),
                                                        BigDecimal.valueOf(produtoPedido.getQuantidadeVendida())
                                                ).add(produtoPedido.getValorAcrescimo())));

                                        String observacoes = produtoPedido.getObservacoes().equals("") ?
                                                CurrencyConverter.toStringFormatQuantidade(
                                                        produtoPedido.getQuantidadeVendida(),
                                                        produtoPedido.getUnidade()
                                                ) :
                                                CurrencyConverter.toStringFormatQuantidade(
                                                        produtoPedido.getQuantidadeVendida(),
                                                        produtoPedido.getUnidade()
                                                ) + " | " + produtoPedido.getObservacoes();

                                        ((TextView) convertView.findViewById(R.id.text_view_layout_item_activity_conta_produto_descricao))
                                                .setText(observacoes);

                                        // Same rule as for complements: fractioned items show no
                                        // per-product delete icon.
                                        if (dataItem.isFracionado()) {
                                            convertView.findViewById(R.id.image_view_layout_item_fragment_conferencia_produto_excluir)
                                                    .setVisibility(View.GONE);
                                        } else {
                                            convertView.findViewById(R.id.image_view_layout_item_fragment_conferencia_produto_excluir)
                                                    .setOnClickListener(view -> excluirProduto(produtoPedido));
                                        }

                                        bindingItem.linearLayoutActivityContaCadeiraItems.addView(convertView);
                                    }
                                }

                                // The collapse icon is set only after the nested rows are built,
                                // so an expanded item with no products keeps whatever icon the
                                // holder already showed.
                                bindingItem.imageViewLayoutItemPagamentoTefExpandir.setImageResource(R.drawable.ic_menu_less);
                            }
                        }
                    } else {
                        bindingItem.linearLayoutActivityContaCadeiraItems.setVisibility(View.GONE);
                        bindingItem.imageViewLayoutItemPagamentoTefExpandir.setImageResource(R.drawable.ic_menu_more);
                    }

                    // Flipping the flag and rebinding only this position rebuilds or hides its
                    // nested rows without redrawing the rest of the list.
                    bindingItem.imageViewLayoutItemPagamentoTefExpandir.setOnClickListener(view -> {
                        dataItem.setExpandido(!dataItem.isExpandido());
                        notifyItemChangedPost(binding.recyclerViewFragmentConferenciaProdutos,
                                position);
                    });
                } else {
                    // A hidden item is shrunk to 0x0 so it takes no space while still holding its
                    // adapter position.
                    bindingItem.constraintLayoutItemFragmentConferenciaProdutoContainer.setVisibility(View.GONE);
                    bindingItem.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }

            // Binds an order header row, using the same 0x0 approach as item rows for hidden
            // headers.
            @Override
            public void onBindDataHeader(Pedido dataHeader, int position,
                                         LayoutItemFragmentConferenciaPedidoBinding bindingHeader) {
                if (dataHeader.isVisivel()) {
                    bindingHeader.constraintLayoutItemFragmentConferenciaPedidoContainer.setVisibility(View.VISIBLE);
                    bindingHeader.getRoot().setLayoutParams(new RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                    ));

                    String descricao;

                    // Codes 0 and -1 show only the order description. Any other code appends the
                    // first item's client name in upper case when it is not empty, which needs the
                    // order to have at least one item.
                    if (dataHeader.getCodigoPedido() == 0 || dataHeader.getCodigoPedido() == -1) {
                        descricao = dataHeader.getDescricaoPedido();
                    } else {
                        descricao = dataHeader.getItens().get(0).getNomeCliente().equals("") ? dataHeader.getDescricaoPedido() :
                                dataHeader.getDescricaoPedido() + " - " + dataHeader.getItens().get(0).getNomeCliente().toUpperCase();
                    }

                    bindingHeader.textViewLayoutItemFragmentConferenciaPedidoDescricao.setText(descricao);

                    // Long-press renaming is wired only when the legacy compatibility check
                    // returns false; otherwise the description has no long-click action.
                    if (!ServicoIntegracaoLegado.getInstance().manterCompatibilidade22815NomearCadeira()) {
                        bindingHeader.textViewLayoutItemFragmentConferenciaPedidoDescricao.setOnLongClickListener(view -> renomearCadeira(
                                dataHeader.getCodigoPedido(),
                                bindingHeader.textViewLayoutItemFragmentConferenciaPedidoDescricao,
                                dataHeader.getDescricaoPedido()
                        ));
                    }

                    bindingHeader.textViewLayoutItemFragmentConferenciaPedidoPreco.setText(CurrencyConverter
                            .toStringMoney(dataHeader.getValorTotal()));
                    // Count text uses ITENS only above one item, so both 0 and 1 read ITEM.
                    bindingHeader.textViewLayoutItemFragmentConferenciaPedidoItens
                            .setText(CurrencyConverter.toStringFormatQuantidade(dataHeader.getItens().size(),
                                    dataHeader.getItens().size() > 1 ? "ITENS" : "ITEM"));

                    // Deletes every item of this order in one request through excluirItens.
                    bindingHeader.imageViewLayoutItemLancamentoExcluir.setOnClickListener(view -> excluirItens(dataHeader.getItens()));

                    if (dataHeader.isExpandido()) {
                        bindingHeader.imageViewLayoutItemLancamentoExpandir.setImageResource(R.drawable.ic_menu_less);
                    } else {
                        bindingHeader.imageViewLayoutItemLancamentoExpandir.setImageResource(R.drawable.ic_menu_more);
                    }

                    bindingHeader.imageViewLayoutItemLancamentoExpandir.setOnClickListener(view -> {
                        dataHeader.setExpandido(!dataHeader.isExpandido());
                        // The whole list is refreshed rather than one position, so every row is
                        // rebound and reads its own visibility flag again after the header is
                        // toggled.
                        notifyDataSetChangedPost(binding.recyclerViewFragmentConferenciaProdutos);
                    });
                } else {
                    bindingHeader.constraintLayoutItemFragmentConferenciaPedidoContainer.setVisibility(View.GONE);
                    bindingHeader.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }

            // Binds a group row with its description, total, item count and expand and delete
            // actions.
            @Override
            public void onBindDataGroup(GrupoPedido dataFooter, int position,
                                        LayoutItemFragmentConferenciaGrupoBinding bindingFooter) {
                bindingFooter.textViewLayoutItemFragmentConferenciaPedidoDescricao
                        .setText(dataFooter.getDescricao());
                bindingFooter.textViewLayoutItemFragmentConferenciaPedidoPreco
                        .setText(CurrencyConverter.toStringMoney(dataFooter.getValorTotal()));
                int itens = dataFooter.getTotalItens();

                // Same count rule as headers: only more than one item gives ITENS.
                bindingFooter.textViewLayoutItemFragmentConferenciaPedidoItens
                        .setText(itens > 1 ? itens + " ITENS" : itens + " ITEM");

                if (dataFooter.isExpandido()) {
                    bindingFooter.imageViewLayoutItemLancamentoExpandir.setImageResource(R.drawable.ic_menu_less);
                } else {
                    bindingFooter.imageViewLayoutItemLancamentoExpandir.setImageResource(R.drawable.ic_menu_more);
                }

                bindingFooter.imageViewLayoutItemLancamentoExpandir.setOnClickListener(view -> {
                    dataFooter.setExpandido(!dataFooter.isExpandido());
                    notifyDataSetChangedPost(binding.recyclerViewFragmentConferenciaProdutos);
                });

                // Deletes the group's orders; excluirPedidos first drops orders that have no
                // items.
                bindingFooter.imageViewLayoutItemLancamentoExcluir.setOnClickListener(view -> excluirPedidos(dataFooter.getPedidos()));
            }

            @Override
            public void onItemClick(ItemSection item, int position) {

            }

            @Override
            public boolean onItemLongClick(ItemSection item, int position) {
                return true;
            }
        };

        binding.recyclerViewFragmentConferenciaProdutos.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false
        ));

        binding.recyclerViewFragmentConferenciaProdutos.setAdapter(adapter);

        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(
                new OnSwipedListener() {
                    @Override
                    public void onStartSwiped(int position) {

                    }

                    @Override
                    public void onFinishSwiped(int position) {
                        // Rebinding the swiped position after the gesture ends brings the row back
                        // into place when nothing was removed.
                        adapter.notifyItemChangedPost(binding.recyclerViewFragmentConferenciaProdutos, position);
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
                        // Only item rows react to swipes; headers and group rows are ignored.
                        if (viewHolder instanceof GenericAdapterSection.ItemViewHolder) {
                            // The adapter position indexes straight into getItensConferencia,
                            // which holds because the adapter was filled from a copy of that same
                            // list in atualizarDadosConta.
                            ItemPedido pedido = viewModel.getItensConferencia().get(position).getItem();

                            // Swiping toward START deletes; any other direction opens details,
                            // which are refused for persisted items.
                            if (direction == ItemTouchHelper.START) {
                                excluirItem(pedido);
                            } else {
                                if (!validarExibirDetalhesItem(pedido)) {
                                    return;
                                }

                                // Details open on the launched item fetched by id from
                                // AddProdutoService rather than on the row's copy, and
                                // exibirDialogDetalhes does nothing when that lookup returns null.
                                exibirDialogDetalhes(AddProdutoService.getItemLancado(pedido.getId()));
                            }
                        }
                    }
                },
                getContext(),
                "Detalhes",
                R.drawable.ic_info_outline_gray,
                "Excluir",
                R.drawable.ic_delete_sweep
        );

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);

        itemTouchHelper.attachToRecyclerView(binding.recyclerViewFragmentConferenciaProdutos);
    }

    /**
     * Keeps only orders with at least one item. If none remain, it stops the loading indicator,
     * warns the user and redraws the list instead of calling the helper.
     */
    private void excluirPedidos(List<Pedido> pedidos) {
        List<Pedido> pedidosExcluir = new ArrayList<>();

        for (Pedido pedido : pedidos) {
            if (pedido.getItens().size() > 0) {
                pedidosExcluir.add(pedido);
            }
        }

        if (pedidosExcluir.size() == 0) {
            ComandaLoading.stopLoading(getActivity());
            ComandaToast.displayToast("Selecione ao menos um item.");
            adapter.notifyDataSetChangedPost(binding.recyclerViewFragmentConferenciaProdutos);
            return;
        }

        new ExcluirLancamentoPersistidoHelper(getActivity(), onExcluirLancamentoListener).excluirPedidos(pedidosExcluir);
    }

    /**
     * Each delete builds a new helper on the current activity; results come back only through
     * onExcluirLancamentoListener.
     */
    private void excluirItens(List<ItemPedido> itens) {
        new ExcluirLancamentoPersistidoHelper(getActivity(), onExcluirLancamentoListener).excluirItens(itens);
    }

    private void excluirItem(ItemPedido item) {
        new ExcluirLancamentoPersistidoHelper(getActivity(), onExcluirLancamentoListener).excluirItem(item);
    }

    private void excluirProduto(ProdutoPedido produto) {
        new ExcluirLancamentoPersistidoHelper(getActivity(), onExcluirLancamentoListener).excluirProduto(produto);
    }

    /**
     * Persisted items cannot be edited here: it shows a toast, redraws the list so a swiped row
     * resets, and returns false. Non-persisted items return true.
     */
    private boolean validarExibirDetalhesItem(ItemPedido item) {
        if (item.isPersistido()) {
            ComandaToast.displayToast("Não é possível exibir detalhes de um item já lançado.");
            adapter.notifyDataSetChangedPost(binding.recyclerViewFragmentConferenciaProdutos);
            return false;
        }

        return true;
    }

    /**
     * Removes each returned product by id, choosing the persisted or launched store by the
     * product's own flag, then reloads the screen. A list with one persisted and one unpersisted
     * product makes one call of each kind before the single refresh.
     */
    private void excluirItemComanda(List<ExcluirProdutosViewModel> produtos) {
        ComandaLoading.stopLoading(getActivity());

        for (ExcluirProdutosViewModel produto : produtos) {
            for (ProdutoPedido produtoPedido : produto.getProdutos()) {
                if (produtoPedido.isPersistido()) {
                    LancamentoHelper.removerProdutoPersistido(produtoPedido.getId());
                } else {
                    LancamentoHelper.removerProdutoLancado(produtoPedido.getId());
                }
            }
        }

        atualizarDadosConta();
        ComandaToast.displayToast("Excluido com sucesso");
    }

    /**
     * Finds the item's order by id among the grouped orders and returns true only when the item's
     * id matches the last index of that order's items. For items A, B, C only C gives true, and an
     * item whose order is not found gives false.
     */
    private boolean ultimoItemPedido(ItemPedido itemPedido) {
        for (Pedido pedido : viewModel.getPedidosAgrupados()) {
            if (pedido.getId().equals(itemPedido.getIdPedido())) {
                int countItens = pedido.getItens().size();

                for (int i = 0; i < countItens; i++) {
                    if (pedido.getItens().get(i).getId().equals(itemPedido.getId()) && i == countItens - 1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * True only when the item's order has items and its first item has the same id; the size check
     * avoids reading index 0 of an empty list.
     */
    private boolean primeiroItemLista(ItemPedido itemPedido) {
        for (Pedido pedido : viewModel.getPedidosAgrupados()) {
            if (pedido.getId().equals(itemPedido.getIdPedido()) && pedido.getItens().size() > 0
                    && pedido.getItens().get(0).getId().equals(itemPedido.getId())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onPause() {
        // A snackbar still showing is dismissed before the fragment pauses, so it does not stay on
        // screen.
        if (snackBarExcluirRollBack != null && snackBarExcluirRollBack.isShown()) {
            snackBarExcluirRollBack.dismiss();
        }

        super.onPause();
    }

    /**
     * Fractioned items show a count of their parts: 3 products give "3 itens", while 1 or 0 give
     * "1 item". Other items describe their first product, or show the item's sale value when they
     * have no products.
     */
    private String obterInfoProdutoItem(ItemPedido item) {
        if (item.isFracionado()) {
            if (item.getProdutos().size() > 1) {
                return item.getProdutos().size() + " itens";
            } else {
                return "1 item";
            }
        } else {
            if (item.getProdutos().size() > 0) {
                return obterInfoProduto(item.getProdutos().get(0));
            } else {
                return CurrencyConverter.toStringMoney(item.getValorVenda());
            }
        }
    }

    /**
     * Addition takes priority over kit: a product with both kinds of launched sub-products shows
     * ADICIONAL. Only when neither list has entries is the unit price shown.
     */
    private String obterInfoProduto(ProdutoPedido produto) {
        if (produto.getProdutosAdicionalLancado().size() > 0) {
            return "ADICIONAL";
        } else if (produto.getProdutosKitLancado().size() > 0) {
            return "KIT";
        } else {
            return CurrencyConverter.toStringMoney(produto.getPrecoVenda());
        }
    }

    private void salvarProduto(ItemPedido item) {
        getOnLancamentoListener().salvarProduto(item);
    }

    /**
     * Opens the product dialog for a non-persisted item; a null item or a missing activity makes
     * it do nothing.
     */
    private void exibirDialogDetalhes(ItemPedido item) {
        if (getActivity() != null && item != null) {
            if (!validarExibirDetalhesItem(item)) {
                return;
            }

            // The selected order code is stored on AppHelper before the helper is built.
            AppHelper.getInstance().setCodigoPedidoSelecionado(item.getCodigoPedido());

            AddProdutoHelper helper = new AddProdutoHelper((BaseActivity) getActivity(),
                    new OnAddProdutoListener() {
                        // Each outcome reloads the screen; a confirmed item is first passed to the
                        // launch listener, and an error also shows its message.
                        @Override
                        public void adicionar(ItemPedido itemPedido) {
                            salvarProduto(itemPedido);
                            atualizarDadosConta();
                        }

                        @Override
                        public void cancelar() {
                            atualizarDadosConta();
                        }

                        @Override
                        public void error(String error) {
                            atualizarDadosConta();
                            ComandaToast.displayToast(error);
                        }

                    });

            // Fractioned items pass their id as text so the dialog can work on that specific item;
            // other items pass an empty string.
            helper.onLongClick(AddProdutoService.getProdutoEstoque(item.getCodigoProduto()),
                    item.getCodigoPedido(), false, 0.0,
                    false,
                    item.isFracionado() ? item.getId().toString() : "");
        }
    }

    private OnLancamentoListener getOnLancamentoListener() {
        return onLancamentoListener;
    }

    public void setOnLancamentoListener(OnLancamentoListener onLancamentoListener) {
        this.onLancamentoListener = onLancamentoListener;
    }

    /**
     * Long-click handler for a header description; it returns true on every path so the long click
     * is always consumed. Codes below 1, which include 0 and -1, are refused with a toast.
     */
    private boolean renomearCadeira(long codigo, final TextView textView, String nomeSemCliente) {
        if (codigo < 1) {
            ComandaToast.displayToast("Apenas cadeiras podem ser nomeadas");
            return true;
        }

        dialogNomeCliente = new Dialog(getContext());
        // Window features must be requested before setContentView, so the layout is configured
        // first and the content set afterwards.
        configurarLayoutDialog(dialogNomeCliente);
        dialogNomeCliente.setContentView(R.layout.dialog_info_nome_cadeira);
        final EditText textEditNome = dialogNomeCliente.findViewById(R.id.etNomeCadeira);
        Button btnOk = dialogNomeCliente.findViewById(R.id.btnOk);
        Button btnCancelar = dialogNomeCliente.findViewById(R.id.btnCancelar);

        textEditNome.requestFocus();
        btnOk.setOnClickListener(view -> {
            // An empty name keeps the dialog open and shows the required-field message.
            if (TextUtils.isEmpty(textEditNome.getText().toString())) {
                Toast.makeText(getContext(), R.string.msgObrigatorioNomeCadeira, Toast.LENGTH_SHORT).show();
            } else {
                validarPedidoAntigo(codigo);
                // The label is updated right away as description plus name in upper case, the same
                // form the header bind builds from the item's client name.
                textView.setText((nomeSemCliente + " - " + textEditNome.getText().toString()).toUpperCase());
                LancamentoService.getInstance().renomearCliente(textEditNome.getText().toString(), codigo);

                dialogNomeCliente.dismiss();
            }
        });

        btnCancelar.setOnClickListener(view -> dialogNomeCliente.dismiss());

        // Resize mode keeps the dialog buttons visible when the keyboard opens.
        Objects.requireNonNull(dialogNomeCliente.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogNomeCliente.show();
        return true;
    }

    /**
     * Removes the dialog title bar and makes its window background transparent, so only the
     * content layout is drawn.
     */
    public void configurarLayoutDialog(Dialog dialog) {
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * True when a persisted order has the given code, false when none does or there are no
     * persisted orders.
     */
    private boolean validarPedidoAntigo(long codigo) {
        for (Pedido pedido : LancamentoService.getInstance().getPedidosPersistidos()) {
            if (pedido.getCodigoPedido() == codigo) {
                return true;
            }
        }

        return false;
    }
}
