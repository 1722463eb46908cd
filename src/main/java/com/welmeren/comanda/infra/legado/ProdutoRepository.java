/*
 * Lists the legacy produtos from ComandaApi through an Rx contract and returns the contract's
 * Observable unchanged. getInstance gives a lazily created shared instance.
 */
package com.welmeren.comanda.infra.legado;

import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.repository.IProdutoRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ComandaApi;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class ProdutoRepository extends Repository implements IProdutoRepository {
    private static ProdutoRepository sInstance;

    public static ProdutoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ProdutoRepository();
        }
        return sInstance;
    }

    @Override
    public Observable<List<ProdutoApi>> produtos() {
        // Makes the same contract call as CardapioAntigoRepository.produtos, with no unwrapping of
        // the reply.
        return getRxService(ComandaApi.class).produtos();
    }
}
