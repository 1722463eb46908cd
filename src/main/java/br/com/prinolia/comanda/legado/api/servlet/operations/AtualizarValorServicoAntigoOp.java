/*
 * Builds a GET request whose action name comes from the caller. It carries the table number and
 * the retirarServico flag, sent as the text "true" or "false".
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class AtualizarValorServicoAntigoOp extends BaseServlet {

    public AtualizarValorServicoAntigoOp(String endereco, String numeroMesa, boolean retirarServico, String action) {

        super (endereco, "GET");

        addParametro("action",          action);
        addParametro("numeroMesa",      numeroMesa);
        addParametro("retirarServico",  String.valueOf(retirarServico));

    }

}
