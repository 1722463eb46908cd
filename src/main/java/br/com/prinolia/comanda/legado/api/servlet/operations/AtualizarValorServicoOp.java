/*
 * Builds a GET request with a caller-chosen action, carrying the table number, the chair count and
 * the retirarServico flag as text.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class AtualizarValorServicoOp extends BaseServlet {

    public AtualizarValorServicoOp(String endereco, String numeroMesa, String numeroCadeiras, boolean retirarServico, String action) {
        super (endereco, "GET");

        addParametro("action",          action);
        // numeroMesa is already a String, so this passes it through unchanged; a null value is
        // sent as the text "null".
        addParametro("numeroMesa",      String.valueOf(numeroMesa));
        addParametro("numeroCadeiras",  numeroCadeiras);
        addParametro("retirarServico",  String.valueOf(retirarServico));

    }

}
