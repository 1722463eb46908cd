/*
 * Declares the repository operation that carries out a batch of Transferencia requests and reports
 * back through an RxJava Observable of String.
 */
package com.welmeren.comanda.domain.conta.transferencia.repository;

import com.welmeren.comanda.domain.conta.transferencia.entity.Transferencia;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

import io.reactivex.Observable;

import java.util.List;

public interface ITransferenciaRepository extends IRepository {

    Observable<String> efetuar(List<Transferencia> transferencias);

}
