/*
 * Receives the result of every HTTP response or transport failure.
 */
package br.com.prinolia.comanda.legado.api.servlet.task;

import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;

public interface ResponseListener {
    void onResponseReceived(RespostaServico result);
}
