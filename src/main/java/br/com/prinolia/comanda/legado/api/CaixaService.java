/*
 * Declares the open-register check whose result CaixaServiceImpl reports to the activity.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.core.base.BaseActivity;

public interface CaixaService {
    void validarCaixaAberto(BaseActivity baseActivity, String loading);
}
