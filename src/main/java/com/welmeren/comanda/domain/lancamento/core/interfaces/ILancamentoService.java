/*
 * Contract for holding launch state: the selected order code, the current launch code, the list of
 * cached orders, and a getter for the known order codes.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces;

import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;

import java.util.List;

public interface ILancamentoService {

    long getCodigoPedidoSelecionado();

    void setCodigoPedidoSelecionado(long codigoPedido);

    long getCodigoLancamentoAtual();

    void setCodigoLancamentoAtual(long codigoLancamentoAtual);

    List<Pedido> getPedidosCache();

    void setPedidosCache(List<Pedido> pedidosCache);

    List<Long> getIdsPedidos();
}
