package com.welmeren.comanda.domain.configuracoes.api.repository;

import com.welmeren.comanda.domain.configuracoes.api.entity.ConfiguracoesApi;
import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

/**
 * <p>
 * Interface para definição de validações e operações em Configurações Api.
 * </p>
 */
public interface IConfiguracoesApiRepository extends IRepository {

    /**
     * Validates the given API settings; the resulting Sistema, or the failure, comes back through
     * the returned ObservableResource.
     */
    ObservableResource<Sistema> validar(ConfiguracoesApi configuracoesApi);

}
