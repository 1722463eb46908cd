/*
 * Loads the available discount types from DescontoContract, passing the service Observable through
 * the base getObservable before handing it to callers.
 */
package com.welmeren.comanda.infra.conta;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.conta.desconto.repository.ITipoDescontoRepository;
import com.welmeren.comanda.infra.core.base.api.contract.DescontoContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

/**
 * Has no getInstance, so each caller constructs its own instance.
 */
public class TipoDescontoRepository extends Repository implements ITipoDescontoRepository {

    @Override
    public Observable<List<TipoDesconto>> obterDescontos() {
        return getObservable(getRxService(DescontoContract.class).obterDescontos());
    }
}
