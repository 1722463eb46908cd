/*
 * Repository contract that supplies the available discount types as an RxJava Observable emitting
 * a list of TipoDesconto.
 */
package com.welmeren.comanda.domain.conta.desconto.repository;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

import io.reactivex.Observable;

import java.util.List;

public interface ITipoDescontoRepository extends IRepository
{
	Observable<List<TipoDesconto>> obterDescontos();
}
