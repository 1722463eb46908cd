/*
 * Receives the client picked in the dialog, or notice that the user cancelled.
 */
package br.com.prinolia.comanda.portaria.cadastroPortaria.cliente;

import com.welmeren.comanda.domain.portaria.entity.ClientePortaria;

public interface OnClienteListener {
    void clienteSelecionado(ClientePortaria cliente);

    void cancelarOperacao();
}
