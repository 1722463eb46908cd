/*
 * Maps integer keys to sale statuses. parse returns the matching status, and any unknown key,
 * including 0, yields Abortado.
 */
package com.welmeren.comanda.domain.fiscal.enuns;

public enum StatusVenda {
    Aberto(1),
    Finalizado(2),
    Cancelado(3),
    Erro(4),
    Abortado(5);

    public int key;

    StatusVenda(int key) {
        this.key = key;
    }

    public static StatusVenda parse(int key) {
        for (StatusVenda status : StatusVenda.values()) {
            if (status.key == key) {
                return status;
            }
        }

        return Abortado;
    }
}
