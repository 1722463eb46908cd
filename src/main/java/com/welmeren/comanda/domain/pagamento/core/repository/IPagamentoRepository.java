/*
 * Declares payment storage whose results come back as RxJava Observables: the payments of an order
 * for one terminal, lookup by id, creating, reverting and concluding a payment, and a Boolean
 * check for an id.
 */
package com.welmeren.comanda.domain.pagamento.core.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

public interface IPagamentoRepository extends IRepository {
    Observable<List<Pagamento>> obterPorPedido(long idPedido, UUID idTerminal);
    Observable<Pagamento> obterPorId(long id);
    Observable<Pagamento> criar(Pagamento pagamento);
    Observable<Pagamento> reverter(Pagamento pagamento);
    Observable<Pagamento> concluir(Pagamento pagamento);
    Observable<Boolean> validar(long id);
}
