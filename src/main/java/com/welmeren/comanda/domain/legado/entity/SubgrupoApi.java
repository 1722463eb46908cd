/*
 * Gson-mapped subgroup with a code, a description, a sort order and its product list, sortable by
 * Ordem through Comparable.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubgrupoApi implements Serializable, Comparable<SubgrupoApi> {

    @SerializedName("Codigo")
    private int mCodigo;

    @SerializedName("Descricao")
    private String mDescricao;

    @SerializedName("Ordem")
    private int mOrdem;

    private List<ProdutoApi> mProdutos;

    public int getCodigo() {
        return mCodigo;
    }

    public void setCodigo(int codigo) {
        this.mCodigo = codigo;
    }

    public String getDescricao() {
        return mDescricao;
    }

    public void setDescricao(String descricao) {
        this.mDescricao = descricao;
    }

    public int getOrdem() {
        return mOrdem;
    }

    public void setOrdem(int ordem) {
        this.mOrdem = ordem;
    }

    public List<ProdutoApi> getProdutos() {
        return mProdutos;
    }

    public void setProdutos(List<ProdutoApi> produtos) {
        this.mProdutos = produtos;
    }

    @Override
    public int compareTo(SubgrupoApi other) {
        if (this.getOrdem() < other.getOrdem()) {
            return -1;
        } else if (this.getOrdem() > other.getOrdem()) {
            return 1;
        } else {
            return 0;
        }
    }
}
