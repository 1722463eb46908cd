/*
 * Fetches the establishment data from the licensing contract and wraps the call in an
 * ObservableResource. It resolves the contract through getServiceApiDotNetCore rather than
 * getService.
 */
package com.welmeren.comanda.infra.seguranca;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;
import com.welmeren.comanda.domain.seguranca.licenciador.repository.ILicenciadorRepository;
import com.welmeren.comanda.infra.core.base.api.contract.LicenciadorContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

/**
 * Has no getInstance accessor, so each caller constructs its own instance.
 */
public class LicenciadorRepository extends Repository implements ILicenciadorRepository {
    @Override
    public ObservableResource<Estabelecimento> obterEstabelecimento() {
        return getObservableResource(getServiceApiDotNetCore(LicenciadorContract.class)
                .obterEstabelecimento());
    }
}
