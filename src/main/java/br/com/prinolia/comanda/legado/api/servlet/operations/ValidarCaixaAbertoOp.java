/*
 * Builds a GET request checking conditions before payment is received. The action sent is
 * ValidacoesRecebimento.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class ValidarCaixaAbertoOp extends BaseServlet {

    public ValidarCaixaAbertoOp(String endereco, String modo, String guid, String numeroMesa) {
        super (endereco, "GET");

        addParametro("action",      "ValidacoesRecebimento");
        addParametro("numeroMesa",  numeroMesa);
        addParametro("coletor",     String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        // Mode and GUID come from the caller here, while the collector code is still read from the
        // configuration.
        addParametro("modo",        modo);
        addParametro("guid",        guid);

    }

}
