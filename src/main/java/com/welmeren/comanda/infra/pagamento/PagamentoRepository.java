/*
 * Exposes payment lookups and the payment lifecycle calls as RxJava Observables, built from
 * PagamentoContract on the service returned by getRxService. Unlike the repositories that return
 * ObservableResource, each method hands the contract call to getObservable. Arguments are
 * forwarded unchanged and no state is kept between calls, so any ordering of creating, completing
 * or reversing a payment is left to the caller.
 */
package com.welmeren.comanda.infra.pagamento;

import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;
import com.welmeren.comanda.infra.core.base.api.contract.PagamentoContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

public class PagamentoRepository extends Repository implements IPagamentoRepository {

    @Override
    public Observable<Pagamento> obterPorId(long id) {
        return getObservable(getRxService(PagamentoContract.class).obterPorId(id));
    }

    @Override
    public Observable<List<Pagamento>> obterPorPedido(long pedidoId, UUID guid) {
        // A lookup by order needs both the order id and a UUID, and both are passed as given.
        return getObservable(getRxService(PagamentoContract.class).obterPorPedido(pedidoId, guid));
    }

    @Override
    public Observable<Pagamento> criar(Pagamento model) {
        return getObservable(getRxService(PagamentoContract.class).criar(model));
    }

    @Override
    public Observable<Pagamento> reverter(Pagamento model) {
        // A reversal travels as the whole payment model.
        return getObservable(getRxService(PagamentoContract.class).reverter(model));
    }

    @Override
    public Observable<Pagamento> concluir(Pagamento model) {
        return getObservable(getRxService(PagamentoContract.class).concluir(model));
    }

    @Override
    public Observable<Boolean> validar(long pedidoId) {
        // Validation takes only the order id and yields a Boolean.
        return getObservable(getRxService(PagamentoContract.class).validar(pedidoId));
    }
}
