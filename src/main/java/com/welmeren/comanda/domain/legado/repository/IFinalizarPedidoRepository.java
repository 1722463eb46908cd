/*
 * Repository contract that finalizes a batch of orders and reports the outcome through an untyped
 * Observable<Object>.
 */
package com.welmeren.comanda.domain.legado.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.Pedido;

import io.reactivex.Observable;

import java.util.List;

public interface IFinalizarPedidoRepository extends IRepository {

    Observable<Object> finalizarPedido(List<Pedido> mList);
}
