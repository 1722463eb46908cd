package com.welmeren.comanda.domain.mensagem.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.mensagem.entity.ControleMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;

import java.util.List;

/**
 * Message access for the domain layer. The outcome of inserirMensagem is read from the returned
 * Boolean resource, not from a plain return value.
 */
public interface IMensagemRepository extends IRepository {

    /**
     * Obtém o repositório observável das mensagens.
     *
     * @return Repositório observável das mensagens.
     */
    ObservableResource<List<Mensagem>> getMensagens();

    /**
     * Insere uma mensagem.
     *
     * @param mensagem Mensagem a ser inserida.
     */
    ObservableResource<Boolean> inserirMensagem(Mensagem mensagem);

    /**
     * Insere os dados de controle de leitura das mensagens.
     *
     * @param controles Controles a serem inseridos.
     */
    void inserirControleLeitura(List<ControleMensagem> controles);


    /**
     * Atualiza o repositório observável de informações.
     */
    void refresh();
}
