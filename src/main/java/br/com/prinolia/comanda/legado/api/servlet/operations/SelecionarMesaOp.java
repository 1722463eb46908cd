/*
 * Builds a GET request with action SelecionarMesa for the given table. It adds the collector code,
 * GUID and operating mode, read from ConfiguracoesService at construction.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class SelecionarMesaOp extends BaseServlet {

    public SelecionarMesaOp(String endereco, String numeroMesa) {
        super (endereco, "GET");

        addParametro("action",          "SelecionarMesa");
        addParametro("numeroMesa",      numeroMesa);
        addParametro("coletor",         String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("guid",             ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        addParametro("modo",            ConfiguracoesService.getInstance().getLancamento().getModoOperacao());

    }

}
