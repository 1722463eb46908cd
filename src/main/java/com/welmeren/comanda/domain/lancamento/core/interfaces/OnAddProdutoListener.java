/*
 * Callback for adding a product; it receives the built order item, a cancel, or an error text.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

public interface OnAddProdutoListener {

    void adicionar(ItemPedido itemPedido);

    void cancelar();

    void error(String s);

}
