/*
 * Arithmetic helpers for money held as BigDecimal, returning either a BigDecimal or pt-BR currency
 * text built by CurrencyConverter.toStringMoney. Addition and multiplication keep the operands'
 * full scale. Subtraction, division and percentage pass the result through
 * CurrencyConverter.truncateReturnDecimal, which cuts it to two places; for positive values the
 * rule it uses depends on the configured PDV version.
 */
package com.welmeren.comanda.domain.core.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencyCalculator 
{

    /* Properties */
    public static final String PRECO_DEFAULT = GlobalConstantes.UTIL.CURRENCY_INSTANCE.getCurrency().getSymbol() + " 0,00";
    private static final BigDecimal ONE_HUNDRED = new BigDecimal(100);

    /**
     * Soma dois valores e retorna em uma string monetária
     */
    public static String sumReturnString(BigDecimal valor1, BigDecimal valor2) 
    {
        // The sum itself is not rounded here; toStringMoney rounds it to two places before
        // formatting.
        return CurrencyConverter.toStringMoney(valor1.add(valor2));
    }

    public static BigDecimal sumReturnDecimal(BigDecimal valor1, BigDecimal valor2) 
    {
       return valor1.add(valor2);
    }

    /**
     * Subtrai dois valores e retorna em uma string monetária
     */
    public static String subtractReturnString(BigDecimal valor1, BigDecimal valor2) 
    {
        return CurrencyConverter.toStringMoney(subtractReturnDecimal(valor1, valor2));
    }

    public static BigDecimal subtractReturnDecimal(BigDecimal valor1, BigDecimal valor2)
    {
        // The result is cut to two places: 10.005 minus 0 gives 10.00 on older PDV versions and
        // 10.01 otherwise.
        return CurrencyConverter.truncateReturnDecimal(valor1.subtract(valor2));
    }

    public static String subtractReturnString(String valor1, String valor2) 
    {
        // Both strings are parsed as pt-BR money text, with null or empty read as zero, so "R$
        // 10,00" and "R$ 2,50" give 7.50, returned formatted.
        return subtractReturnString(CurrencyConverter.toDecimal(valor1), CurrencyConverter.toDecimal(valor2));
    }

    /**
     * Divide um valor por um inteiro e retorna em uma string monetária
     */
    public static String divideReturnString(BigDecimal valor1, int valor2) 
    {
        return CurrencyConverter.toStringMoney(divideReturnDecimal(valor1, BigDecimal.valueOf(valor2)));
    }

    public static String divideReturnString(BigDecimal valor1, long valor2) 
    {
        return CurrencyConverter.toStringMoney(divideReturnDecimal(valor1, BigDecimal.valueOf(valor2)));
    }

    public static String divideReturnString(BigDecimal valor1, BigDecimal valor2)
    {
        return CurrencyConverter.toStringMoney(divideReturnDecimal(valor1, valor2));
    }

    public static BigDecimal divideReturnDecimal(BigDecimal valor1, BigDecimal valor2)
    {
        // Divides to four places with banker's rounding, then to two, so 10 / 3 gives 3.3333 and
        // then 3.33; a zero divisor makes BigDecimal.divide throw ArithmeticException.
        return CurrencyConverter.truncateReturnDecimal(valor1.divide(valor2, 4, RoundingMode.HALF_EVEN));
    }


    /* Multiplication */
    public static BigDecimal multiplyReturnDecimal(BigDecimal valor1, BigDecimal valor2) 
    {
        return valor1.multiply(valor2);
    }

    /**
     * Multiplica um valor por um número inteiro
     */
    public static BigDecimal multiplyReturnDecimal(BigDecimal valor1, int valor2)
    {
        // No rounding is applied: 2.50 times 3 stays 7.50, with the operand's scale.
        return multiplyReturnDecimal(valor1,  new BigDecimal(valor2));
    }

    public static BigDecimal multiplyReturnDecimal(String valor1, int valor2)
    {
        return multiplyReturnDecimal(CurrencyConverter.toDecimal(valor1), valor2);
    }

    public static BigDecimal percentageReturnDecimal(BigDecimal valor1, int valor2)
    {
        // The int percentage becomes a two-place BigDecimal through toDecimal(long), so 15 becomes
        // 15.00.
        return percentageReturnDecimal(valor1, CurrencyConverter.toDecimal(valor2));
    }

    public static BigDecimal percentageReturnDecimal(BigDecimal valor1, BigDecimal valor2)
    {
        // Multiplies first and divides by ONE_HUNDRED last: 19.99 at 10 percent gives 199.90, then
        // 1.9990, then 1.99 on older PDV versions or 2.00 otherwise.
        return divideReturnDecimal(multiplyReturnDecimal(valor1, valor2), ONE_HUNDRED);
    }

    public static BigDecimal percentageReturnDecimal(String valor1, int valor2)
    {
        return percentageReturnDecimal(CurrencyConverter.toDecimal(valor1), CurrencyConverter.toDecimal(valor2));
    }


    public static String multiplyReturnString(BigDecimal valor1, int valor2) 
    {
        return CurrencyConverter.toStringMoney(multiplyReturnDecimal(valor1, valor2));
    }

}
