/*
 * Provides the service root URL that every request builder in this package extends.
 */
package br.com.prinolia.comanda.legado.api.servlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class BaseData {

    public String montarInicioUrl() {
        return "http://" + ConfiguracoesService.getInstance().getApi().getIpServidor() + "/ServicoIntegracaoComanda/Servico.svc";
    }

}
