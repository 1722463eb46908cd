/*
 * Carries a destination number and a coupon number as a pair, set in the constructor and
 * changeable through setters.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

public class DesfazerBalcaoPendenteViewModel {

    private long numeroDestino;
    private long numeroCupom;

    /**
     * Both values are required at construction; there is no no-argument constructor.
     */
    public DesfazerBalcaoPendenteViewModel(long numeroDestino, long numeroCupom) {
        this.numeroDestino = numeroDestino;
        this.numeroCupom = numeroCupom;
    }

    public long getNumeroDestino() {
        return numeroDestino;
    }

    public void setNumeroDestino(long numeroDestino) {
        this.numeroDestino = numeroDestino;
    }

    public long getNumeroCupom() {
        return numeroCupom;
    }

    public void setNumeroCupom(long numeroCupom) {
        this.numeroCupom = numeroCupom;
    }
}
