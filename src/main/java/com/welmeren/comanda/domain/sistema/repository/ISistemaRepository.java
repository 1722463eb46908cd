/*
 * Declares the system repository contract: each operation returns an ObservableResource that
 * callers observe to get configuration lists, status lists or the restart reply.
 */
package com.welmeren.comanda.domain.sistema.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.sistema.entity.SystemConfig;
import com.welmeren.comanda.domain.sistema.entity.SystemInfo;
import com.welmeren.comanda.domain.sistema.entity.SystemRestart;

import java.util.List;

public interface ISistemaRepository extends IRepository {
    ObservableResource<List<SystemConfig>> getConfigSystems();
    ObservableResource<List<SystemInfo>> getStatusSystems();
    /**
     * Takes the systems to restart as one list and reports the outcome as a single string
     * resource.
     */
    ObservableResource<String> restartSystems(List<SystemRestart> systems);
}
