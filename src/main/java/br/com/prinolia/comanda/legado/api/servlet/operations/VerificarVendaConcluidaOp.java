/*
 * Builds a GET request whose action and table number go into the URL as path segments, with the
 * action segment first.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class VerificarVendaConcluidaOp extends BaseServlet {

    public VerificarVendaConcluidaOp(String url, String numeroMesa, String action) {
        super(url, "GET");
        this.addParametro("action", action);
        this.addParametro("numeroMesa", numeroMesa);
    }
}
