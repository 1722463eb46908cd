package br.com.prinolia.comanda.mensagem.chat;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.mensagem.entity.ControleMensagem;
import com.welmeren.comanda.domain.mensagem.entity.DadosMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;
import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatFragmentViewModel extends BaseViewModel {

    @Inject
    IMensagemRepository mensagemRepository;

    private DadosMensagem dadosMensagem;

    public ChatFragmentViewModel() {
        // Service
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    DadosMensagem getDadosMensagem() {
        if (dadosMensagem == null) {
            setDadosMensagem(new DadosMensagem());
        }
        return dadosMensagem;
    }

    void setDadosMensagem(DadosMensagem dadosMensagem) {
        this.dadosMensagem = dadosMensagem;
    }

    /**
     * Marks as read the unread messages meant for the logged user: those addressed to them, and
     * those sent to a production point by someone else. Empty input returns at once, and the
     * repository is called only when there is something to mark.
     */
    void enviarDadosLeitura(List<Mensagem> mensagensFiltradas) {

        if (mensagensFiltradas.size() == 0) {
            return;
        }

        List<ControleMensagem> controles = new ArrayList<>();
        long idUsuario = ConfiguracoesService.getInstance().getApi().getIdFuncionario();

        for (Mensagem mensagem : mensagensFiltradas) {

            // Every message must carry a controle object. A null read date means unread.
            boolean naoFoiLido = mensagem.getControle().getDataLeitura() == null;

            if (naoFoiLido && idUsuario == mensagem.getIdFuncionarioDestinatario()) {
                controles.add(new ControleMensagem(mensagem.getId(), idUsuario));
            }

            if (naoFoiLido && mensagem.getIdPontoProducaoDestinatario() >= 0 && mensagem.getIdFuncionarioRemetente() != idUsuario) {
                controles.add(new ControleMensagem(mensagem.getId(), idUsuario));
            }
        }

        if (controles.size() > 0) {
            mensagemRepository.inserirControleLeitura(controles);
        }
    }
}
