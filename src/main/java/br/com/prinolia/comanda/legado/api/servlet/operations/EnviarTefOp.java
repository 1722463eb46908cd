/*
 * Builds a POST request carrying caller-supplied JSON under a caller-chosen action. It adds the
 * collector code, collector GUID and operating mode, which are read from ConfiguracoesService when
 * the request is built.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class EnviarTefOp extends BaseServlet {

    public EnviarTefOp(String endereco, String json, String action) {
        super(endereco, "POST");

        addParametro("action",           action);
        addParametro("json",             json);
        addParametro("coletor",          String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("guid",             ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        addParametro("modo",             ConfiguracoesService.getInstance().getLancamento().getModoOperacao());

    }

}
