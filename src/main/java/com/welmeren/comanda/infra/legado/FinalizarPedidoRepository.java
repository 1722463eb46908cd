/*
 * Sends a legado Pedido list to ComandaApi's finalizarPedido through an Rx contract and returns
 * its Observable as is, typed as Object. getInstance provides a lazily created shared instance.
 */
package com.welmeren.comanda.infra.legado;

import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.repository.IFinalizarPedidoRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ComandaApi;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class FinalizarPedidoRepository extends Repository implements IFinalizarPedidoRepository {
    private static FinalizarPedidoRepository sInstance;

    public static FinalizarPedidoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new FinalizarPedidoRepository();
        }
        return sInstance;
    }

    @Override
    public Observable<Object> finalizarPedido(List<Pedido> request) {
        // The list goes to the contract directly, not wrapped in RequestParameters as
        // PedidoRepository does.
        return getRxService(ComandaApi.class).finalizarPedido(request);
    }
}
