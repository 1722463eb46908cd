/*
 * Declares the configuration run that ConfiguracaoServiceImpl finishes by opening the login
 * screen.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.core.base.BaseActivity;

public interface ConfiguracaoService {
    void realizarConfiguracaoNew(BaseActivity abstractActivity);
}
