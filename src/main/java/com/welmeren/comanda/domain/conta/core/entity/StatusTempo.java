/*
 * Gives the hex display color for a time status code compared by ordinal; any code outside 0 to 2
 * gets the blue default.
 */
package com.welmeren.comanda.domain.conta.core.entity;

public enum StatusTempo
{
    NORMAL, ALERTA, URGENTE;

    public static String getCorStatus(int status) {
        if (status == NORMAL.ordinal()) {
            return "#33cc33"; // verde
        }
        if (status == ALERTA.ordinal()) {
            return "#ff9900"; // laranja
        }
        if (status == URGENTE.ordinal()) {
            return "#ff0000"; // vermelho
        }
        return "#0099ff"; // azul
    }
}
