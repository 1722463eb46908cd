/*
 * Callback that completes with an observation text, an error message, or a cancel.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

public interface OnAddObservacaoListener {

    void concluir(String observacao);

    void erro(String msg);

    void cancelar();

}
