/*
 * Declares EnviarMensagemPontoProducao, which takes a production-point listener and a reason
 * string.
 */
package br.com.prinolia.comanda.legado.api;

import br.com.prinolia.comanda.mensagem.chat.PontoDeProducaoListener;

public interface PontoProducaoService {

    void EnviarMensagemPontoProducao(PontoDeProducaoListener pontoDeProducaoListener, String motivo);
}
