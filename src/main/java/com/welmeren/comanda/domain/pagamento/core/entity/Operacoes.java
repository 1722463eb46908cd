/*
 * Simple holder for a description, a transaction code and a CPF. Unlike the other entities, its
 * getters return fields as stored, so unset strings come back null.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public class Operacoes {

    private String cpf;
    private String descricao;
    private int codigoTransacao;

    public Operacoes(){

    }

    /**
     * Leaves cpf null; it can only be set through setCpf.
     */
    public Operacoes(String descricao, int codigoTransacao) {
        this.descricao = descricao;
        this.codigoTransacao = codigoTransacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getCodigoTransacao() {
        return codigoTransacao;
    }

    public void setCodigoTransacao(int codigoTransacao) {
        this.codigoTransacao = codigoTransacao;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }
}
