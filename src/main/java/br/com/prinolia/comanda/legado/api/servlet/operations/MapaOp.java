/*
 * Builds a GET request with action Mapa, identifying the device by collector code and GUID read
 * from the configuration.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import android.content.Context;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class MapaOp extends BaseServlet {

    public MapaOp(Context context, String endereco) {
        super (endereco, "GET");

        addParametro("action",      "Mapa");
        addParametro("coletor",      String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("guid",         ConfiguracoesService.getInstance().getColetor().getGuid().toString());
    }
}
