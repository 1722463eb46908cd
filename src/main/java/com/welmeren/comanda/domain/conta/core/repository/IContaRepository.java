/*
 * Repository contract for sending a ContaFechadaViewModel update, with the Boolean outcome
 * delivered asynchronously through an ObservableResource.
 */
package com.welmeren.comanda.domain.conta.core.repository;

import com.welmeren.comanda.domain.conta.core.entity.ContaFechadaViewModel;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

public interface IContaRepository extends IRepository
{
	ObservableResource<Boolean> atualizarContaFechada(ContaFechadaViewModel model);
}
