/*
 * Callbacks that report a chosen Setor or a cancelled selection.
 */
package br.com.prinolia.comanda.core.setor;

import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;

public interface OnSetorListener {

    void setorSelecionado(Setor setor);
    void cancelarOperacao();

}
