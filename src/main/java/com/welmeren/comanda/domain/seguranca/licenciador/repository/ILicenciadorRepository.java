/*
 * Repository contract supplying the current Estabelecimento wrapped in an ObservableResource.
 */
package com.welmeren.comanda.domain.seguranca.licenciador.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;

public interface ILicenciadorRepository extends IRepository {

    ObservableResource<Estabelecimento> obterEstabelecimento();
}
