package br.com.prinolia.comanda.sistema.tema;

import com.welmeren.comanda.domain.sistema.entity.SystemTheme;

/**
 * Outcome of the theme dialog: a chosen theme or a cancel.
 */
public interface OnTemaListener {

    void temaSelecionado(SystemTheme tema);
    void cancelarOperacao();

}
