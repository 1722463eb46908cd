/*
 * Pairs each service type with an integer code. parse scans values() for a matching code and falls
 * back to NONE.
 */
package com.welmeren.comanda.domain.fiscal.enums;

public enum TipoServicoFinalizacao {
    NONE(0),
    BALCAO(1),
    CARTAO(2),
    MESA(3);

    /**
     * Custom code, separate from Enum.ordinal(), although here the two happen to coincide.
     */
    public int ordinal;

    TipoServicoFinalizacao(int ordinal) {
        this.ordinal = ordinal;
    }

    public static TipoServicoFinalizacao parse(int tipoServico) {
        for (TipoServicoFinalizacao tipoServicoFinalizacao : TipoServicoFinalizacao.values()) {
            if (tipoServicoFinalizacao.ordinal == tipoServico) {
                return tipoServicoFinalizacao;
            }
        }

        return TipoServicoFinalizacao.NONE;
    }
}
