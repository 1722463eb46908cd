/*
 * Nine payment statuses, each carrying an int code from 0 to 8.
 */
package com.welmeren.comanda.domain.legado.entity;

public enum  StatusAntigoPagamento {
    INDEFINIDO (0),
    RASCUNHO(1),
    ABERTO(2),
    APROVADO(3),
    PAGO(4),
    CANCELADO (5),
    FECHADO(6),
    ERRO(7),
    REJEITADO(8);

    /**
     * Public and not final, so any caller can change a constant's code.
     */
    public int ordinal;

    StatusAntigoPagamento(int ordinal) {
        this.ordinal = ordinal;
    }
}
