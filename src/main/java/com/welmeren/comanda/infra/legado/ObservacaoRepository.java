/*
 * Reads the legacy observacao entries for a subgrupo code from ComandaApi through an Rx contract
 * and returns the contract's Observable unchanged. getInstance hands out a lazily created shared
 * instance.
 */
package com.welmeren.comanda.infra.legado;

import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.repository.IObservacaoRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ComandaApi;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class ObservacaoRepository extends Repository implements IObservacaoRepository {
    private static ObservacaoRepository sInstance;

    public static ObservacaoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ObservacaoRepository();
        }
        return sInstance;
    }

    @Override
    public Observable<List<ObservacaoApi>> observacaoPorSubgrupo(int codigoSubgrupo) {
        // Makes the same contract call as CardapioAntigoRepository.observacaoPorSubgrupo, so both
        // issue the same request for the same code.
        return getRxService(ComandaApi.class).observacaoPorSubgrupo(codigoSubgrupo);
    }
}
