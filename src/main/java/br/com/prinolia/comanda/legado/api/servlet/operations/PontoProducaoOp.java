/*
 * Builds a POST request with action EnviarMensagemPontoProducao, carrying the caller's JSON
 * unchanged.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class PontoProducaoOp extends BaseServlet {

    public PontoProducaoOp(String endereco, String json) {

        super(endereco, "POST");

        addParametro("action",   "EnviarMensagemPontoProducao");
        addParametro("json",     json);


    }
}
