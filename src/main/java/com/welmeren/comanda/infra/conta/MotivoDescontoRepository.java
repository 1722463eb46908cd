/*
 * Fetches the list of discount reasons from ComandaApi; getInstance creates one shared instance on
 * first use.
 */
package com.welmeren.comanda.infra.conta;

import com.welmeren.comanda.domain.conta.desconto.entity.MotivoDescontoApi;
import com.welmeren.comanda.domain.conta.desconto.repository.IMotivoDescontoRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ComandaApi;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class MotivoDescontoRepository extends Repository implements IMotivoDescontoRepository {
    private static MotivoDescontoRepository sInstance;

    public static MotivoDescontoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new MotivoDescontoRepository();
        }

        return sInstance;
    }

    @Override
    public Observable<List<MotivoDescontoApi>> motivoDesconto() {
       // The service Observable is returned unwrapped, whereas TipoDescontoRepository passes its
       // call through getObservable.
       return getRxService(ComandaApi.class)
               .motivoDesconto();
    }
}
