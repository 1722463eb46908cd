/*
 * Maps the integer codes 1 to 5 to transaction kinds; parse checks each constant and falls back to
 * Debito for any other code, such as 0.
 */
package com.welmeren.comanda.domain.pagamento.core.entity;

public enum TipoTransacao {
    Debito(1),
    Credito(2),
    Voucher(3),
    Dinheiro(4),
    QrCode(5);

    public int ordinal;

    TipoTransacao(int ordinal) {
        this.ordinal = ordinal;
    }

    public static TipoTransacao parse(int i) {
        for (TipoTransacao v: values()) {
            if (v.ordinal == i) {
                return v;
            }
        }
        return Debito;
    }
}
