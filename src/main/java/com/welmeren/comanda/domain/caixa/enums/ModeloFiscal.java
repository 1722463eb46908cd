/*
 * Ties each constant to a fixed integer key, stored as a number and read back through parse.
 */
package com.welmeren.comanda.domain.caixa.enums;

public enum ModeloFiscal {

    SAT(1),
    NFCe(2),
    BNF(3),
    ECF(4),
    NFE(5);


    //<editor-fold desc="Atributo">
    public int key;
    //</editor-fold>

    //<editor-fold desc="Construtor">
    ModeloFiscal(int key) {
        this.key = key;
    }
    //</editor-fold>

    //<editor-fold desc="Métodos Gerais">
    public static ModeloFiscal parse(int key) {
        for (ModeloFiscal value : ModeloFiscal.values()) {
            if (value.key == key) {
                return value;
            }
        }
        // Unknown keys, such as 0 or 6, fall back to SAT rather than null.
        return ModeloFiscal.SAT;
    }
    //</editor-fold>

}
