/*
 * Cancellation reason text. Its getter turns null into "" and stores it, so getMotivo never
 * returns null.
 */
package com.welmeren.comanda.domain.lancamento.cardapio.entity.cancelamento;

import com.welmeren.comanda.domain.core.base.entity.Entity;

public class MotivoCancelamento extends Entity {

    private String motivo;

    public String getMotivo() {
        if (motivo == null) {
            setMotivo("");
        }
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
}
