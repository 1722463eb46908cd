/*
 * Plain holder for four long values linking a codigoAdicional to a codigoProduto, with a contador
 * and a loja; the fields are public, so the accessors are only a second route to the same state.
 */
package com.welmeren.comanda.domain.legado.entity;

public class Adicional {

    public long codigoAdicional;
    public long codigoProduto;
    public long contador;
    public long loja;

    public long getCodigoAdicional() {
        return codigoAdicional;
    }

    public void setCodigoAdicional(long codigoAdicional) {
        this.codigoAdicional = codigoAdicional;
    }

    public long getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(long codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public long getContador() {
        return contador;
    }

    public void setContador(long contador) {
        this.contador = contador;
    }

    public long getLoja() {
        return loja;
    }

    public void setLoja(long loja) {
        this.loja = loja;
    }

    @Override
    public String toString() {
        return "Adicional [codigoAdicional=" + codigoAdicional + ", codigoProduto=" + codigoProduto + ", contador=" + contador + ", loja=" + loja + "]";
    }

}
