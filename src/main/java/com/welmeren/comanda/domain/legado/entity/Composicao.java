/*
 * Holds one composition entry linking CodigoComposto to CodigoComposicao, with a quantity, a stock
 * quantity and a description. Its capitalized fields carry no @SerializedName, and its codes are
 * kept as strings, unlike the long codes in Adicional.
 */
package com.welmeren.comanda.domain.legado.entity;

public class Composicao {
    private String CodigoComposto;

    private String CodigoComposicao;

    private double Quantidade;

    private double QuantidadeEstoque;

    private String Descricao;

    /**
     * The three String fields start as empty strings, so their getters return "" rather than null
     * until a setter stores something else; the two doubles start at 0.
     */
    public Composicao() {
        setCodigoComposicao("");
        setCodigoComposto("");
        setDescricao("");
    }

    public String getCodigoComposto() {
        return CodigoComposto;
    }

    public void setCodigoComposto(String codigoComposto) {
        CodigoComposto = codigoComposto;
    }

    public String getCodigoComposicao() {
        return CodigoComposicao;
    }

    public void setCodigoComposicao(String codigoComposicao) {
        CodigoComposicao = codigoComposicao;
    }

    public double getQuantidade() {
        return Quantidade;
    }

    public void setQuantidade(double quantidade) {
        Quantidade = quantidade;
    }

    public double getQuantidadeEstoque() {
        return QuantidadeEstoque;
    }

    public void setQuantidadeEstoque(double quantidadeEstoque) {
        QuantidadeEstoque = quantidadeEstoque;
    }

    public String getDescricao() {
        return Descricao;
    }

    public void setDescricao(String descricao) {
        Descricao = descricao;
    }
}
