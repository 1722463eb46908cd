/*
 * Retrieves the privacy policy text as a String through the Rx variant of the contract, wrapped by
 * the inherited getObservable, so callers receive a plain Observable rather than an
 * ObservableResource. Callers share one lazily created instance through getInstance.
 */
package com.welmeren.comanda.infra.seguranca;

import com.welmeren.comanda.domain.seguranca.privacidade.repository.IPoliticaPrivacidadeRepository;
import com.welmeren.comanda.infra.core.base.api.contract.PoliticaPrivacidadeContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

public class PoliticaPrivacidadeRepository extends Repository implements IPoliticaPrivacidadeRepository {
    private static PoliticaPrivacidadeRepository instance;

    public static PoliticaPrivacidadeRepository getInstance() {
        if(instance == null)
            instance = new PoliticaPrivacidadeRepository();

        return instance;
    }

    @Override
    public Observable<String> obterPolitica() {
        return getObservable(getRxService(PoliticaPrivacidadeContract.class).obterPolitica());
    }
}
