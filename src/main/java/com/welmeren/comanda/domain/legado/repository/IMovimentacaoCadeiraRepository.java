/*
 * Deprecated repository contract that records one chair movement and reports the outcome through
 * an untyped Observable<Object>.
 */
package com.welmeren.comanda.domain.legado.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.InsereMovimentacaoCadeiraVO;

import io.reactivex.Observable;

@Deprecated
public interface IMovimentacaoCadeiraRepository extends IRepository {
    Observable<Object> insereMovimentacaCadeira(final InsereMovimentacaoCadeiraVO insereMovimentacaoCadeiraVO);
}
