/*
 * Fixed key and value set in the constructor. Analytics.event writes each pair as chave=valor.
 */
package com.welmeren.comanda.domain.telemetria.estatisticas.entity;

/**
 * One key/value parameter of an analytics event.
 */
public class DadosEvento {
    private String chave;
    private String valor;

    public DadosEvento(String chave, String valor) {
        this.chave = chave;
        this.valor = valor;
    }

    public String getChave() {
        return chave;
    }

    public String getValor() {
        return valor;
    }
}
