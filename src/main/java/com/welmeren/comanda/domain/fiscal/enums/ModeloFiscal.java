/*
 * Maps integer keys to fiscal document models. parse returns the model whose key matches, and SAT
 * for any unknown key.
 */
package com.welmeren.comanda.domain.fiscal.enums;

public enum ModeloFiscal {
    SAT(1),
    NFCe(2),
    BNF(3),
    ECF(4),
    NFE(5);

    public int key;

    ModeloFiscal(int key) {
        this.key = key;
    }

    public static ModeloFiscal parse(int key) {
        for (ModeloFiscal modelo : ModeloFiscal.values()) {
            if (modelo.key == key) {
                return modelo;
            }
        }

        return ModeloFiscal.SAT;
    }
}
