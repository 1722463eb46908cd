package com.welmeren.comanda.domain.configuracoes.core.service;

public class ConfiguracoesService extends ConfiguracoesServiceBase {

    private static ConfiguracoesService service;

    /**
     * Construtor não utilizado, a classe segue o padrão de Singleton e para instaciar
     * o objeto deve-se chamar a função getInstance();
     */
    private ConfiguracoesService() {
    }

    /**
     * Creates the single shared instance on the first call. Later calls return that same object.
     */
    public static ConfiguracoesService getInstance() {
        if (service == null) {
            service = new ConfiguracoesService();
        }
        return service;
    }


}
