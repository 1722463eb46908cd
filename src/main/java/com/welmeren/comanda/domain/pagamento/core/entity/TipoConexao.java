/*
 * Network connection kinds, with integer codes 0 to 2 that match declaration order.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum TipoConexao {
    WIFI(0),
    MOBILE(1),
    NOT_CONNECTED(2);

    public int ordinal;

    TipoConexao(int ordinal) {
        this.ordinal = ordinal;
    }
}
