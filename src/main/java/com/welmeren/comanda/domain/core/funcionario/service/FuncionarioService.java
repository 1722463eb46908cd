/*
 * Keeps one shared, lazily created service that holds the in-memory employee list and picks the
 * default attendant from it. The list must be filled through setFuncionarios before
 * carregarAtendentePadrao runs; on an empty list that call changes nothing.
 */
package com.welmeren.comanda.domain.core.funcionario.service;

import com.welmeren.comanda.domain.configuracoes.core.entity.FuncionarioConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.core.funcionario.interfaces.IFuncionarioService;

import java.util.ArrayList;
import java.util.List;

public class FuncionarioService implements IFuncionarioService {

    private static FuncionarioService service;

    private List<Funcionario> funcionarios;

    public static FuncionarioService getInstance() {
        if (service == null) {
            service = new FuncionarioService();
        }

        return service;
    }

    @Override
    public List<Funcionario> getFuncionarios() {
        // A missing list is replaced by an empty one and stored, so callers never get null.
        if (funcionarios == null) {
            this.setFuncionarios(new ArrayList<>());
        }

        return funcionarios;
    }

    public void setFuncionarios(List<Funcionario> funcionarios) {
        this.funcionarios = funcionarios;
    }

    /**
     * Linear search for the first employee whose code equals the configured one. That employee
     * receives the configured permissions and becomes the last attendant in the launch settings;
     * the search then stops. Without a match nothing changes.
     */
    @Override
    public void carregarAtendentePadrao() {
        FuncionarioConfiguracao funcionarioConfiguracao = ConfiguracoesService.getInstance().getFuncionario();

        for (Funcionario funcionario : this.getFuncionarios()) {
            if (funcionario.getCodigoFuncionario() == funcionarioConfiguracao.getCodigoFuncionario()) {
                funcionario.setPermissoes(funcionarioConfiguracao.getPermissoes());
                ConfiguracoesService.getInstance().getLancamento().setUltimoAtendente(funcionario);

                break;
            }
        }
    }
}
