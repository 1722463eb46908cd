/*
 * Declares where online stock lists come from: a lookup by company code wrapped in
 * ObservableResource, and a deprecated RxJava Observable variant taking no company code.
 */
package com.welmeren.comanda.domain.lancamento.estoque.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.lancamento.estoque.entiry.Estoque;

import io.reactivex.Observable;

import java.util.List;

public interface IEstoqueOnlineRepository extends IRepository {

    ObservableResource<List<Estoque>> getEstoqueOnline(long codigoEmpresa);


    /**
     * Recuperar estoque online dos produtos
     */
    @Deprecated
    Observable<List<Estoque>> getEstoqueOnline();
}
