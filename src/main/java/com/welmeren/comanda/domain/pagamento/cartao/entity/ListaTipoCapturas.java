/*
 * Pairs each capture type's code string (Codigo) with its display text (Label) through matching
 * constant names. Both enums declare the same seven names in the same order, and get and toString
 * return the stored text.
 */
package com.welmeren.comanda.domain.pagamento.cartao.entity;

public class ListaTipoCapturas {
    private ListaTipoCapturas() {
        //construtor privado
    }

    /**
     * Codes are five-digit, zero-padded strings kept as String so the leading zeros survive;
     * TRANSACAO_CARTAO_CHIP gives "00001", which would become 1 if parsed as a number.
     */
    public enum Codigo {
        TRANSACAO_GENERICA("00000"),
        TRANSACAO_CARTAO_CHIP("00001"),
        TRANSACAO_DIGITADA("00002"),
        TRANSACAO_CARTAO_TARJA_MAGNETICA("00003"),
        TRANSACAO_CARTAO_CONTACTLESS("00004"),
        TRANSACAO_TARJA_MAGNETICA_FALLBACK("00005"),
        TRANSACAO_DINHEIRO("00006");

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
     * Each label is the constant name with underscores replaced by spaces.
     */
    public enum Label {
        TRANSACAO_GENERICA("TRANSACAO GENERICA"),
        TRANSACAO_CARTAO_CHIP("TRANSACAO CARTAO CHIP"),
        TRANSACAO_DIGITADA("TRANSACAO DIGITADA"),
        TRANSACAO_CARTAO_TARJA_MAGNETICA("TRANSACAO CARTAO TARJA MAGNETICA"),
        TRANSACAO_CARTAO_CONTACTLESS("TRANSACAO CARTAO CONTACTLESS"),
        TRANSACAO_TARJA_MAGNETICA_FALLBACK("TRANSACAO TARJA MAGNETICA FALLBACK"),
        TRANSACAO_DINHEIRO("TRANSACAO DINHEIRO");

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
