/*
 * Keeps one lazily created live holder for a resource wrapping a list of Mapa, and looks up a Mapa
 * in it by name fragment. The constructor has the shared injector fill both repository fields.
 * startHubMapa passes the repository's map stream and the holder to an inherited helper, which
 * publishes into it. obterMapaLiveData can only find a match after a SUCCESS value has reached the
 * holder. obterSetores calls carregarModulo(true) and then the inherited sector lookup.
 */
package br.com.prinolia.comanda.atendimento;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.setor.SetorBaseViewModel;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.mapa.entity.Mapa;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;

import java.util.List;

import javax.inject.Inject;

public class AtendimentoViewModel extends SetorBaseViewModel {

    @Inject
    IMapaRepository mapaRepository;
    private MutableLiveData<Resource<List<Mapa>>> resourceMutableLiveData;

    protected @Inject
    ISetorRepository setorRepository;

    /**
     * The other methods read the injected repositories, so this injection must finish before any
     * of them run.
     */
    public AtendimentoViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    /**
     * The holder is created on demand here and in getObserverMapa, so either call order leaves
     * observers sharing one instance.
     */
    public void startHubMapa() {
        if (resourceMutableLiveData == null) {
            resourceMutableLiveData = new MutableLiveData<>();
        }
        observerResourceNotLoading(mapaRepository.getMapas(), resourceMutableLiveData);
    }

    public LiveData<Resource<List<Mapa>>> getObserverMapa() {
        if (resourceMutableLiveData == null) {
            resourceMutableLiveData = new MutableLiveData<>();
        }
        return resourceMutableLiveData;
    }

    /**
     * A match is a case-insensitive substring test, and the first hit wins: "bal" matches "Balcao
     * 1". A null or empty name, no SUCCESS value, or no match all return a new empty Mapa rather
     * than null.
     */
    Mapa obterMapaLiveData(String nomeBalcaoPendente) {
        if (nomeBalcaoPendente != null && !nomeBalcaoPendente.isEmpty()) {
            Resource<List<Mapa>> mapasLiveData = getObserverMapa().getValue();
            if (mapasLiveData != null && mapasLiveData.getStatus() == Resource.Status.SUCCESS) {
                for (Mapa mapa : mapasLiveData.getData()) {
                    if (mapa.getNomeBalcaoPendente().toLowerCase().contains(nomeBalcaoPendente.toLowerCase())) {
                        return mapa;
                    }
                }
            }
        }
        return new Mapa();
    }

    public void obterSetores() {
        carregarModulo(true);
        obterSetores(this.setorRepository);
    }
}
