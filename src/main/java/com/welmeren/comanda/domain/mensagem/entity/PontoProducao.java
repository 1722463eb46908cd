package com.welmeren.comanda.domain.mensagem.entity;

/**
 * Ponto de produção (cozinha, bar, copa) que pode receber mensagens.
 */
public class PontoProducao {

    private long codigo;
    private String nome;

    public PontoProducao(long codigo, String nome) {
        this.codigo = codigo;
        this.nome = nome;
    }

    public long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }
}
