/*
 * Gson-mapped external address record with a description, a URL string and an int type, built on
 * the shared Entity base.
 */
package com.welmeren.comanda.domain.legado.entity.externo;

import com.google.gson.annotations.SerializedName;
import com.welmeren.comanda.domain.core.base.entity.Entity;

public class Url extends Entity {

    @SerializedName("Descricao")
    private String mDescricao;

    @SerializedName("Url")
    private String mUrl;

    /**
     * An int with no meaning defined in this class; the getter and setter pass it through
     * unchanged.
     */
    @SerializedName("Tipo")
    private int mTipo;

    public String getDescricao() {
        return mDescricao;
    }

    public void setDescricao(String descricao) {
        this.mDescricao = descricao;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public int getTipo() { return  mTipo; }

    public void setTipo(int tipo) { this.mTipo = tipo; }
}
