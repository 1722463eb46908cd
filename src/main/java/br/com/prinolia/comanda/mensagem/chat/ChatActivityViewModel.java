/*
 * Holds the chat state for ChatActivity: the current DadosMensagem, a LiveData with the message
 * list from IMensagemRepository, and a LiveData with the result of a send. The service and the
 * repository are injected in the constructor through Injector. Both LiveData fields are created
 * lazily by either their getter or the action that feeds them, so the activity and the repository
 * share one instance whatever the call order.
 */
package br.com.prinolia.comanda.mensagem.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.mensagem.interfaces.IMensagemService;
import com.welmeren.comanda.domain.mensagem.entity.DadosMensagem;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;
import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;

import java.util.List;

import javax.inject.Inject;

public class ChatActivityViewModel extends BaseViewModel {

    @Inject
    IMensagemService chatService;

    @Inject
    IMensagemRepository mensagemRepository;

    private DadosMensagem dadosMensagem;
    private MutableLiveData<Resource<List<Mensagem>>> resourceMutableLiveData;
    private MutableLiveData<Resource<Boolean>> enviarMensagem;

    public ChatActivityViewModel() {
        // Service
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    /**
     * Never returns null. An empty DadosMensagem is created and stored when none was set.
     */
    DadosMensagem getDadosMensagem() {
        if (dadosMensagem == null) {
            setDadosMensagem(new DadosMensagem());
        }
        return dadosMensagem;
    }

    void setDadosMensagem(DadosMensagem dadosMensagem) {
        this.dadosMensagem = dadosMensagem;
    }

    void startChat() {
        if (resourceMutableLiveData == null) {
            resourceMutableLiveData = new MutableLiveData<>();
        }
        // The repository result is routed into the same LiveData the activity observes, so a retry
        // updates the same observers.
        observerResourceNotLoading(mensagemRepository.getMensagens(), resourceMutableLiveData);
    }

    LiveData<Resource<List<Mensagem>>> getObserverMensagens() {
        if (resourceMutableLiveData == null) {
            resourceMutableLiveData = new MutableLiveData<>();
        }
        return resourceMutableLiveData;
    }

    /**
     * Validation is delegated to chatService together with the current conversation data. The
     * returned message's isValida decides whether anything is sent.
     */
    Mensagem obterMensagem(String texto) {
        return chatService.obterMensagemValida(texto, getDadosMensagem());
    }

    /**
     * Writes into enviarMensagem, so getObserverEnviarMensagem must already have created it.
     * ChatActivity calls that getter in onCreate, before any send can happen.
     */
    void enviarMensagemServidor(Mensagem mensagem) {
        if (mensagem.isValida()) {
            observerResourceLoading(mensagemRepository.inserirMensagem(mensagem), enviarMensagem);
        }
    }

    LiveData<Resource<Boolean>> getObserverEnviarMensagem() {
        if (enviarMensagem == null) {
            enviarMensagem = new MutableLiveData<>();
        }
        return enviarMensagem;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
