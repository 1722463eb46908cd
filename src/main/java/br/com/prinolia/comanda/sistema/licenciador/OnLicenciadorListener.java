/*
 * Callbacks through which the license dialog reports a cancel or the offer the user picked.
 */
package br.com.prinolia.comanda.sistema.licenciador;

import com.welmeren.comanda.domain.seguranca.licenciador.model.Oferta;

public interface OnLicenciadorListener {

    void cancelarOperacao();

    void ofertaSelecionada(Oferta oferta);
}
