/*
 * Deprecated repository contract that loads the full product list as a single Observable emission.
 */
package com.welmeren.comanda.domain.legado.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;

import io.reactivex.Observable;

import java.util.List;

@Deprecated
public interface IProdutoRepository extends IRepository {
    Observable<List<ProdutoApi>> produtos();
}
