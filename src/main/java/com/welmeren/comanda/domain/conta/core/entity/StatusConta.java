/*
 * Account status with fixed int codes taken from declaration order: TODAS 0, ABERTA 1, FECHADA 2,
 * RECEBIMENTO 3. Static helpers turn an int code into a status, a hex colour string or a label.
 * Reordering the constants changes every code.
 */
package com.welmeren.comanda.domain.conta.core.entity;

public enum StatusConta {
    TODAS,
    ABERTA,
    FECHADA,
    RECEBIMENTO;

    /**
     * Scans values() for a matching ordinal, for example parse(2) gives FECHADA. Any code without
     * a match, such as -1 or 7, gives TODAS.
     */
    public static StatusConta parse(int value) {
        StatusConta status = StatusConta.TODAS;

        for (StatusConta s : StatusConta.values()) {
            if (s.ordinal() == value) {
                status = s;
                break;
            }
        }

        return status;
    }

    /**
     * Codes 1 to 3 each get their own colour. TODAS (0) and any unknown code share the last grey
     * value.
     */
    public static String getCorStatus(int status) {
        if (status == StatusConta.ABERTA.ordinal()) {
            return "#4caf50";
        } else if (status == StatusConta.FECHADA.ordinal()) {
            return "#f44336";
        } else if (status == StatusConta.RECEBIMENTO.ordinal()) {
            return "#ffc107";
        } else {
            return "#bdbdbd";
        }
    }

    /**
     * Code 0 and any unknown code both give "EM ANDAMENTO", so TODAS has no label of its own.
     */
    public static String getDescricaoStatus(int status) {
        if (status == StatusConta.ABERTA.ordinal()) {
            return "ABERTOS";
        } else if (status == StatusConta.FECHADA.ordinal()) {
            return "FECHADOS";
        } else if (status == StatusConta.RECEBIMENTO.ordinal()) {
            return "EM RECEBIMENTO";
        } else {
            return "EM ANDAMENTO";
        }
    }
}
