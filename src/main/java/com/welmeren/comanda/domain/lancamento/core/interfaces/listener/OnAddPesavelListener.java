/*
 * Callback that completes with a double weight value, or a cancel.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

public interface OnAddPesavelListener {

    void concluir(double peso);

    void cancelar();

}
