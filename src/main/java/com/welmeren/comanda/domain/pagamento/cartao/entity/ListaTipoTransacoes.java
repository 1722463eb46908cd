/*
 * Pairs each transaction type's one-digit code string (Codigo) with its display text (Label)
 * through matching constant names. In both enums, get and toString return the stored string.
 */
package com.welmeren.comanda.domain.pagamento.cartao.entity;

public class ListaTipoTransacoes {
    private ListaTipoTransacoes() {
    }

    public enum Codigo {
        GENERICO("0"),
        DEBITO("2"),
        CREDITO("1"),
        VOUCHER("2"),
        DINHEIRO("4"),
        CHEQUE("1");

        private String text;

        Codigo(String enumText) {
            this.text = enumText;
        }

        public String get() {
            return this.text;
        }

        @Override
        public String toString() {
            return get();
        }
    }

    /**
     * Label text equals the constant name except for GENERICO, whose label is "GENERICA".
     */
    public enum Label {
        GENERICO("GENERICA"),
        DEBITO("DEBITO"),
        CREDITO("CREDITO"),
        VOUCHER("VOUCHER"),
        DINHEIRO("DINHEIRO"),
        CHEQUE("CHEQUE");

        private String text;

        Label(String enumText) {
            this.text = enumText;
        }

        public String get() {
            return this.text;
        }

        @Override
        public String toString() {
            return get();
        }
    }
}
