/*
 * Adapts the portaria contract to the domain repository interface. Each method resolves
 * PortariaContract through the inherited getService, calls the matching endpoint and wraps the
 * returned call with getObservableResource, so callers receive an ObservableResource. Callers
 * share one lazily created instance through getInstance.
 */
package com.welmeren.comanda.infra.portaria;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.portaria.entity.CadastroPortaria;
import com.welmeren.comanda.domain.portaria.repository.ICadastroPortariaRepository;
import com.welmeren.comanda.infra.core.base.api.contract.PortariaContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

public class CadastroPortariaRepository extends Repository implements ICadastroPortariaRepository {
    private static CadastroPortariaRepository instance;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CadastroPortariaRepository getInstance() {
        if (instance == null) {
            instance = new CadastroPortariaRepository();
        }
        return instance;
    }

    @Override
    public ObservableResource<CadastroPortaria> getObterCadastro(long codigoCliente) {
        return getObservableResource(getService(PortariaContract.class).getObterCadastro(codigoCliente));
    }

    @Override
    public ObservableResource<Boolean> inserirCartaoPortaria(CadastroPortaria cadatroPortaria){

        return getObservableResource(getService(PortariaContract.class).inserirCartaoPortaria(cadatroPortaria));
    }
}
