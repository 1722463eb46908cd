/*
 * Serializable holder of the user's name, which reads as "" and is stored when null.
 */
package com.welmeren.comanda.domain.seguranca.login.entity;

import java.io.Serializable;

/**
 * Personal data of the logged-in user.
 */
public class Dados implements Serializable {

    private String nome;

    public String getNome() {
        if (nome == null) {
            setNome("");
        }
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
