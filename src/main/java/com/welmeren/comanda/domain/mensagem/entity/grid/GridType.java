package com.welmeren.comanda.domain.mensagem.entity.grid;

/**
 * Enum do tipo de item do grid de mensagens.
 */
public enum GridType {
    /**
     * Ponto de produção.
     */
    PONTO_PRODUCAO,

    /**
     * Funcionario.
     */
    FUNCIONARIO;

    /**
     * Matches by ordinal, so reordering constants changes the results. For example, parse(1) gives
     * FUNCIONARIO, and parse(5) or parse(-1) falls back to PONTO_PRODUCAO.
     */
    public static GridType parse(int i) {
        for (GridType type : GridType.values())
            if (type.ordinal() == i)
                return type;

        return PONTO_PRODUCAO;
    }
}
