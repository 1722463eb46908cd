/*
 * Callback that returns a list of orders when it completes, or reports a cancel.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;

import java.util.List;

public interface OnImpressaoParcial {

    void concluir(List<Pedido> listaPedidos);

    void cancelar();

}
