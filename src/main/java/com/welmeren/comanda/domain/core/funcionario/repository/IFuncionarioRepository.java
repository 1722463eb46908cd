/*
 * Repository contract that supplies the employee list wrapped in an ObservableResource, so callers
 * observe the result instead of receiving it directly.
 */
package com.welmeren.comanda.domain.core.funcionario.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;

import java.util.List;

public interface IFuncionarioRepository extends IRepository {
	ObservableResource<List<Funcionario>> obterFuncionarios();
}
