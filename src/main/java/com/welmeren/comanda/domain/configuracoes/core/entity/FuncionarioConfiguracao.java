/*
 * Extends Funcionario with one conversion. Each call builds a new FuncionarioPortaria from the
 * current code and name, so edits to the result don't flow back.
 */
package com.welmeren.comanda.domain.configuracoes.core.entity;

import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.portaria.entity.FuncionarioPortaria;

public class FuncionarioConfiguracao extends Funcionario {

    public FuncionarioConfiguracao() {

    }

    public FuncionarioPortaria getFuncionarioPortaria() {
        return new FuncionarioPortaria(getCodigoFuncionario(), getNomeFuncionario());
    }

}
