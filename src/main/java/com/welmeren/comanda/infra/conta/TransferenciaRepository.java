/*
 * Submits a batch of account transfers through TransferenciaContract and returns the server's
 * string reply as an Observable wrapped by the base getObservable.
 */
package com.welmeren.comanda.infra.conta;

import com.welmeren.comanda.domain.conta.transferencia.entity.Transferencia;
import com.welmeren.comanda.domain.conta.transferencia.repository.ITransferenciaRepository;
import com.welmeren.comanda.infra.core.base.api.contract.TransferenciaContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class TransferenciaRepository extends Repository implements ITransferenciaRepository {
    private static TransferenciaRepository sInstance;

    /**
     * Creates the shared instance on the first call; later calls return that same instance.
     */
    public static TransferenciaRepository getInstance() {
        if (sInstance == null) {
            sInstance = new TransferenciaRepository();
        }

        return sInstance;
    }

    @Override
    public Observable<String> efetuar(List<Transferencia> transferencia) {
        // All transfers in the list are sent in one service call.
        return getObservable(getRxService(TransferenciaContract.class).efetuar(transferencia));
    }
}
