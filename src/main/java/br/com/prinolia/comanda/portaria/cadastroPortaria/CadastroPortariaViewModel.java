/*
 * Holds the state of a CadastroPortaria screen: a CPF string, a lazily created CadastroPortaria,
 * and four LiveData channels that screens observe for NFC reads, loading a record by card code and
 * inserting a record. Its dependencies are filled in by the injector during construction, so every
 * request method can use them right away. Each request method first makes sure its LiveData
 * exists. It then passes the source returned by the NFC service or repository, together with that
 * LiveData, to the inherited observerResourceLoading. A caller subscribes through the matching
 * getObserver method and then triggers the request.
 */
package br.com.prinolia.comanda.portaria.cadastroPortaria;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.setor.SetorBaseViewModel;
import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.portaria.entity.CadastroPortaria;
import com.welmeren.comanda.domain.portaria.repository.ICadastroPortariaRepository;

import javax.inject.Inject;

/**
 * Extends SetorBaseViewModel to reuse its sector loading. The injected fields below are protected
 * or package-visible rather than private because the members injector assigns them directly.
 */
public class CadastroPortariaViewModel extends SetorBaseViewModel {

    @Inject
    protected ISetorRepository setorRepository;

    @Inject
    INfcService nfcService;

    @Inject
    ICadastroPortariaRepository cadastroPortariaRepository;

    private MutableLiveData<Resource<String>> resourceCartaoNfcLiveData;
    private MutableLiveData<Resource<String>> resourceTagNfcLiveData;
    private MutableLiveData<Resource<CadastroPortaria>> resourceCadastroPortaria;
    private MutableLiveData<Resource<Boolean>> resourceInserirCartaoPortaria;
    private CadastroPortaria cadastroPortaria;
    private String cpf = " ";

    /**
     * Injection runs first, so nfcService and both repositories are set before setCpf or any
     * request runs; the CPF starts as a single space rather than null.
     */
    public CadastroPortariaViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
        setCpf(" ");
    }

    /**
     * The getter and lerCartaoNfc share one lazily created instance, so an observer attached
     * before the request still receives its results.
     */
    public LiveData<Resource<String>> getObserverCartaoNfc() {
        if (resourceCartaoNfcLiveData == null) {
            resourceCartaoNfcLiveData = new MutableLiveData<>();
        }
        return resourceCartaoNfcLiveData;
    }

    public LiveData<Resource<String>> getObserverTagNfc() {
        if (resourceTagNfcLiveData == null) {
            resourceTagNfcLiveData = new MutableLiveData<>();
        }
        return resourceTagNfcLiveData;
    }


    public void lerCartaoNfc() {
        if (resourceCartaoNfcLiveData == null) {
            resourceCartaoNfcLiveData = new MutableLiveData<>();
        }
        observerResourceLoading(nfcService.lerCartaoNfc(), resourceCartaoNfcLiveData);
    }

    public void lerTagNfc() {
        if (resourceTagNfcLiveData == null) {
            resourceTagNfcLiveData = new MutableLiveData<>();
        }

        observerResourceLoading(nfcService.lerCartaoNfc(), resourceTagNfcLiveData);
    }

    /**
     * A null CPF, for example after setCpf(null), is replaced by a single space on the next read,
     * so callers never get null back.
     */
    public String getCpf() {
        if (cpf == null) {
            cpf = " ";
        }

        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public LiveData<Resource<CadastroPortaria>> getObserverCadastroPortaria() {
        if (resourceCadastroPortaria == null) {
            resourceCadastroPortaria = new MutableLiveData<>();
        }
        return resourceCadastroPortaria;
    }

    /**
     * The card code goes unchanged to the repository lookup; the result arrives on the LiveData
     * returned by getObserverCadastroPortaria.
     */
    public void obterCadastroPortaria(long codigoCartao) {
        if (resourceCadastroPortaria == null) {
            resourceCadastroPortaria = new MutableLiveData<>();
        }

        observerResourceLoading(cadastroPortariaRepository.getObterCadastro(codigoCartao), resourceCadastroPortaria);
    }

    public LiveData<Resource<Boolean>> getObserverInserirCadastroPortaria() {
        if (resourceInserirCartaoPortaria == null) {
            resourceInserirCartaoPortaria = new MutableLiveData<>();
        }
        return resourceInserirCartaoPortaria;
    }

    public void inserirCadastroPortaria() {
        if (resourceInserirCartaoPortaria == null) {
            resourceInserirCartaoPortaria = new MutableLiveData<>();
        }
        // Reads the record through getCadastroPortaria, so if none was ever set, a new
        // CadastroPortaria(0L) is what gets inserted.
        observerResourceLoading(cadastroPortariaRepository.inserirCartaoPortaria(getCadastroPortaria()), resourceInserirCartaoPortaria);
    }

    public CadastroPortaria getCadastroPortaria() {
        if (cadastroPortaria == null) {
            this.setCadastroPortaria(new CadastroPortaria(0L));
        }
        return cadastroPortaria;
    }

    public void setCadastroPortaria(CadastroPortaria cadastroPortaria) {
        this.cadastroPortaria = cadastroPortaria;
    }

    /**
     * carregarModulo(false) is called before the inherited sector request, which receives the
     * injected setorRepository.
     */
    public void obterSetores() {
        carregarModulo(false);
        super.obterSetores(setorRepository);
    }
}
