/*
 * Holds the map of bills for the screen. mapaRepository.getMapas() feeds a lazily created LiveData
 * of Resource lists, while a separate plain list, mapas, backs status filtering and elapsed-time
 * updates. NFC card reads go to their own LiveData through observerResourceLoading. Fields are
 * injected from the constructor through Injector. Each LiveData getter and the matching start
 * method create the same holder on demand, so either one may be called first.
 */
package br.com.prinolia.comanda.mapa.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.setor.SetorBaseViewModel;
import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import com.welmeren.comanda.domain.conta.core.entity.StatusConta;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.mapa.entity.Mapa;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MapaViewModel extends SetorBaseViewModel {

    @Inject
    IMapaRepository mapaRepository;

    @Inject
    protected ISetorRepository setorRepository;

    @Inject
    INfcService nfcService;

    private MutableLiveData<Resource<List<Mapa>>> resourceMutableLiveData;
    private List<Mapa> mapas;

    private MutableLiveData<Resource<String>> resourceNfcLiveData;

    public MapaViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public void startHubMapa() {

        if (resourceMutableLiveData == null) {
            resourceMutableLiveData = new MutableLiveData<>();
        }

        observerResourceNotLoading(mapaRepository.getMapas(), resourceMutableLiveData);
    }

    public void refreshHubMapa() {
        new Thread(() -> {
            // On a new thread, the repository is disposed before startHubMapa fetches again, so
            // the two steps always run in that order.
            mapaRepository.dispose();
            startHubMapa();
        }).start();
    }

    public LiveData<Resource<String>> getObserverNfc() {
        if (resourceNfcLiveData == null) {
            resourceNfcLiveData = new MutableLiveData<>();
        }

        return resourceNfcLiveData;
    }

    public void lerCartaoNfc(){
        if (resourceNfcLiveData == null) {
            resourceNfcLiveData = new MutableLiveData<>();
        }

        observerResourceLoading(nfcService.lerCartaoNfc(), resourceNfcLiveData);
    }

    public LiveData<Resource<List<Mapa>>> getObserverMapa() {
        if (resourceMutableLiveData == null) {
            resourceMutableLiveData = new MutableLiveData<>();
        }

        return resourceMutableLiveData;
    }

    /**
     * Returns the first bill with this number from the last successful result. When nothing is
     * loaded, the status is not SUCCESS, or no number matches (for example 12 is absent), it
     * returns a new empty Mapa and never null.
     */
    Mapa obterMapaLiveData(long numeroConta) {
        Resource<List<Mapa>> resource = getObserverMapa().getValue();
        if (resource != null) {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                for (Mapa mapa : resource.getData()) {
                    if (mapa.getNumeroConta() == numeroConta) {
                        return mapa;
                    }
                }
            }
        }

        return new Mapa();
    }

    /**
     * Filter 1 keeps ABERTA, 2 keeps FECHADA, 3 keeps RECEBIMENTO, zero or negative keeps every
     * bill, and any other value gives an empty list. The two if-chains never both add the same
     * bill, so each bill appears at most once.
     */
    public List<Mapa> getContasFiltradas(int filtro) {
        List<Mapa> mapas = new ArrayList<>();

        if (this.getMapas().size() > 0) {
            for (Mapa mapa : this.getMapas()) {
                if ((filtro == 1 && mapa.getStatusConta() == StatusConta.ABERTA)) {
                    mapas.add(mapa);
                } else if ((filtro == 2 && mapa.getStatusConta() == StatusConta.FECHADA)) {
                    mapas.add(mapa);
                }

                if ((filtro == 3 && mapa.getStatusConta() == StatusConta.RECEBIMENTO)) {
                    mapas.add(mapa);
                } else if (filtro <= 0) {
                    mapas.add(mapa);
                }
            }
        }

        return mapas;
    }

    public List<Mapa> getMapas() {
        if (mapas == null) {
            setMapas(new ArrayList<>());
        }
        return mapas;
    }

    public void setMapas(List<Mapa> mapas) {
        // Builds a fresh list instead of keeping the caller's and drops bills numbered 0 or less;
        // numbers [5, 0, 7] keep 5 and 7. A null argument leaves an empty list and skips the time
        // update.
        this.mapas = new ArrayList<>();
        if (mapas != null) {
            for (Mapa mapa : mapas) {
                if (mapa.getNumeroConta() > 0) {
                    this.mapas.add(mapa);
                }
            }
            atualizarTempoMapas();
        }
    }

    public void atualizarTempoMapas() {
        // One timestamp is taken for the whole loop, so every bill is aged against the same
        // moment.
        Date agora = new Date();
        for (Mapa mapa : this.getMapas()) {
            if (mapa.getNumeroConta() > 0) {
                mapa.atualizarTempo(agora);
            }
        }
    }

    public void obterSetores(){
        // carregarModulo(false) runs before the base class loads sectors from setorRepository.
        carregarModulo(false);
        super.obterSetores(setorRepository);
    }
}
