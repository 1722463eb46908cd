/*
 * Gives each sale status a fixed integer key; parse turns a stored key back into its constant.
 */
package com.welmeren.comanda.domain.caixa.enums;

public enum StatusVenda {
    Aberto(1),
    Finalizado(2),
    Cancelado(3),
    Erro(4),
    Abortado(5);

    //<editor-fold desc="Atributo">
    public int key;
    //</editor-fold>

    //<editor-fold desc="Construtor">
    StatusVenda(int key) {
        this.key = key;
    }
    //</editor-fold>

    //<editor-fold desc="Métodos Gerais">
    public static StatusVenda parse(int key) {
        for (StatusVenda value : StatusVenda.values()) {
            if (value.key == key) {
                return value;
            }
        }
        // Any key outside 1 to 5 yields Abortado, so callers never receive null.
        return StatusVenda.Abortado;
    }
    //</editor-fold>
}
