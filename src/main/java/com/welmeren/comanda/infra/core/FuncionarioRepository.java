/*
 * Provides the employee list to the domain layer: it looks up the FuncionarioContract service
 * through the base Repository, calls getFuncionarios, and wraps that pending call as an
 * ObservableResource.
 */
package com.welmeren.comanda.infra.core;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.core.funcionario.repository.IFuncionarioRepository;
import com.welmeren.comanda.infra.core.base.api.contract.FuncionarioContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import java.util.List;

public class FuncionarioRepository extends Repository implements IFuncionarioRepository {

    @Override
    public ObservableResource<List<Funcionario>> obterFuncionarios() {
        return getObservableResource(getServiceApiDotNetCore(FuncionarioContract.class).getFuncionarios());
    }
}
