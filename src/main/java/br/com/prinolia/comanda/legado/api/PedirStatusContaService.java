/*
 * Declares two account-status calls, each taking the calling activity, a loading text and an event
 * string.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.core.base.BaseActivity;

public interface PedirStatusContaService {

    void carregaDadosConsultaStatus(String loading, BaseActivity currentUI, String event);

    void consultarStatusConta(String tag, BaseActivity baseActivity, String loading, String event);
}
