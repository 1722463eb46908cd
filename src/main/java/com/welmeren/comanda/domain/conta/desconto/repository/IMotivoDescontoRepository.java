/*
 * Repository contract that supplies the discount reasons as an RxJava Observable emitting a list
 * of MotivoDescontoApi records.
 */
package com.welmeren.comanda.domain.conta.desconto.repository;

import com.welmeren.comanda.domain.conta.desconto.entity.MotivoDescontoApi;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

import io.reactivex.Observable;

import java.util.List;

public interface IMotivoDescontoRepository extends IRepository
{
	Observable<List<MotivoDescontoApi>> motivoDesconto();
}
