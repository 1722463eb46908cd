/*
 * Employee record with identity codes, store, active flag, last update time, user id, a
 * tourist-agent flag and a permissions object. The name, CPF and user id getters replace a null
 * field with an empty string and store it, so they never return null. Unlike Cliente, the CPF is
 * kept exactly as given, without removing non-digits.
 */
package com.welmeren.comanda.domain.core.funcionario.entity;

import com.welmeren.comanda.domain.seguranca.permissoes.entity.Permissoes;

import java.util.Date;

public class Funcionario {

    /**
     * FuncionarioService.carregarAtendentePadrao compares this code with the configured employee
     * code.
     */
    private long codigoFuncionario;
    private String nomeFuncionario;
    private String cpf;
    private long codigoLoja;
    private boolean ativo;
    private Date ultimaAtualizacao;
    private String userId;
    private long id;
    private boolean agenteTuristico;

    private Permissoes permissoes;

    public long getCodigoFuncionario() {
        return codigoFuncionario;
    }

    public void setCodigoFuncionario(long codigoFuncionario) {
        this.codigoFuncionario = codigoFuncionario;
    }

    public String getNomeFuncionario() {
        if(this.nomeFuncionario == null) {
            this.setNomeFuncionario("");
        }

        return nomeFuncionario;
    }

    public void setNomeFuncionario(String nomeFuncionario) {
        this.nomeFuncionario = nomeFuncionario;
    }

    public String getCpf() {
        if(this.cpf == null) {
            this.setCpf("");
        }

        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public long getCodigoLoja() {
        return codigoLoja;
    }

    public void setCodigoLoja(long codigoLoja) {
        this.codigoLoja = codigoLoja;
    }

    public boolean isAtivo() {
        return ativo;
    }

    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }

    public Date getUltimaAtualizacao() {
        return ultimaAtualizacao;
    }

    public void setUltimaAtualizacao(Date ultimaAtualizacao) {
        this.ultimaAtualizacao = ultimaAtualizacao;
    }

    public String getUserId() {
        if(this.userId == null) {
            this.setUserId("");
        }

        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isAgenteTuristico() {
        return agenteTuristico;
    }

    public void setAgenteTuristico(boolean agenteTuristico) {
        this.agenteTuristico = agenteTuristico;
    }

    /**
     * Creates and stores a default Permissoes on the first read when none was set, so later reads
     * return the same object and changes made through it persist.
     */
    public Permissoes getPermissoes() {
        if(this.permissoes == null) {
            this.setPermissoes(new Permissoes());
        }

        return permissoes;
    }

    public void setPermissoes(Permissoes permissoes) {
        this.permissoes = permissoes;
    }

}
