/*
 * Serializable bean for a legacy subgroup, with a code, a description and an ordem. Unlike most
 * entities here, getDescricao has no default and returns null if it was never set.
 */
package com.welmeren.comanda.domain.legado.entity;

import java.io.Serializable;

public class SubgrupoAntigo implements Serializable {

    private int codigo;
    private String descricao;
    private int ordem;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }
}
