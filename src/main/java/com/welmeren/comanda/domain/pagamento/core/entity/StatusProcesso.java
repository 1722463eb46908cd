/*
 * Process actions, each with an integer code from 0 to 6 that matches its declaration order.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum  StatusProcesso {
    CONCLUIR(0),
    ABORTAR(1),
    REENVIAR(2),
    REVERTER(3),
    INICIAR(4),
    CONFIRMAR(5),
    NOTIFICAR(6);

    public int ordinal;

    StatusProcesso(int ordinal) {
        this.ordinal = ordinal;
    }
}
