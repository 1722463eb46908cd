/*
 * Holds shared double constants for whole and fractional quantities; the thirds come in two
 * three-decimal values each, one ending a thousandth higher than the other.
 */
package com.welmeren.comanda.domain.lancamento.core.util;

public class QuantidadeFracaoUtil {
    public static final double INTEIRO = 1.0;
    public static final double UM_MEIO = 0.5;
    public static final double UM_QUARTO = 0.25;
    public static final double TRES_QUARTO = 0.75;
    public static final double DOIS_TERCO = 0.666;
    public static final double DOIS_TERCO_AJUSTE = 0.667;
    public static final double UM_TERCO = 0.333;
    public static final double UM_TERCO_AJUSTE = 0.334;
}
