/*
 * Lists operation codes; the public ordinal field holds each code's number, 0 through 5.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum CodOperacao {
    INDEFINIDO(0),
    EFETUAR(1),
    ESTORNAR(2),
    REVERTER(3),
    DELETAR(4),
    FINALIZAR(5);

    public int ordinal;

    CodOperacao(int ordinal) {
        this.ordinal = ordinal;
    }
}
