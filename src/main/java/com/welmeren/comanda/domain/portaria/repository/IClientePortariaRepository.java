/*
 * Declares customer lookups: one ClientePortaria matched by the keys in a ClienteRequest, or a
 * list taken with no filter argument, both delivered through ObservableResource wrappers instead
 * of returned directly.
 */
package com.welmeren.comanda.domain.portaria.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.portaria.entity.ClientePortaria;
import com.welmeren.comanda.domain.portaria.entity.ClienteRequest;

import java.util.List;

public interface IClientePortariaRepository extends IRepository {

    ObservableResource<ClientePortaria> getCliente(ClienteRequest request);

    ObservableResource<List<ClientePortaria>> getClientes();
}
