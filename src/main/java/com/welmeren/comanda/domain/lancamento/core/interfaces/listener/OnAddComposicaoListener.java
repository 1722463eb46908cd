/*
 * Callback that returns a finished order item or reports a cancel.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

public interface OnAddComposicaoListener {

    void concluir(ItemPedido itemPedido);

    void cancelar();

}
