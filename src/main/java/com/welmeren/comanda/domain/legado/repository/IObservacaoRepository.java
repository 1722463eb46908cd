/*
 * Deprecated repository contract that loads the observation list for one subgroup code as an
 * Observable.
 */
package com.welmeren.comanda.domain.legado.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;

import io.reactivex.Observable;

import java.util.List;

@Deprecated
public interface IObservacaoRepository extends IRepository {

    Observable<List<ObservacaoApi>> observacaoPorSubgrupo(int codigoSubgrupo);
}
