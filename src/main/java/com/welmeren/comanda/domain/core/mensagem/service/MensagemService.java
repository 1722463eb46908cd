/*
 * Shared service that builds outgoing messages and exposes two observable resources, one for
 * message lists and one for send results. obterMensagemValida fills a Mensagem from the caller's
 * destination data plus sender details read from ConfiguracoesService; on empty text it marks the
 * message invalid and publishes a warning on the send resource. Both resources are created on
 * first access and kept, so observers of the returned object see later updates.
 */
package com.welmeren.comanda.domain.core.mensagem.service;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.mensagem.interfaces.IMensagemService;
import com.welmeren.comanda.domain.mensagem.entity.DadosMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;
import com.welmeren.comanda.domain.mensagem.entity.PontoProducao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MensagemService implements IMensagemService {

    private static MensagemService service;
    private ObservableResource<List<Mensagem>> mensagenResorce;
    private ObservableResource<Boolean> enviarMensagemResorce;

    public static MensagemService getInstance() {
        if (service == null) {
            service = new MensagemService();
        }

        return service;
    }

    @Override
    public ObservableResource<List<Mensagem>> getMensagens() {
        if (mensagenResorce == null) {
            this.setMensagens(new ObservableResource<>());
        }

        return mensagenResorce;
    }

    @Override
    public ObservableResource<Boolean> enviarMensagem() {
        // Created on first call; replacing it through setEnviarMensagem sends later warnings to
        // the new object, not to ones already handed out.
        if (enviarMensagemResorce == null) {
            this.setEnviarMensagem(new ObservableResource<>());
        }

        return enviarMensagemResorce;
    }

    @Override
    public Mensagem obterMensagemValida(String descricao, DadosMensagem dadosMensagem) {
        Mensagem mensagem = new Mensagem();

        // Only non-empty text fills the message, and dadosMensagem is read only in this branch.
        // Sender employee, sector and terminal come from the current configuration, and the send
        // time is the moment of the call.
        if (descricao != null && !descricao.isEmpty()) {
            mensagem.setDescricaoMensagem(descricao);
            mensagem.setIdConta(dadosMensagem.getNumeroConta());
            mensagem.setNumeroPedido(dadosMensagem.getNumeroPedido());
            mensagem.setIdFuncionarioDestinatario(dadosMensagem.getIdFuncionarioDestinatario());
            mensagem.setIdSetorDestinatario(dadosMensagem.getIdSetorDestinatario());
            mensagem.setIdPontoProducaoDestinatario(dadosMensagem.getIdPontoProducaoDestinatario());
            mensagem.setIdFuncionarioRemetente(ConfiguracoesService.getInstance().getApi().getIdFuncionario());
            mensagem.setIdSetorRemetente(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo());
            mensagem.setIdTerminal(ConfiguracoesService.getInstance().getColetor().getGuid());
            mensagem.setDataEnvio(new Date());
            mensagem.setValida(true);
        } else {
            mensagem.setValida(false);
            notificarErro("Insira um texto.");
        }

        return mensagem;
    }

    /**
     * Wraps one business warning with code 0 in an exception result and sets it on the send
     * resource, so every observer of enviarMensagem receives it.
     */
    private void notificarErro(String mensagem) {
        List<ResourceException> errorList = new ArrayList<>();
        errorList.add(
                new ResourceException(
                        0L,
                        mensagem,
                        ResourceException.Category.BUSINESS,
                        ResourceException.Type.WARNING,
                        "",
                        ""
                )
        );

        this.enviarMensagem().setResource(Resource.exception(errorList));
    }

    public void setEnviarMensagem(ObservableResource<Boolean> enviarMensagemResorce) {
        this.enviarMensagemResorce = enviarMensagemResorce;
    }

    public void setMensagens(ObservableResource<List<Mensagem>> mensagenResorce) {
        this.mensagenResorce = mensagenResorce;
    }

    /**
     * Builds a new fixed list on each call: twelve production points with codes 0 to 11 in order.
     * Callers may change their copy without affecting others.
     */
    public static List<PontoProducao> obterPontoProducao() {
        List<PontoProducao> pontoProducaos = new ArrayList<>();

        pontoProducaos.add(new PontoProducao(0L, "COZINHA"));
        pontoProducaos.add(new PontoProducao(1L, "BAR"));
        pontoProducaos.add(new PontoProducao(2L, "COPA"));
        pontoProducaos.add(new PontoProducao(3L, "COPA 2"));
        pontoProducaos.add(new PontoProducao(4L, "COPA 3"));
        pontoProducaos.add(new PontoProducao(5L, "COPA 4"));
        pontoProducaos.add(new PontoProducao(6L, "COPA 5"));
        pontoProducaos.add(new PontoProducao(7L, "COPA 6"));
        pontoProducaos.add(new PontoProducao(8L, "COPA 7"));
        pontoProducaos.add(new PontoProducao(9L, "COPA 8"));
        pontoProducaos.add(new PontoProducao(10L, "COPA 9"));
        pontoProducaos.add(new PontoProducao(11L, "COPA 10"));

        return pontoProducaos;
    }
}
