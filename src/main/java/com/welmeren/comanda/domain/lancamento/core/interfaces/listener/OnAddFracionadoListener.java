/*
 * Callback that hands over a list of order items to save, or reports a cancel.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

import java.util.List;

public interface OnAddFracionadoListener {

    void salvarProdutos(List<ItemPedido> itensPedido);

    void cancelar();

}
