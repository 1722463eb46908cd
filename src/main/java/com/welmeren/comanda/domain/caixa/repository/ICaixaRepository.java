/*
 * Declares a repository whose cash register data is exposed as an ObservableResource through
 * getCaixa, alongside a parameterless refresh.
 */
package com.welmeren.comanda.domain.caixa.repository;

import com.welmeren.comanda.domain.caixa.entity.Caixa;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

public interface ICaixaRepository extends IRepository {
    /**
     * Interface genérica para repositório de caixa.
     */

    /*** Métodos ***/
    ObservableResource<Caixa> getCaixa();

    void refresh();
}
