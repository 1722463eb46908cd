/*
 * Loads the establishment license for the dialog and publishes its loading, success and exception
 * states through a single live data. The constructor fills the repository from the app's service
 * component. getLicenciadorObserver must be called before obterLicencaEstabelecimento, because the
 * live data is only created there.
 */
package br.com.prinolia.comanda.sistema.licenciador;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;
import com.welmeren.comanda.domain.seguranca.licenciador.repository.ILicenciadorRepository;

import javax.inject.Inject;

public class LicenciadorViewModel extends BaseViewModel {

    @Inject
    protected ILicenciadorRepository licenciadorRepository;
    private MutableLiveData<Resource<Estabelecimento>> licenciadorLiveData;

    public LicenciadorViewModel() {
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public LiveData<Resource<Estabelecimento>> getLicenciadorObserver() {
        if (licenciadorLiveData == null) {
            licenciadorLiveData = new MutableLiveData<>();
        }
        return licenciadorLiveData;
    }

    public void obterLicencaEstabelecimento() {
        // Each call starts a new repository request, which the dialog also uses for its retry
        // button.
        observerResourceLoading(licenciadorRepository.obterEstabelecimento(), licenciadorLiveData);
    }

}
