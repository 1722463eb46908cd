/*
 * Callback that reports completion, or failure with a message, and carries no payload.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

public interface OnAddBaixaEstoqueListener {

    void concluir();

    void erro(String msg);

}
