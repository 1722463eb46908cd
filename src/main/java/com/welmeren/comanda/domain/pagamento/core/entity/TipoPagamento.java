package com.welmeren.comanda.domain.pagamento.core.entity;

/**
 * A classe TipoPagamento encapsula os diferentes tipos de pagamento.
 * Ela fornece métodos para análisar e recuperar o tipo de pagamento com base em seus rótulos e códigos.
 */
@SuppressWarnings("unused")
public class TipoPagamento {
    /**
     * The class only groups the enums and static parsers below, so the private constructor keeps
     * it from being instantiated.
     */
    private TipoPagamento(){

    }
    /**
     * Representa os rótulos dos diferentes tipos de pagamento.
     */
    public enum Label {
        /**
         * Label and Codigo declare the same constant names, so adding a payment type means adding
         * it to both enums.
         */
        GENERICO("GENERICO"),
        DEBITO("DEBITO"),
        /**
         * The label text can differ from the constant name: QR_CODE has the text "QR CODE".
         * parseLabel matches this text, so "QR_CODE" falls back to GENERICO.
         */
        QR_CODE("QR CODE"),
        CREDITO_VISTA("CREDITO A VISTA"),
        CREDITO_PARCELADO_LOJISTA("CREDITO PARC LOJISTA"),
        CREDITO_PARCELADO_ADMINISTRATIVO("CREDITO PARC ADM"),
        VOUCHER("VOUCHER"),
        DINHEIRO("DINHEIRO"),
        PRE_AUTORIZACAO("PRE AUTORIZACAO"),
        DEBITO_PRE_DATADO("DEBITO PRE DATADO"),
        CREDIARIO_VENDA("CREDIARIO VENDA"),
        CREDIARIO_SIMULACAO("CREDIARIO SIMULACAO"),
        CANCELAMENTO_VENDA("CANCELAMENTO VENDA"),
        CHEQUE("CHEQUE"),
        CHEQUE_VISTA("CHEQUE A VISTA"),
        CHEQUE_PRE_DATADO("CHEQUE PRE DATADO"),
        CHEQUE_PARCELADO_LOJISTA("CHEQUE PARC LOJISTA"),
        CHEQUE_PARCELADO_ADMINISTRATIVO("CHEQUE PARC ADM"),
        DEBITO_PARCELADO_LOJISTA("DEBITO PARC LOJISTA"),
        DEBITO_PARCELADO_ADMINISTRATIVO("DEBITO PARC ADM"),
        CREDITO_PRE_DATADO("CREDITO PRE DATADO"),
        GENERICO_VISTA("GENERICO A VISTA"),
        GENERICO_PRE_DATADO("GENERICO PRE DATADO"),
        GENERICO_PARCELADO_LOJISTA("GENERICO PARC LOJISTA"),
        GENERICO_PARCELADO_ADMINISTRATIVO("GENERICO PARC ADM"),
        PIX("PIX");
        private String text;
        Label(String text) {
            this.text = text;
        }
        @Override
        public String toString() {
            return get();
        }
        public String get() {
            return text;
        }
    }

    /**
     * Representa os códigos dos diferentes tipos de pagamento.
     */
    public enum Codigo {
        /**
         * Codes are five-digit zero-padded strings. parseCodigo compares the exact text, so "1"
         * does not match "00001".
         */
        GENERICO("00000"),
        DEBITO("00001"),
        QR_CODE("00002"),
        CREDITO_VISTA("00003"),
        CREDITO_PARCELADO_LOJISTA("00004"),
        CREDITO_PARCELADO_ADMINISTRATIVO("00005"),
        VOUCHER("00006"),
        DINHEIRO("00007"),
        PRE_AUTORIZACAO("00008"),
        DEBITO_PRE_DATADO("00009"),
        CREDIARIO_VENDA("00010"),
        CREDIARIO_SIMULACAO("00011"),
        CANCELAMENTO_VENDA("00012"),
        CHEQUE("00013"),
        CHEQUE_VISTA("00014"),
        CHEQUE_PRE_DATADO("00015"),
        CHEQUE_PARCELADO_LOJISTA("00016"),
        CHEQUE_PARCELADO_ADMINISTRATIVO("00017"),
        DEBITO_PARCELADO_LOJISTA("00018"),
        DEBITO_PARCELADO_ADMINISTRATIVO("00019"),
        CREDITO_PRE_DATADO("00020"),
        GENERICO_VISTA("00021"),
        GENERICO_PRE_DATADO("00022"),
        GENERICO_PARCELADO_LOJISTA("00023"),
        GENERICO_PARCELADO_ADMINISTRATIVO("00024"),
        PIX("00025");
        private String text;
        Codigo(String text) {
            this.text = text;
        }
        @Override
        public String toString() {
            return get();
        }

        public String get() {
            return text;
        }
    }

    /**
     * Analisar a string fornecida e retornar o rótulo de tipo de pagamento correspondente.
     *
     * @param s String a ser analisada.
     * @return O rótulo de tipo de pagamento correspondente, ou Label.GENERICO se não houver correspondência encontrada.
     */
    public static Label parseLabel(String s){
        // The match is exact and case-sensitive. A null input matches nothing, because
        // equals(null) is false, so it returns GENERICO.
        for (Label v: Label.values()) {
            if (v.get().equals(s)){
                return v;
            }
        }
        // Callers cannot tell unknown text from a real GENERICO label.
        return Label.GENERICO;
    }

    /**
     * This follows the same rule as parseLabel. Only an exact code match counts, and anything
     * else, including null, returns Codigo.GENERICO.
     */
    public static Codigo parseCodigo(String s){
        for (Codigo v: Codigo.values()) {
            if (v.get().equals(s)){
                return v;
            }
        }
        return Codigo.GENERICO;
    }
}
