/*
 * Contract for holding the employee list and selecting the configured default attendant from it.
 */
package com.welmeren.comanda.domain.core.funcionario.interfaces;

import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;

import java.util.List;

public interface IFuncionarioService {

	List<Funcionario> getFuncionarios();

	void carregarAtendentePadrao();
}
