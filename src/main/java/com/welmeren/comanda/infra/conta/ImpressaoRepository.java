/*
 * Sends conference and free-text print jobs through ImpressaoContract as raw RxJava Observables.
 * Callers reach the repository through getInstance, which keeps a single shared instance.
 */
package com.welmeren.comanda.infra.conta;

import com.welmeren.comanda.domain.conta.conferencia.entity.Conferencia;
import com.welmeren.comanda.domain.conta.conferencia.entity.TextoAvulso;
import com.welmeren.comanda.domain.conta.conferencia.repository.IImpressaoRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ImpressaoContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class ImpressaoRepository extends Repository implements IImpressaoRepository {
    private static ImpressaoRepository sInstance;

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static ImpressaoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ImpressaoRepository();
        }

        return sInstance;
    }

    @Override
    public Observable<Conferencia> imprimirConferencia(Conferencia conferencia) {
        // Returns the service Observable directly, without the getObservable or
        // getObservableResource wrapping that other repositories apply.
        return getRxService(ImpressaoContract.class).imprimirConferencia(conferencia);
    }

    @Override
    public Observable<List<TextoAvulso>> imprimirTextoAvulso(List<TextoAvulso> textos) {
        return getRxService(ImpressaoContract.class).imprimirTextoAvulso(textos);
    }

}
