/*
 * Declares the app-configuration call, which returns nothing and answers through an
 * OnApiRequest<Boolean>.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.OnApiRequest;

public interface LoginService {

    void processarConfiguracaoApp(BaseActivity currentUI, OnApiRequest<Boolean> retorno);
}
