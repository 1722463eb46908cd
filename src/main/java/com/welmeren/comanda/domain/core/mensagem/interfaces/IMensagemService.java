/*
 * Contract for message handling: an observable message list, an observable send result that also
 * carries validation warnings, and building a message checked for text.
 */
package com.welmeren.comanda.domain.core.mensagem.interfaces;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.mensagem.entity.DadosMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;

import java.util.List;

public interface IMensagemService {

    ObservableResource<List<Mensagem>> getMensagens();

    ObservableResource<Boolean> enviarMensagem();

    Mensagem obterMensagemValida(String descricao, DadosMensagem dadosMensagem);
}
