/*
 * Maps integer status codes to a portaria order status, a display label and a hex color, always
 * comparing the code with each constant's ordinal, so the declaration order of the constants fixes
 * which number means which status.
 */
package com.welmeren.comanda.domain.conta.core.entity;

public enum StatusPedidoPortaria
{
        INDEFINIDO,
        PAGO,
        ABERTO,
        SEM_MOVIMENTACAO;

        /**
         * Unknown codes fall back to INDEFINIDO; for example 2 yields ABERTO, while 7 or -1 yield
         * INDEFINIDO.
         */
        public static StatusPedidoPortaria parse(int status) {
                for (StatusPedidoPortaria value : StatusPedidoPortaria.values()) {
                        if (value.ordinal() == status) {
                                return value;
                        }
                }
                return INDEFINIDO;
        }

        public static String getDescricaoStatus(int status) {
                if (status == PAGO.ordinal()) {
                        return "PAGO";
                } else if (status == ABERTO.ordinal()) {
                        return "ABERTO";
                } else if (status == SEM_MOVIMENTACAO.ordinal()) {
                        // The label carries the accented form written with Unicode escapes.
                        return "SEM MOVIMENTA\u00c7\u00c3O";
                }
                return "INDEFINIDO";
        }

        public static String getCorStatus(int status) {
                if (status == PAGO.ordinal()) {
                        return "#4caf50"; // verde
                } else if (status == ABERTO.ordinal()) {
                        return "#f44336"; // vermelho
                } else if (status == SEM_MOVIMENTACAO.ordinal()) {
                        return "#ffc107"; // amarelo
                }
                return "#bdbdbd";// Cinza
        }
}
