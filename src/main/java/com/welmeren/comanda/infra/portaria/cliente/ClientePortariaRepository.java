/*
 * Exposes the client-portaria endpoints to the domain layer as ObservableResource values. Each
 * method resolves ClientePortariaContract through the inherited getService and wraps the endpoint
 * result with getObservableResource. Callers share one lazily created instance through
 * getInstance.
 */
package com.welmeren.comanda.infra.portaria.cliente;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.portaria.entity.ClientePortaria;
import com.welmeren.comanda.domain.portaria.entity.ClienteRequest;
import com.welmeren.comanda.domain.portaria.repository.IClientePortariaRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ClientePortariaContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import java.util.List;

public class ClientePortariaRepository extends Repository implements IClientePortariaRepository {

    private static ClientePortariaRepository instance;

    public static ClientePortariaRepository getInstance() {
        if (instance == null) {
            instance = new ClientePortariaRepository();
        }
        return instance;
    }

    @Override
    public ObservableResource<List<ClientePortaria>> getClientes() {
        return getObservableResource(getService(ClientePortariaContract.class).getClientes());
    }

    @Override
    public ObservableResource<ClientePortaria> getCliente(ClienteRequest clienteRequest) {
        return getObservableResource(getService(ClientePortariaContract.class).getCliente(clienteRequest));
    }
}
