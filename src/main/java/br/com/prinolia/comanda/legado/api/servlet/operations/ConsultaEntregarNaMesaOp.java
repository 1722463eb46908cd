/*
 * Builds a GET request with action ConsultaEntregarNaMesa and no other parameters.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class ConsultaEntregarNaMesaOp extends BaseServlet {

    public ConsultaEntregarNaMesaOp(String endereco) {
        super (endereco, "GET");

        addParametro("action",  "ConsultaEntregarNaMesa");
    }
}
