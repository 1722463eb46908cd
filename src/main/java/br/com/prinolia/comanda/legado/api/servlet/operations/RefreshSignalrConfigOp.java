/*
 * Builds a GET request with action RefreshSignalrConfig and no other parameters.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class RefreshSignalrConfigOp extends BaseServlet {

    public RefreshSignalrConfigOp(String endereco) {
        super (endereco, "GET");

        addParametro("action",  "RefreshSignalrConfig");
    }

}
