/*
 * Declares liberarMesa, which DebitoTecnicoServiceImpl implements against the server.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.core.base.BaseActivity;

public interface DebitoTecnicoService {
    void liberarMesa(BaseActivity currentUI);
}
