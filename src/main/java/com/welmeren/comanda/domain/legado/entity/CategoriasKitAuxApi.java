/*
 * Holds one kit category decoded by Gson from the CategoriasKit list of AdicionalApi: its id,
 * description, minimum and maximum quantities, and its Ordem value.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CategoriasKitAuxApi {

    /**
     * The id is an int here, while AdicionalApi keeps its own Codigo as a long.
     */
    @SerializedName("IdCategoria")
    private int mIdCategoria;

    @SerializedName("Descricao")
    private String mDescricao;

    /**
     * Both limits are ints that stay 0 when the JSON omits them, and the class stores them without
     * checking one against the other.
     */
    @SerializedName("QuantidadeMinima")
    private int mQuantidadeMinima;

    @SerializedName("QuantidadeMaxima")
    private int mQuantidadeMaxima;

    @SerializedName("Ordem")
    private int mOrdem;

    public int getIdCategoria() {
        return mIdCategoria;
    }

    public void setIdCategoria(int idCategoria) {
        this.mIdCategoria = idCategoria;
    }

    public String getDescricao() {
        return mDescricao;
    }

    public void setDescricao(String descricao) {
        this.mDescricao = descricao;
    }

    public int getQuantidadeMinima() {
        return mQuantidadeMinima;
    }

    public void setQuantidadeMinima(int quantidadeMinima) {
        this.mQuantidadeMinima = quantidadeMinima;
    }

    public int getQuantidadeMaxima() {
        return mQuantidadeMaxima;
    }

    public void setQuantidadeMaxima(int quantidadeMaxima) {
        this.mQuantidadeMaxima = quantidadeMaxima;
    }

    public int getOrdem() {
        return mOrdem;
    }

    public void setOrdem(int ordem) {
        this.mOrdem = ordem;
    }

}
