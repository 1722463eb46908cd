/*
 * Deprecated repository contract that loads a product's kit categories by its long code as an
 * Observable list.
 */
package com.welmeren.comanda.domain.legado.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.KitCategorias;

import io.reactivex.Observable;

import java.util.List;

@Deprecated
public interface IProdutoKitRepository extends IRepository {

    Observable<List<KitCategorias>> produtosKitCategorias(final long codigoProduto);
}
