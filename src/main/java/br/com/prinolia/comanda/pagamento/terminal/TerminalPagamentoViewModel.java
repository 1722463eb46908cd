/*
 * Holds the terminal-list request for TerminalDialogFragment. The injected repository is asked for
 * terminals using the configured license code, and the result is sent into one MutableLiveData
 * that the fragment observes. Whichever of the two public methods runs first creates the LiveData,
 * and it is reused after that, so retries publish to the same observer.
 */
package br.com.prinolia.comanda.pagamento.terminal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPaymentHubRepository;
import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;

import java.util.List;

import javax.inject.Inject;

public class TerminalPagamentoViewModel extends BaseViewModel {
    public static final String CODIGO_TERMINAL_PREFERENCIAL = "CodigoTerminalPreferencial";

    @Inject
    IPaymentHubRepository paymentHubRepository;

    private MutableLiveData<Resource<List<TerminalPagamento>>> resourceMutableLiveData;

    public TerminalPagamentoViewModel() {
        // Injection runs in the constructor, so paymentHubRepository is set before
        // startRequestServer can be called.
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public void startRequestServer(){
        if (resourceMutableLiveData == null){
            resourceMutableLiveData = new MutableLiveData<>();
        }
        observerResourceLoading(paymentHubRepository.getTerminaisEstabelecimento(ConfiguracoesService.getInstance().getApi().getCodigoLicenca()), resourceMutableLiveData);
    }

    public LiveData<Resource<List<TerminalPagamento>>> getObserverTerminais(){
        if (resourceMutableLiveData == null){
            resourceMutableLiveData = new MutableLiveData<>();
        }
        return resourceMutableLiveData;
    }
}
