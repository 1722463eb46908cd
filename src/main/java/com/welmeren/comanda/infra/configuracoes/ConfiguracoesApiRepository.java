/*
 * Validates API settings by sending them through the salvar call of ConfiguracoesApiContract and
 * exposes the returned Sistema as an ObservableResource.
 */
package com.welmeren.comanda.infra.configuracoes;

import com.welmeren.comanda.domain.configuracoes.api.entity.ConfiguracoesApi;
import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.configuracoes.api.repository.IConfiguracoesApiRepository;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.infra.core.base.api.contract.ConfiguracoesApiContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

public class ConfiguracoesApiRepository extends Repository implements IConfiguracoesApiRepository {

    @Override
    public ObservableResource<Sistema> validar(ConfiguracoesApi api) {
        return getObservableResource(getService(ConfiguracoesApiContract.class).salvar(api));
    }

    @Override
    public void dispose() {
        // Only delegates to the base dispose and adds no cleanup of its own.
        super.dispose();
    }
}
