/*
 * Builds a GET request with action ConferirPedido for a table, tagged with this device's collector
 * code.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class ConferirPedidoOp extends BaseServlet {

    public ConferirPedidoOp (String endereco, long numeroMesa) {
        super (endereco, "GET");

        addParametro("action",          "ConferirPedido");
        // The table arrives as a long and is sent as decimal text; for example, 12 becomes "12".
        addParametro("numeroMesa",      String.valueOf(numeroMesa));
        addParametro("coletor",         String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));

    }

}
