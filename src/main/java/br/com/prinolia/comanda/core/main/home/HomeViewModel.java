/*
 * Holds the caixa fetch for the home screen and exposes it as a LiveData of Resource<Caixa>. The
 * ICaixaRepository is injected in the constructor. Both public methods create the MutableLiveData
 * lazily, so they can be called in either order. Each startHubCaixa call passes a fresh getCaixa
 * source and the same LiveData to the base helper.
 */
package br.com.prinolia.comanda.core.main.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.caixa.entity.Caixa;
import com.welmeren.comanda.domain.caixa.repository.ICaixaRepository;
import com.welmeren.comanda.domain.core.base.api.Resource;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel {

    @Inject
    ICaixaRepository caixaRepository;

    private MutableLiveData<Resource<Caixa>> mutableLiveData;

    public HomeViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public void startHubCaixa() {
        if (mutableLiveData == null)
            mutableLiveData = new MutableLiveData<>();

        observerResourceNotLoading(caixaRepository.getCaixa(), mutableLiveData);
    }

    public LiveData<Resource<Caixa>> getObserverCaixa() {
        if (mutableLiveData == null)
            mutableLiveData = new MutableLiveData<>();

        return mutableLiveData;
    }
}
