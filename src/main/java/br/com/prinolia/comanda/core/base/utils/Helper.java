/*
 * Checks for whole numbers: 2.0 % 1 is 0, 2.5 % 1 is 0.5.
 */
package br.com.prinolia.comanda.core.base.utils;

public class Helper {

    public static boolean verificaNumeroInteiro(double quantidade) {
        return quantidade % 1 == 0;
    }
}
