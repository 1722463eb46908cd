/*
 * Holds the stock quantity recorded for one product code, with a flag marking it as online stock;
 * the quantity reads as zero until set.
 */
package com.welmeren.comanda.domain.lancamento.estoque.entiry;

import com.welmeren.comanda.domain.core.base.entity.Entity;

public class Estoque extends Entity {

    private long codigoProduto;
    private double quantidadeEstoque = 0.0d;
    private boolean online;

    public Estoque() {
    }

    public long getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(long codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public double getQuantidadeEstoque() {
        return quantidadeEstoque;
    }

    public void setQuantidadeEstoque(double quantidadeEstoque) {
        this.quantidadeEstoque = quantidadeEstoque;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
