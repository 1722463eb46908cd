/*
 * Mutable holder for a table's state, with its order tab, grouping number, closed, valid and
 * released flags, and total value.
 */
package com.welmeren.comanda.domain.legado.entity.mesa;

public class DadosMesa {

    private String mComanda;
    /**
     * A primitive int, so it reads 0 when never set, while the Boolean and Double fields read
     * null.
     */
    private int mAgrupamento;
    private Boolean mFechada;
    /**
     * Held as a String, not a Boolean like the other state fields, so callers must interpret its
     * text themselves.
     */
    private String mMesaValida;
    private Boolean mMesaLiberada;
    /**
     * Boxed, so getValorTotal returns null until a value is set; unboxing that into a double
     * throws NullPointerException.
     */
    private Double mValorTotal;

    public int getAgrupamento() {
        return mAgrupamento;
    }

    public void setAgrupamento(int agrupamento) {
        this.mAgrupamento = agrupamento;
    }

    public String getComanda() {
        return mComanda;
    }

    public void setComanda(String comanda) {
        this.mComanda = comanda;
    }

    public Boolean getFechada() {
        return mFechada;
    }

    public void setFechada(Boolean fechada) {
        this.mFechada = fechada;
    }

    public String getMesaValida() {
        return mMesaValida;
    }

    public void setMesaValida(String mesaValida) {
        this.mMesaValida = mesaValida;
    }

    public Boolean getMesaLiberada() {
        return mMesaLiberada;
    }

    public void setMesaLiberada(Boolean mesaLiberada) {
        this.mMesaLiberada = mesaLiberada;
    }

    public Double getValorTotal() {
        return mValorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.mValorTotal = valorTotal;
    }
}
