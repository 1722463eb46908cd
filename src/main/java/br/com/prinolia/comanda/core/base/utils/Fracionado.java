/*
 * Fraction constants for fractional sales, as doubles and matching text forms. Thirds are cut to
 * three decimals, so the adjusted values make each pair sum to one: 0.666 + 0.334 = 1.0 and 0.333
 * + 0.667 = 1.0.
 */
package br.com.prinolia.comanda.core.base.utils;

public class Fracionado {

    public static final double DOIS_TERCO = 0.666;
    public static final double DOIS_TERCO_AJUSTE = 0.667;

    public static final double UM_TERCO = 0.333;
    public static final double UM_TERCO_AJUSTE = 0.334;

    public static final double UM_QUARTO = 0.25;
    public static final double TRES_QUARTO = 0.75;
    public static final double DOIS_QUARTO = 0.5;
    public static final double INTEIRO = 1;

    public static final String UM_QUARTO_ = "00250";
    public static final String TRES_QUARTO_ = "00750";
    public static final String DOIS_QUARTO_ = "00500";

    public static final String DOIS_TERCO_ = "00666";
    public static final String DOIS_TERCO_AJUSTE_ = "00667";

    public static final String UM_TERCO_ = "00333";
    public static final String UM_TERCO_AJUSTE_ = "00334";

    public static final String INTEIRO_ = "1";


    private Fracionado() {
    }
}
