/*
 * Sends a message to a production point and reports the outcome to a PontoDeProducaoListener. The
 * JSON body goes into an anonymous PontoProducaoData, and enviar starts the request. The
 * overridden exibirResultado turns the service reply into either a sucesso or an erro call on the
 * listener.
 */
package br.com.prinolia.comanda.legado.api.impl;

import br.com.prinolia.comanda.legado.api.PontoProducaoService;
import br.com.prinolia.comanda.legado.api.servlet.data.PontoProducaoData;
import br.com.prinolia.comanda.legado.api.servlet.data.RespostaServico;
import br.com.prinolia.comanda.mensagem.chat.PontoDeProducaoListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PontoProducaoServiceImpl implements PontoProducaoService {

    @Override
    public void EnviarMensagemPontoProducao(PontoDeProducaoListener listener, String jsonPostPontoDeProducao) {
        // The anonymous subclass captures the listener, so the reply handling below can reach it
        // without any extra field.
        PontoProducaoData pontoProducao = new PontoProducaoData(jsonPostPontoDeProducao) {
            @Override
            public void exibirResultado(RespostaServico servicoResposta) {
                if (servicoResposta.isSucesso()) {
                    JSONObject jsonResult;
                    try {
                        jsonResult = new JSONObject(servicoResposta.getMessagem());
                        // An empty EnviarMensagemPontoProducaoResult counts as success, and any
                        // other text becomes the error message. If the reply is not JSON or lacks
                        // the key, a JSONException is thrown and handled by the catch below.
                        if (jsonResult.getString("EnviarMensagemPontoProducaoResult").equals("")) {
                            listener.sucesso();
                        } else {
                            listener.erro(jsonResult.getString("EnviarMensagemPontoProducaoResult"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The parse failure still reaches the listener as an error, so the caller
                        // is not left waiting for a result.
                        listener.erro(e.getMessage());
                    }
                } else {
                    // When the response is not successful, the raw message is handed to the
                    // listener unchanged.
                    listener.erro(servicoResposta.getMessagem());
                }
            }
        };
        pontoProducao.enviar();
    }
}
