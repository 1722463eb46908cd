/*
 * Operation states, each with its own integer code from 1 to 6; parse maps a code back to its
 * constant and falls back to PENDENTE_PAGAMENTO when nothing matches.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum  StatusOperacao {
    PENDENTE_PAGAMENTO(1),
    PENDENTE_CANCELAMENTO(2),
    PAGO(3),
    CANCELADO(4),
    CONFIRMADO(5),
    ERRO(6);

    public static StatusOperacao parse(int ordinal) {
        for(StatusOperacao value : StatusOperacao.values()){
            if (value.ordinal == ordinal){
                return value;
            }
        }
        return StatusOperacao.PENDENTE_PAGAMENTO;
    }

    /**
     * Separate from Enum.ordinal(): PAGO.ordinal is 3 while PAGO.ordinal() is 2.
     */
    public int ordinal;

    StatusOperacao(int ordinal) {
        this.ordinal = ordinal;
    }
}
