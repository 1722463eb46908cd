/*
 * Callback that reports one added order product, a cancel, or an error text.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

public interface OnAddComplementoListener {

    void adicionar(ProdutoPedido produto);

    void cancelar();

    void error(String s);

}
