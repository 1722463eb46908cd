/*
 * Declares the two operations on CadastroPortaria records: fetching one by card number and
 * inserting one, each returning an ObservableResource rather than a direct value.
 */
package com.welmeren.comanda.domain.portaria.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.portaria.entity.CadastroPortaria;

public interface ICadastroPortariaRepository extends IRepository {

    ObservableResource<CadastroPortaria> getObterCadastro(long numeroCartao);

    ObservableResource<Boolean> inserirCartaoPortaria(CadastroPortaria cadastro);
}
