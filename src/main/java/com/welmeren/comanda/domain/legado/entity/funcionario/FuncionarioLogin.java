/*
 * Gson maps the JSON keys "Codigo" and "Nome" to these fields through @SerializedName. A missing
 * code stays 0, and a missing name reads as "".
 */
package com.welmeren.comanda.domain.legado.entity.funcionario;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Employee as listed by the legacy GET funcionarios.
 */
public class FuncionarioLogin implements Serializable {

    @SerializedName("Codigo")
    private long codigo;

    @SerializedName("Nome")
    private String nome;

    public long getCodigo() {
        return codigo;
    }

    public void setCodigo(long codigo) {
        this.codigo = codigo;
    }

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
