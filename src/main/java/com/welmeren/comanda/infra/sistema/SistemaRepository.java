/*
 * Reads system configurations and statuses and requests restarts. Each call resolves
 * SistemaContract through getServiceApiGateway and wraps the result with getObservableResource.
 * Callers share a single lazily created instance through getInstance.
 */
package com.welmeren.comanda.infra.sistema;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.sistema.entity.SystemConfig;
import com.welmeren.comanda.domain.sistema.entity.SystemInfo;
import com.welmeren.comanda.domain.sistema.entity.SystemRestart;
import com.welmeren.comanda.domain.sistema.repository.ISistemaRepository;
import com.welmeren.comanda.infra.core.base.api.contract.SistemaContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import java.util.List;

public class SistemaRepository extends Repository implements ISistemaRepository {

    private static SistemaRepository instance;

    /**
     * Lazily creates the instance on the first call; later calls return the same object.
     */
    public static SistemaRepository getInstance() {
        if (instance == null) {
            instance = new SistemaRepository();
        }
        return instance;
    }

    @Override
    public ObservableResource<List<SystemConfig>> getConfigSystems() {

        return getObservableResource(getServiceApiGateway(SistemaContract.class).getConfigSystems());
    }

    @Override
    public ObservableResource<List<SystemInfo>> getStatusSystems() {
        return getObservableResource(getServiceApiGateway(SistemaContract.class).getStatusSystems());
    }

    @Override
    public ObservableResource<String> restartSystems(List<SystemRestart> lista) {
        return getObservableResource(getServiceApiGateway(SistemaContract.class).restartSystems(lista));
    }
}
