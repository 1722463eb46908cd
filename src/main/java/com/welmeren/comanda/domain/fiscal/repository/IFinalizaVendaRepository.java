/*
 * Declares repository calls to finish, cancel and query a sale and to fetch a bitmap by sale UUID.
 * Each call returns an ObservableResource that wraps the result type.
 */
package com.welmeren.comanda.domain.fiscal.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.fiscal.entity.DataBaseVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataConsultaVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataFinalizaVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestCancelarVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestFinalizaVenda;

import java.util.UUID;

public interface IFinalizaVendaRepository extends IRepository {
    ObservableResource<DataFinalizaVenda> finalizarVenda(RequestFinalizaVenda requestFinalizaVenda);

    /**
     * Returns the same DataFinalizaVenda type as finalizarVenda.
     */
    ObservableResource<DataFinalizaVenda> cancelarVenda(RequestCancelarVenda requestCancelarVenda);

    ObservableResource<DataConsultaVenda> consultarVenda(DataBaseVenda dataBaseVenda);

    /**
     * Typed as Object, so callers must cast the payload themselves.
     */
    ObservableResource<Object> obterCupomFiscalBitmap(UUID codigoVenda);
}
