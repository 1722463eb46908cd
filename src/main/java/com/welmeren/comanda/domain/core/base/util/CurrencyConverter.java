/*
 * Converts money between cents held in a long, doubles, BigDecimal and pt-BR currency text. Money
 * formatting always ends in toStringMoney(long), which uses
 * GlobalConstantes.UTIL.CURRENCY_INSTANCE. Parsing strips the symbol, spaces and separators.
 * Two-place rounding goes through truncateReturnDecimal(double, int), whose rule for positive
 * values depends on the PDV version read from ConfiguracoesService.
 */
package com.welmeren.comanda.domain.core.base.util;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyConverter 
{

    public static String toStringMoney(long valor) 
    {
        // Takes cents: 1250 is formatted as 12.50 in pt-BR currency form and a space is added
        // after the symbol. Any parentheses the formatter uses for negatives become " - ".
        return GlobalConstantes.UTIL.CURRENCY_INSTANCE.format((double) valor / 100).replace(GlobalConstantes.UTIL.SYMBOL, GlobalConstantes.UTIL.SYMBOL + " ").replace("(", " - ").replace(")", "") ;
    }

    public static String toStringDecimal(long valor) 
    {
        return toStringMoney(valor).replace(GlobalConstantes.UTIL.SYMBOL, "").replace(" ", "");
    }

    public static String toStringDecimal(String valor) 
    {
        try { return toStringDecimal(Long.parseLong(justNumber(valor)));
        } catch (Exception e) {return toStringDecimal(0);}
    }

    public static String toStringMoney(String valor)
    {
        // Every digit counts as a cent, so the sign and separators are dropped and "R$ 3,45"
        // becomes 345. Text without digits, or too long for a long, falls back to zero.
        try { return toStringMoney(Long.parseLong(justNumber(valor)));
        } catch (Exception e) {return toStringMoney(0);}
    }

    public static String toStringMoney(double valor)
    {
        return toStringMoney(CurrencyConverter.truncateReturnDecimal(valor));
    }
    
    public static String toStringMoney(float valor)
    {
        return toStringMoney((double) valor);
    }

    public static String toStringMoney(BigDecimal valor)
    {
        return CurrencyConverter.truncateReturnString(valor);
    }

    public static BigDecimal toDecimal(String valor)
    {
        if (valor == null || valor.equals("") )
            return BigDecimal.ZERO;

        // "R$ 1.234,56" loses the symbol, spaces and thousand dots, and its comma becomes a point,
        // giving 1234.56 with no rounding. Non-numeric leftovers make the BigDecimal constructor
        // throw NumberFormatException.
        valor = valor.replace(GlobalConstantes.UTIL.SYMBOL, "").replace(" ", "").replace(".", "").replace(",", ".");
        return new BigDecimal(valor.replace("\u00A0" , "").replace("\\s+" , ""));
    }

    public static BigDecimal toDecimal(double valor)
    {
        return CurrencyConverter.truncateReturnDecimal(valor);
    }
    
    public static BigDecimal toDecimal(long valor)
    {
        return CurrencyConverter.truncateReturnDecimal(valor);
    }

    public static BigDecimal toDecimalMoney(long valor)
    {
        return CurrencyConverter.truncateReturnDecimal((double)valor / 100);
    }

    public static long toLong(String valor)
    {
        // The leading "0" makes text without digits give 0. Only digits remain, so "R$ 12,50"
        // gives 1250 and a minus sign is lost; numbers past long range throw
        // NumberFormatException.
        valor = justNumber("0" + valor);
        if (valor.equals(""))
            return 0;
        return Long.parseLong(valor);
    }

    public static long toLong(double valor)
    {
        String v = justNumber("0" + toStringMoney(valor));
        if (v.equals(""))
            return 0;
        return Long.parseLong(v);
    }

    public static int toInt(double valor)
    {
        String v = justNumber("0" + toStringMoney(valor));
        if (v.equals(""))
            return 0;
        return Integer.parseInt(v);
    }

    public static int toInt(String valor)
    {
        valor = justNumber("0" + valor);
        if (valor.equals(""))
            return 0;
        return Integer.parseInt(valor);
    }

    private static String justNumber(String str) {
        return str.replace(GlobalConstantes.UTIL.SYMBOL, "").replace(" ", "").replace(",", "").replace(".", "").replace("\u00A0" , "").replace("\\s+" , "").replaceAll(GlobalConstantes.NON_DIGITS, "");
    }
    
    public static BigDecimal truncateReturnDecimalLegacy(double valor, int casasDecimais) 
    {
        return new BigDecimal(String.valueOf(valor)).setScale(casasDecimais,BigDecimal.ROUND_FLOOR);
    }
    
    public static BigDecimal roundReturnDecimal(double valor, int casasDecimais) 
    {
        return new BigDecimal(String.valueOf(valor)).setScale(casasDecimais,BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal truncateReturnDecimal(double valor, int casasDecimais)
    {
        // Zero and negatives round toward positive infinity, so -2.349 gives -2.34. Positives
        // floor on older PDV versions (2.349 to 2.34) and round half up otherwise (2.345 to 2.35).
        // String.valueOf gives the double's shortest decimal text, so 0.1 is scaled as 0.1 and not
        // as its binary expansion.
        if(valor > 0){
            // Versões do PDV anteriores a 3.2406 truncam; as demais arredondam
            if(ConfiguracoesService.getInstance().getVersao().getPdvVersaoAtualFull() < 3_2406_0000L){
                return CurrencyConverter.truncateReturnDecimalLegacy(valor, casasDecimais);
            }else{
                return CurrencyConverter.roundReturnDecimal(valor, casasDecimais);
            }
        }else{
            return new BigDecimal(String.valueOf(valor)).setScale(casasDecimais,BigDecimal.ROUND_CEILING);
        }
    }

    public static BigDecimal truncateReturnDecimal(double valor)
    {
        return CurrencyConverter.truncateReturnDecimal(valor, 2);
    }

    public static BigDecimal truncateReturnDecimal(BigDecimal valor)
    {
        return CurrencyConverter.truncateReturnDecimal(valor.doubleValue(), 2);
    }

    private static String truncateReturnString(BigDecimal valor) {
        // 12.5 rounds to 12.50, becomes "12,50" and is reparsed as 1250 cents. -3.45 becomes
        // "-3,45"; its digit-only parse loses the sign, so it is read as 345 and negated back to
        // -345.
        String valorTrunc = truncateReturnDecimal(valor).toString().replace(",", "").replace(".", ",").replace("\u00A0" , "").replace("\\s+" , "");
        if (valorTrunc.startsWith("-"))
            return toStringMoney(-CurrencyConverter.toLong(valorTrunc));
        return toStringMoney(valorTrunc);
    }

    public static String toStringFormatQuantidade(double quantidade, String textoComplementar)
    {
        // Separa o texto complementar da quantidade
        if (!textoComplementar.equals(""))
            textoComplementar = GlobalConstantes.ESPACO + textoComplementar;
        // Verificando se existe casas decimais
        int intv = (int) quantidade;

        // Flag que indica se a quantidade é inteira
        boolean decimal = intv == quantidade;

        String quantidadeProduto;

        // decimal is true for whole quantities. Other quantities get three places, floored, with a
        // point decimal and comma grouping: 1.23456 gives "1.234" and 1234.5 gives "1,234.500",
        // while 2.0 gives "2".
        if(!decimal) {
            DecimalFormat fmt = new DecimalFormat("###,##0.000", new DecimalFormatSymbols(Locale.US));
            fmt.setRoundingMode(RoundingMode.FLOOR);
            quantidadeProduto = fmt.format(quantidade) + textoComplementar;
        }
        else if(quantidade > 1.0)
        	quantidadeProduto = intv + textoComplementar;
        else
        	quantidadeProduto = intv + textoComplementar;

        return quantidadeProduto;
    }
}
