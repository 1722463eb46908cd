/*
 * Adds a product being launched to an order item and then passes the item to a listener.
 * Subclasses share this flow and supply the listener either in the constructor or later through
 * the setter.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

public abstract class AddProdutoBase {

    private OnAddProdutoListener onAddProdutoListener;

    public AddProdutoBase(OnAddProdutoListener onAddProdutoListener) {
        setOnAddProdutoListener(onAddProdutoListener);
    }

    public OnAddProdutoListener getOnAddProdutoListener() {
        return onAddProdutoListener;
    }

    public void setOnAddProdutoListener(OnAddProdutoListener onAddProdutoListener) {
        this.onAddProdutoListener = onAddProdutoListener;
    }

    /**
     * Adds the sold quantity of the product being launched to the item's running quantity (2 plus
     * 1 gives 3), appends that product and then notifies the listener, so the listener must be set
     * before this call.
     */
    public void adicionar(ItemPedido item) {
        item.setQuantidade(item.getQuantidade() + item.getProdutoEmLancamento().getQuantidadeVendida());
        item.addProduto(item.getProdutoEmLancamento());
        getOnAddProdutoListener().adicionar(item);
    }

    public void cancelar() {
        getOnAddProdutoListener().cancelar();
    }
}
