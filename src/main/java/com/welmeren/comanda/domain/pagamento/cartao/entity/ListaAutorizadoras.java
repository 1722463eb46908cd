/*
 * Groups two enums that share constant names: Codigo holds each entry's code string and Label its
 * display text. In both, get and toString return that string. The outer class only serves as a
 * namespace and has no instances.
 */
package com.welmeren.comanda.domain.pagamento.cartao.entity;

public class ListaAutorizadoras {
    private ListaAutorizadoras() {
        //construtor privado
    }

    /**
     * The declaration order differs from Label, where GET_NET and VISA_NET swap places, so pair a
     * code with its label by name(), not by ordinal().
     */
    public enum Codigo {
        GENERICA("05"),
        TECBAN("01"),
        REDECARD("CW"),
        AMEX("06"),
        BANRISUL("21"),
        TICKET_COMBUSTIVEL("31"),
        GET_NET("GN001"),
        VISA_NET("04"),
        CIELO("CI001"),
        SAFRA_PAY("SA001"),
        PAG_SEGURO("PS001"),
        ADYEN("AD001"),
        REDE("RD001"),
        VERO("VE001");

        private String text;

        Codigo(String enumText) {
            this.text = enumText;
        }

        public String get() {
            return this.text;
        }

        @Override
        public String toString() {
            // Because toString returns the raw code, string concatenation yields the code itself;
            // for example, TECBAN gives "01".
            return get();
        }
    }

    public enum Label {
        GENERICA("CredcardRedeShop"),
        TECBAN("TecBan"),
        REDECARD("Redecard América Latina"),
        AMEX("Amex"),
        BANRISUL("Banrisul"),
        TICKET_COMBUSTIVEL("Ticket Combustível"),
        VISA_NET("Visa"),
        GET_NET("GET NET"),
        CIELO("CIELO"),
        SAFRA_PAY("SAFRA PAY"),
        PAG_SEGURO("PAG SEGURO"),
        ADYEN("ADYEN"),
        REDE("REDE"),
        VERO("VERO");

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
