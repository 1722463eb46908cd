/*
 * Sends an updated closed-account model through ContaContract and exposes the Boolean reply as an
 * ObservableResource that callers observe for the result.
 */
package com.welmeren.comanda.infra.conta;

import com.welmeren.comanda.domain.conta.core.entity.ContaFechadaViewModel;
import com.welmeren.comanda.domain.conta.core.repository.IContaRepository;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.infra.core.base.api.contract.ContaContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

public class ContaRepository extends Repository implements IContaRepository {
    @Override
    public ObservableResource<Boolean> atualizarContaFechada(ContaFechadaViewModel model) {
        return getObservableResource(getService(ContaContract.class).atualizarContaFechada(model));
    }
}
