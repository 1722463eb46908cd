/*
 * Deprecated repository contract for a product's additionals, with two methods of identical
 * signature, each taking a long product code and emitting a list.
 */
package com.welmeren.comanda.domain.legado.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.AdicionalApi;

import io.reactivex.Observable;

import java.util.List;

@Deprecated
public interface IProdutoAdicionalRepository extends IRepository {

    Observable<List<AdicionalApi>> produtoAdicional(final long codigoProduto);

    Observable<List<AdicionalApi>> obterAdicionais(final long codigoProduto);
}
