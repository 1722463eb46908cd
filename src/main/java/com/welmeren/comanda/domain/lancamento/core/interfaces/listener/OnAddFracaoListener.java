/*
 * Callback that completes with a double quantity or is cancelled.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

public interface OnAddFracaoListener {

    void concluir(double quantidade);

    void cancelar();

}
