/*
 * Holds the pending NFC write data and exposes one LiveData for reads and one for writes, each
 * created on first use. The constructor gets INfcService through the app's Injector component.
 * Each operation passes the service's result and its LiveData to observerResourceLoading from
 * BaseViewModel.
 */
package br.com.prinolia.comanda.configuracoes.venda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import com.welmeren.comanda.domain.core.base.api.Resource;

import javax.inject.Inject;

public class ConfiguracaoVendaViewModel extends BaseViewModel {
    @Inject
    INfcService nfcService;

    /**
     * Null until first set. An empty string marks a plain read, and a number means the next
     * successful read leads to a write.
     */
    private String dadosParaGravacao;
    private MutableLiveData<Resource<String>> resourceEscreverNfcLiveData;
    private MutableLiveData<Resource<String>> resourceLerNfcLiveData;

    public ConfiguracaoVendaViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public LiveData<Resource<String>> getObserverEscreverNfc() {
        if (resourceEscreverNfcLiveData == null) {
            resourceEscreverNfcLiveData = new MutableLiveData<>();
        }
        return resourceEscreverNfcLiveData;
    }

    /**
     * The service writes whatever setDadosParaGravacao stored last, so that must be called first.
     * The LiveData is also created here in case nobody has observed it yet.
     */
    public void escreverCartaoNfc() {
        if (resourceEscreverNfcLiveData == null) {
            resourceEscreverNfcLiveData = new MutableLiveData<>();
        }
        observerResourceLoading(nfcService.escreverCartaoNfc(getDadosParaGravacao()), resourceEscreverNfcLiveData);
    }

    public LiveData<Resource<String>> getObserverLerNfc() {
        if (resourceLerNfcLiveData == null) {
            resourceLerNfcLiveData = new MutableLiveData<>();
        }
        return resourceLerNfcLiveData;
    }

    public void lerCartaoNfc() {
        if (resourceLerNfcLiveData == null) {
            resourceLerNfcLiveData = new MutableLiveData<>();
        }

        observerResourceLoading(nfcService.lerCartaoNfc(), resourceLerNfcLiveData);
    }

    public String getDadosParaGravacao() {
        return dadosParaGravacao;
    }

    public void setDadosParaGravacao(String dadosParaGravacao) {
        this.dadosParaGravacao = dadosParaGravacao;
    }
}
