package com.welmeren.comanda.domain.lancamento.setor.entity;

import com.welmeren.comanda.domain.core.base.entity.Entity;

/**
 * Sales sector. A new one has code 0 and an empty name, which callers read as "none chosen".
 */
public class Setor extends Entity {

    private int codigo;
    private String nome;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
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
