/*
 * Builds a GET request with action AbrirAplicativo, the caller's modo, and the collector code read
 * from ConfiguracoesService when the object is constructed.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import android.content.Context;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class AbrirAplicativoOp extends BaseServlet {

    public AbrirAplicativoOp (Context context, String endereco, String modo) {
        super (endereco, "GET");

        addParametro("action",   "AbrirAplicativo");
        addParametro("coletor",  String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("modo",  modo);
    }

}
