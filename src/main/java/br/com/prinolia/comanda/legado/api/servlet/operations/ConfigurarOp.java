/*
 * Builds a GET request with action Configurar. It identifies the device by collector code and
 * GUID, both taken from the configuration at construction.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import android.content.Context;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class ConfigurarOp extends BaseServlet {

    public ConfigurarOp (Context context, String endereco) {
        super (endereco, "GET");

        addParametro("action",      "Configurar");
        // User code, operator name and sector are always sent as the fixed text "0" in this
        // request.
        addParametro("codigoUsuario", "0");
        addParametro("nomeOperador",    "0");
        addParametro("coletor",   String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("setor", "0");
        addParametro("guid",         ConfiguracoesService.getInstance().getColetor().getGuid().toString());

    }

}
