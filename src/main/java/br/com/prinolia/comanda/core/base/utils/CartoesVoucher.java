/*
 * Maps voucher card brand codes to their printable labels. Codigo holds each brand's code string
 * and Label its display name under the same constant name, and tratarBandeirasExtras compares the
 * input with the Codigo values and returns the Label with the matching name. All members are
 * static, and the private constructor keeps the class from being instantiated.
 */
package br.com.prinolia.comanda.core.base.utils;

/**
 * Classe para manipular cartões do tipo categoria 2 ( Voucher )
 */
public class CartoesVoucher {

    /**
     * Holds 2, the same number as the category 2 in the class comment.
     */
    public static final int MODALIDADE = 2;
    public static final int CODIGO_TRANSACAO = 101;

    private CartoesVoucher() {
    }

    /**
     * Matches without regard to letter case, but the text must otherwise equal a code exactly:
     * "10013" gives "ELO" and "20013" gives "ELO DEBITO", while "1" does not match "00001". The
     * thirteen codes are all distinct, so the order of the branches does not change the result. A
     * null bandeira throws NullPointerException, because equalsIgnoreCase is called on it.
     */
    public static String tratarBandeirasExtras(String bandeira) {
        if (bandeira.equalsIgnoreCase(Codigo.CARTAO_BANRISUL_CULTURA.get())) {
            return Label.CARTAO_BANRISUL_CULTURA.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CARTAO_VOUCHER.get())) {
            return Label.CARTAO_VOUCHER.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CETELEM.get())) {
            return Label.CETELEM.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.VALE_FACIL.get())) {
            return Label.VALE_FACIL.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.VALEFROTA.get())) {
            return Label.VALEFROTA.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.VALEMULTI.get())) {
            return Label.VALEMULTI.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CARTAO_BANESCARD_D.get())) {
            return Label.CARTAO_BANESCARD_D.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CARTAO_BONUS_CBA_D.get())) {
            return Label.CARTAO_BONUS_CBA_D.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CARTAO_CARD_SYSTEM_D.get())) {
            return Label.CARTAO_CARD_SYSTEM_D.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CARTAO_ELO_D.get())) {
            return Label.CARTAO_ELO_D.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CARTAO_ELO_DEBITO_D.get())) {
            return Label.CARTAO_ELO_DEBITO_D.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CARTAO_GOOD_CARD_D.get())) {
            return Label.CARTAO_GOOD_CARD_D.get();
        } else if (bandeira.equalsIgnoreCase(Codigo.CARTAO_POLICARD_D.get())) {
            return Label.CARTAO_POLICARD_D.get();
        }
        // Any code that is not listed returns null, so callers must handle a null label.
        return null;
    }

    /**
     * Each constant has a Label constant of the same name, and tratarBandeirasExtras relies on
     * that pairing. A new brand needs an entry in both enums and a new branch.
     */
    public enum Codigo {
        CARTAO_VOUCHER("00001"),
        CETELEM("00038"),
        VALEMULTI("10039"),
        VALEFROTA("10040"),
        VALE_FACIL("10046"),
        CARTAO_BANRISUL_CULTURA("10052"),
        CARTAO_ELO_D("10013"),
        CARTAO_GOOD_CARD_D("10015"),
        CARTAO_POLICARD_D("10016"),
        CARTAO_CARD_SYSTEM_D("10017"),
        CARTAO_BONUS_CBA_D("10018"),
        CARTAO_BANESCARD_D("10020"),
        CARTAO_ELO_DEBITO_D("20013");

        private String text;

        Codigo(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            // Delegates to get(), so the enum prints as its code text rather than its constant
            // name.
            return get();
        }

        public String get() {
            return text;
        }
    }

    /**
     * Display names, looked up by sharing constant names with Codigo.
     */
    public enum Label {
        CARTAO_VOUCHER("VOUCHER"),
        CETELEM("CETELEM"),
        VALEMULTI("VALEMULTI"),
        VALEFROTA("VALEFROTA"),
        VALE_FACIL("VALE FACIL"),
        CARTAO_BANRISUL_CULTURA("BANRISUL CULTURA"),
        CARTAO_ELO_D("ELO"),
        CARTAO_GOOD_CARD_D("GOOD CARD"),
        CARTAO_POLICARD_D("POLICARD"),
        CARTAO_CARD_SYSTEM_D("CARD SYSTEM"),
        CARTAO_BONUS_CBA_D("BONUS CBA"),
        CARTAO_BANESCARD_D("BANESCARD"),
        CARTAO_ELO_DEBITO_D("ELO DEBITO");

        private String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

        public String get() {
            return text;
        }
    }
}
