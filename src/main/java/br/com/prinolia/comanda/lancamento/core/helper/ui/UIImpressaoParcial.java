/*
 * Shows a cancellable dialog that lets the user choose which parts of some orders go to a partial
 * print. The orders are sorted by code and flattened into a section list. A sectioned adapter
 * draws order headers, item rows and, for expanded items, one row per product. The checkboxes at
 * those levels are kept in step by changing flags on the shared Pedido, ItemPedido and
 * ProdutoPedido objects, and on products through ImpressaoParcialHelper. Rows are then re-bound
 * with posted notifications so each redraws from those flags. Finalizar passes the same order list
 * to the helper's concluir callback, Cancelar calls cancelar, and both close the dialog.
 */
package br.com.prinolia.comanda.lancamento.core.helper.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapterSection;
import br.com.prinolia.comanda.databinding.LayoutItemDialogImpressaoParcialItemBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogImpressaoParcialPedidoBinding;

import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.core.base.util.ItemSection;
import com.welmeren.comanda.domain.core.base.util.ItemSectionType;
import com.welmeren.comanda.domain.lancamento.core.helper.AgruparPedidoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ImpressaoParcialHelper;
import com.welmeren.comanda.domain.lancamento.pedido.entity.GrupoPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.Collections;
import java.util.List;

/**
 * Holds no fields; each call to show builds its own dialog and adapter, and all selection state
 * lives in the domain objects passed in.
 */
public class UIImpressaoParcial {


    /**
     * The dialog is shown before the list is sorted and the adapter attached, so rows appear once
     * the adapter is set. The caller's list is both displayed and later handed back through
     * concluir.
     */
    public void show(Activity context, ImpressaoParcialHelper impressaoParcialHelper, List<Pedido> mPedidosAImprimir) {
        try {
            AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(context);
            final View mView = context.getLayoutInflater().inflate(R.layout.dialog_impressao_parcial, null, false);
            mDialogBuilder.setView(mView);
            final AlertDialog mDialog = mDialogBuilder.create();
            mDialog.setCancelable(true);
            mDialog.show();
            // Sorts the caller's list in place by ascending codigoPedido, so codes 12, 3, 7 become
            // 3, 7, 12. Sorting happens before the section list is built, so headers appear in
            // that order, and concluir later receives the list in that order too.
            Collections.sort(mPedidosAImprimir, (pedido, t1) -> (int) pedido.getCodigoPedido() - (int) t1.getCodigoPedido());
            // The section list produced here is captured by the adapter's listeners. Its indices
            // are used as adapter positions, so headers and items must keep the order the helper
            // produced.
            carregarAdapterItens(context, impressaoParcialHelper, AgruparPedidoHelper.obterItensSecao(mPedidosAImprimir), mView.findViewById(R.id.recycler_view_dialog_impressao_parcial));
            mView.findViewById(R.id.button_dialog_impressao_parcial_finalizar).setOnClickListener(view -> {
                // No copy is made: concluir gets the same Pedido objects whose item and product
                // print flags the checkboxes have been changing.
                impressaoParcialHelper.getOnImpressaoParcial().concluir(mPedidosAImprimir);
                mDialog.dismiss();
            });

            mView.findViewById(R.id.button_dialog_impressao_parcial_cancelar).setOnClickListener(view -> {
                impressaoParcialHelper.getOnImpressaoParcial().cancelar();
                mDialog.dismiss();
            });
        } catch (Exception excecao) {

        }

    }


    /**
     * Builds an anonymous GenericAdapterSection with group, header and item row types over itens.
     * Listeners index itens with the adapter position, so the two must stay aligned, with each
     * order's items directly after its header. Every refresh goes through notify…Post calls on
     * recyclerViewItensParcial.
     */
    private void carregarAdapterItens(Activity activity, ImpressaoParcialHelper impressaoParcialHelper, List<ItemSection<ItemPedido, Pedido, GrupoPedido>> itens, RecyclerView recyclerViewItensParcial) {
        GenericAdapterSection<ItemPedido, Pedido, GrupoPedido, LayoutItemDialogImpressaoParcialItemBinding, LayoutItemDialogImpressaoParcialPedidoBinding, LayoutItemDialogImpressaoParcialPedidoBinding> mAdapter = new GenericAdapterSection<ItemPedido, Pedido, GrupoPedido, LayoutItemDialogImpressaoParcialItemBinding, LayoutItemDialogImpressaoParcialPedidoBinding, LayoutItemDialogImpressaoParcialPedidoBinding>(activity, itens) {

            // Group rows reuse the order-header layout; onBindDataGroup leaves that view as
            // inflated.
            @Override
            public int getLayoutResIdGroup() {
                return R.layout.layout_item_dialog_impressao_parcial_pedido;
            }

            @Override
            public void onBindDataGroup(GrupoPedido item, int position,
                                        LayoutItemDialogImpressaoParcialPedidoBinding binding) {

            }

            @Override
            public int getLayoutResIdHeader() {
                return R.layout.layout_item_dialog_impressao_parcial_pedido;
            }

            // Binds an order header: its description, item count, expand icon and a print checkbox
            // whose state is derived from its items.
            @Override
            public void onBindDataHeader(Pedido item, int position, LayoutItemDialogImpressaoParcialPedidoBinding binding) {
                binding.textViewLayoutItemDialogImpressaoParcialPedidoDescricao.setText(item.getDescricaoPedido());

                // The label is plural only above one item: 3 items give
                // toStringFormatQuantidade(3, "ITENS"), while 1 or 0 give "ITEM".
                binding.textViewLayoutItemDialogImpressaoParcialPedidoItens.setText(CurrencyConverter.toStringFormatQuantidade(item.getItens().size(), item.getItens().size() > 1 ? "ITENS" : "ITEM"));
                // A click on the header checkbox pushes its new state down to every item of this
                // order and to each of their products.
                binding.checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir.setOnClickListener(view -> {


                    // Scans forward from the row after the header. Item rows whose idPedido
                    // matches this order take the header's state. The scan stops at the first
                    // header of another order, so it relies on an order's items being contiguous
                    // after its header.
                    for (int i = position + 1; i < itens.size(); i++) {
                        if (itens.get(i).getItemType() == ItemSectionType.Item && itens.get(i).getItem().getIdPedido() == item.getId()) {
                            itens.get(i).getItem().setImprimirProdutos(binding.checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir.isChecked());
                            for (ProdutoPedido produtoPedido : itens.get(i).getItem().getProdutos()) {
                                impressaoParcialHelper.atualizarImprimirProduto(produtoPedido, binding.checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir.isChecked());
                            }
                            // Re-binds that item row so its own checkbox and product rows redraw
                            // from the new flags.
                            notifyItemChangedPost(recyclerViewItensParcial, i);
                        } else if (itens.get(i).getItemType() == ItemSectionType.Header && !itens.get(i).getSection().getId().equals(item.getId())) {
                            break;
                        }
                    }

                });

                // The header icon shows collapse when the order is expanded and expand otherwise.
                if (item.isExpandido()) {
                    binding.imageViewLayoutItemPagamentoTefExpandir.setImageResource(R.drawable.ic_menu_less);
                } else {
                    binding.imageViewLayoutItemPagamentoTefExpandir.setImageResource(R.drawable.ic_menu_more);
                }

                // Toggling expansion refreshes the whole list rather than one row, so every row,
                // including this order's items, re-binds against the new state.
                binding.imageViewLayoutItemPagamentoTefExpandir.setOnClickListener(view -> {
                    item.setExpandido(!item.isExpandido());
                    notifyDataSetChangedPost(recyclerViewItensParcial);
                });

                // Resets to unchecked first because a recycled view keeps the previous order's
                // state. It is then checked if any item has isImprimirProdutos set. setChecked
                // does not fire the click listener above, so binding never pushes state down to
                // the items.
                binding.checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir.setChecked(false);
                for (ItemPedido itemPedido : item.getItens()) {
                    if (itemPedido.isImprimirProdutos()) {
                        binding.checkboxCompatLayoutItemDialogImpressaoParcialPedidoImprimir.setChecked(true);
                        break;
                    }
                }

            }

            @Override
            public int getLayoutResIdItem() {
                return R.layout.layout_item_dialog_impressao_parcial_item;
            }

            // Long clicks are reported as handled, and plain clicks do nothing; selection happens
            // only through the checkboxes.
            @Override
            public boolean onItemLongClick(ItemSection item, int position) {
                return true;
            }

            @Override
            public void onItemClick(ItemSection item, int position) {
            }

            // Binds an item row. Hidden items collapse to zero size; visible ones show quantity, a
            // print checkbox and, when expanded, a list of product, add-on and kit rows with their
            // own checkboxes.
            @Override
            public void onBindDataItem(ItemPedido result, int position, LayoutItemDialogImpressaoParcialItemBinding binding) {
                // A RecyclerView cannot skip a position, so hidden items get 0x0 layout params.
                // Visible items must restore MATCH_PARENT/WRAP_CONTENT because this view may have
                // been collapsed on an earlier bind.
                if (result.isVisivel()) {
                    binding.constraintLayoutItemDialogImpressaoParcialProdutoContainer.setVisibility(View.VISIBLE);
                    binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    binding.textViewLayoutItemPagamentoTefNomePagamento.setText(result.getDescricaoProduto());

                    // Fractioned items show an empty quantity; the others show the quantity with
                    // its unit.
                    binding.editTextFragmentComplementoQuantidade.setText(result.isFracionado() ? "" : CurrencyConverter.toStringFormatQuantidade(result.getQuantidade(), result.getUnidade()));

                    // The item checkbox sets every product's print flag through the helper, then
                    // the item's own flag, and re-binds this row.
                    binding.checkboxCompatLayoutItemDialogImpressaoPendente.setOnClickListener(view -> {
                        for (ProdutoPedido produtoPedido : result.getProdutos()) {
                            impressaoParcialHelper.atualizarImprimirProduto(produtoPedido, binding.checkboxCompatLayoutItemDialogImpressaoPendente.isChecked());
                        }
                        result.setImprimirProdutos(binding.checkboxCompatLayoutItemDialogImpressaoPendente.isChecked());
                        notifyItemChangedPost(recyclerViewItensParcial, position);

                        // Walks backward to the nearest header whose section id equals this item's
                        // idPedido, and re-binds it so the header checkbox is derived again from
                        // its items.
                        for (int i = position - 1; i >= 0; i--) {
                            if (itens.get(i).getItemType() == ItemSectionType.Header && itens.get(i).getSection().getId().equals(result.getIdPedido())) {
                                notifyItemChangedPost(recyclerViewItensParcial, i);
                                break;
                            }
                        }
                    });

                    if (result.isExpandido()) {
                        // Product rows are built only with a live activity, an available inflater
                        // and at least one product; otherwise the container keeps whatever it last
                        // showed.
                        if (activity != null && result.getProdutos().size() > 0) {
                            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            if (inflater != null) {

                                binding.linearLayoutDialogImpressaoParcialCadeiraItems.setVisibility(View.VISIBLE);
                                // Clears product rows left from an earlier bind of this recycled
                                // view before adding the current ones.
                                binding.linearLayoutDialogImpressaoParcialCadeiraItems.removeAllViews();
                                // Cleared here and set again below (after each product) when any
                                // product has isImprimirItem, so after the loop the item flag
                                // means at least one product is marked.
                                result.setImprimirProdutos(false);

                                // One counter numbers kit and add-on headers together in list
                                // order: add-on, kit, add-on give "ADICIONAL 1", "KIT 2",
                                // "ADICIONAL 3".
                                int complementos = 0;
                                for (ProdutoPedido produtoPedido : result.getProdutos()) {

                                    // Products that are neither add-on nor kit get a simple row
                                    // with name, description and an optional checkbox.
                                    if (!produtoPedido.isProdutoAdicional() && !produtoPedido.isProdutoKit()) {
                                        final View view = inflater.inflate(R.layout.layout_item_dialog_impressao_parcial_produto, null);
                                        ((TextView) view.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_produto_nome)).setText(produtoPedido.getDescricaoProduto());
                                        // The description is the quantity with its unit, followed
                                        // by " | " and the observations only when the observations
                                        // are not empty.
                                        String descricao = produtoPedido.getObservacoes().equals("") ? CurrencyConverter.toStringFormatQuantidade(produtoPedido.getQuantidadeVendida(), produtoPedido.getUnidade()) : CurrencyConverter.toStringFormatQuantidade(produtoPedido.getQuantidadeVendida(), produtoPedido.getUnidade()) + " | " + produtoPedido.getObservacoes();
                                        ((TextView) view.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_produto_descricao)).setText(descricao);
                                        // For fractioned items the per-product checkboxes are
                                        // hidden, so only the whole item can be chosen.
                                        if (!result.isFracionado()) {
                                            AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir = view.findViewById(R.id.checkbox_compat_layout_item_dialog_impressao_parcial_produto_imprimir);
                                            checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.setChecked(produtoPedido.isImprimirItem());
                                            checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.setOnClickListener(view1 -> {
                                                // Flips the product's flag through the helper. The
                                                // item flag becomes true when this box is checked;
                                                // otherwise it is recomputed with
                                                // checaImprimirProduto over all of the item's
                                                // products. The item checkbox is then set to match.
                                                impressaoParcialHelper.atualizarImprimirProduto(produtoPedido, !produtoPedido.isImprimirItem());
                                                if (checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.isChecked()) {
                                                    result.setImprimirProdutos(true);
                                                } else {
                                                    result.setImprimirProdutos(impressaoParcialHelper.checaImprimirProduto(result.getProdutos()));
                                                }

                                                binding.checkboxCompatLayoutItemDialogImpressaoPendente.setChecked(result.isImprimirProdutos());
                                            });
                                        } else {
                                            view.findViewById(R.id.checkbox_compat_layout_item_dialog_impressao_parcial_produto_imprimir).setVisibility(View.GONE);
                                        }
                                        binding.linearLayoutDialogImpressaoParcialCadeiraItems.addView(view);
                                    } else {
                                        // Add-ons and kits get a header row titled with their kind
                                        // and running number, followed by their launched
                                        // sub-products.
                                        complementos += 1;
                                        final View view = inflater.inflate(R.layout.layout_item_dialog_impressao_parcial_complemento_header, null);
                                        String tituloItem = (produtoPedido.isProdutoKit() ? "KIT " : "ADICIONAL ") + complementos;
                                        ((TextView) view.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_titulo_item)).setText(tituloItem);
                                        ((TextView) view.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_produto_nome)).setText(produtoPedido.getDescricaoProduto());
                                        ((TextView) view.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_produto_descricao)).setText(CurrencyConverter.toStringMoney(produtoPedido.getPrecoVenda()));

                                        // Uses the same quantity-plus-observations format as plain
                                        // products.
                                        String descricaoComplemento = produtoPedido.getObservacoes().equals("") ? CurrencyConverter.toStringFormatQuantidade(produtoPedido.getQuantidadeVendida(), produtoPedido.getUnidade()) : CurrencyConverter.toStringFormatQuantidade(produtoPedido.getQuantidadeVendida(), produtoPedido.getUnidade()) + " | " + produtoPedido.getObservacoes();
                                        ((TextView) view.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_produto_descricao)).setText(descricaoComplemento);


                                        // With no launched add-ons, the items label and divider
                                        // are hidden.
                                        if (produtoPedido.getProdutosAdicionalLancado().size() == 0) {
                                            view.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_produto_itens).setVisibility(View.GONE);
                                            view.findViewById(R.id.view_layout_item_dialog_impressao_parcial_produto_cadeira_divider).setVisibility(View.GONE);
                                        }


                                        // Fetched outside the fractioned check because the
                                        // kit-child listeners below also set this checkbox.
                                        AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir = view.findViewById(R.id.checkbox_compat_layout_item_dialog_impressao_parcial_produto_imprimir);
                                        if (!result.isFracionado()) {
                                            // On click the item flag is updated first (set, or
                                            // recomputed from all products), the item checkbox is
                                            // synced, and only then is this product's flag flipped
                                            // through the helper.
                                            checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.setOnClickListener(view1 -> {
                                                if (checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.isChecked()) {
                                                    result.setImprimirProdutos(true);
                                                } else {
                                                    result.setImprimirProdutos(impressaoParcialHelper.checaImprimirProduto(result.getProdutos()));

                                                }
                                                binding.checkboxCompatLayoutItemDialogImpressaoPendente.setChecked(result.isImprimirProdutos());
                                                impressaoParcialHelper.atualizarImprimirProduto(produtoPedido, !produtoPedido.isImprimirItem());
                                            });
                                            // Set after the click listener but before the change
                                            // listener, so the initial state triggers neither.
                                            checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.setChecked(produtoPedido.isImprimirItem());

                                            // Fires on user clicks and on setChecked calls from
                                            // kit-child rows. A newly checked product turns on an
                                            // unset item flag. The row is then re-bound, which
                                            // rebuilds all of its product views.
                                            checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                                if (!result.isImprimirProdutos() && isChecked) {
                                                    result.setImprimirProdutos(true);
                                                    binding.checkboxCompatLayoutItemDialogImpressaoPendente.setChecked(result.isImprimirProdutos());
                                                }
                                                notifyItemChangedPost(recyclerViewItensParcial, position);

                                            });
                                        } else {
                                            checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.setVisibility(View.GONE);
                                        }

                                        binding.linearLayoutDialogImpressaoParcialCadeiraItems.addView(view);

                                        if (produtoPedido.getProdutosAdicionalLancado().size() > 0) {
                                            // Launched add-ons are listed read-only: their
                                            // checkbox is hidden and they have no print toggle.
                                            for (ProdutoPedido pedidoLançado : produtoPedido.getProdutosAdicionalLancado()) {
                                                final View viewComplemento = inflater.inflate(R.layout.layout_item_dialog_impressao_parcial_complemento_item, null);
                                                ((TextView) viewComplemento.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_complemento_item_descricao)).setText(pedidoLançado.getDescricaoProduto());
                                                String descricaoAdicionalLancado = pedidoLançado.getObservacoes().equals("") ? CurrencyConverter.toStringFormatQuantidade(pedidoLançado.getQuantidadeVendida(), pedidoLançado.getUnidade()) : CurrencyConverter.toStringFormatQuantidade(pedidoLançado.getQuantidadeVendida(), pedidoLançado.getUnidade()) + " | " + pedidoLançado.getObservacoes();
                                                ((TextView) viewComplemento.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_complemento_item_observacoes)).setText(descricaoAdicionalLancado);
                                                viewComplemento.findViewById(R.id.checkbox_compat_layout_item_dialog_impressao_parcial_complemento_item_imprimir).setVisibility(View.GONE);
                                                binding.linearLayoutDialogImpressaoParcialCadeiraItems.addView(viewComplemento);
                                            }
                                        }

                                        if (produtoPedido.getProdutosKitLancado().size() > 0) {
                                            // Each launched kit component gets its own row and
                                            // checkbox.
                                            for (ProdutoPedido kitPedidoLançado : produtoPedido.getProdutosKitLancado()) {
                                                final View viewComplemento = inflater.inflate(R.layout.layout_item_dialog_impressao_parcial_complemento_item, null);
                                                ((TextView) viewComplemento.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_complemento_item_descricao)).setText(kitPedidoLançado.getDescricaoProduto());
                                                String descricaoKitLancado = kitPedidoLançado.getObservacoes().equals("") ? CurrencyConverter.toStringFormatQuantidade(kitPedidoLançado.getQuantidadeVendida(), kitPedidoLançado.getUnidade()) : CurrencyConverter.toStringFormatQuantidade(kitPedidoLançado.getQuantidadeVendida(), kitPedidoLançado.getUnidade()) + " | " + kitPedidoLançado.getObservacoes();
                                                ((TextView) viewComplemento.findViewById(R.id.text_view_layout_item_dialog_impressao_parcial_complemento_item_observacoes)).setText(descricaoKitLancado);
                                                AppCompatCheckBox checkboxCompatLayoutItemDialogImpressaoParcialComplementoItemImprimir = viewComplemento.findViewById(R.id.checkbox_compat_layout_item_dialog_impressao_parcial_complemento_item_imprimir);
                                                checkboxCompatLayoutItemDialogImpressaoParcialComplementoItemImprimir.setOnClickListener(view1 -> {
                                                    // Flips the component flag directly rather than
                                                    // through the helper. Checking marks the parent
                                                    // product and the item. Unchecking sets the parent
                                                    // from whether any kit component is still marked. In
                                                    // both cases the parent checkbox update fires its
                                                    // change listener.
                                                    kitPedidoLançado.setImprimirItem(!kitPedidoLançado.isImprimirItem());
                                                    if (checkboxCompatLayoutItemDialogImpressaoParcialComplementoItemImprimir.isChecked()) {
                                                        produtoPedido.setImprimirItem(true);
                                                        checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.setChecked(produtoPedido.isImprimirItem());
                                                        result.setImprimirProdutos(true);
                                                        binding.checkboxCompatLayoutItemDialogImpressaoPendente.setChecked(result.isImprimirProdutos());
                                                    } else {
                                                        produtoPedido.setImprimirItem(impressaoParcialHelper.checaImprimirProduto(produtoPedido.getProdutosKitLancado()));
                                                        checkboxCompatLayoutItemDialogImpressaoParcialProdutoImprimir.setChecked(produtoPedido.isImprimirItem());
                                                    }


                                                });

                                                // The initial state is applied after the click
                                                // listener is attached; setChecked does not trigger
                                                // that listener.
                                                checkboxCompatLayoutItemDialogImpressaoParcialComplementoItemImprimir.setChecked(kitPedidoLançado.isImprimirItem());
                                                binding.linearLayoutDialogImpressaoParcialCadeiraItems.addView(viewComplemento);
                                            }
                                        }
                                    }

                                    // Any marked product, of any kind, marks the item, completing
                                    // the recompute started when the flag was cleared.
                                    if(produtoPedido.isImprimirItem()){
                                        result.setImprimirProdutos(true);
                                    }

                                }

                                // The XOR is true only when the item checkbox disagrees with the
                                // recomputed flag. Only then are the checkbox and its order header
                                // updated, so an unchanged bind causes no extra header refresh.
                                if (binding.checkboxCompatLayoutItemDialogImpressaoPendente.isChecked() ^ result.isImprimirProdutos()) {
                                    binding.checkboxCompatLayoutItemDialogImpressaoPendente.setChecked(result.isImprimirProdutos());
                                    for (int i = position - 1; i >= 0; i--) {
                                        if (itens.get(i).getItemType() == ItemSectionType.Header && itens.get(i).getSection().getId().equals(result.getIdPedido())) {
                                            notifyItemChangedPost(recyclerViewItensParcial, i);
                                            break;
                                        }
                                    }
                                }

                                // Expanded items show the collapse icon.
                                binding.imageViewLayoutItemPagamentoTefExpandir.setImageResource(R.drawable.ic_menu_less);
                            }
                        }
                    } else {
                        // Collapsed items hide the product container, and the item flag is
                        // recomputed from all products with checaImprimirProduto.
                        binding.linearLayoutDialogImpressaoParcialCadeiraItems.setVisibility(View.GONE);
                        binding.imageViewLayoutItemPagamentoTefExpandir.setImageResource(R.drawable.ic_menu_more);
                        result.setImprimirProdutos(impressaoParcialHelper.checaImprimirProduto(result.getProdutos()));

                        // Same sync as the expanded path: the checkbox and header are updated only
                        // when the checkbox and the recomputed flag differ.
                        if (binding.checkboxCompatLayoutItemDialogImpressaoPendente.isChecked() ^ result.isImprimirProdutos()) {
                            binding.checkboxCompatLayoutItemDialogImpressaoPendente.setChecked(result.isImprimirProdutos());
                            for (int i = position - 1; i >= 0; i--) {
                                if (itens.get(i).getItemType() == ItemSectionType.Header && itens.get(i).getSection().getId().equals(result.getIdPedido())) {
                                    notifyItemChangedPost(recyclerViewItensParcial, i);
                                    break;
                                }
                            }
                        }

                    }


                    // Toggles only this item's expansion and re-binds just its row, unlike the
                    // header toggle, which refreshes the whole list.
                    binding.imageViewLayoutItemPagamentoTefExpandir.setOnClickListener(view -> {
                        result.setExpandido(!result.isExpandido());
                        notifyItemChangedPost(recyclerViewItensParcial, position);
                    });
                } else {
                    // Invisible items keep their view but take no space, because their layout
                    // params are 0x0.
                    binding.constraintLayoutItemDialogImpressaoParcialProdutoContainer.setVisibility(View.GONE);
                    binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }
        };
        // A vertical, non-reversed list; the adapter is attached last, after every bind callback
        // is defined.
        recyclerViewItensParcial.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerViewItensParcial.setAdapter(mAdapter);

    }
}
