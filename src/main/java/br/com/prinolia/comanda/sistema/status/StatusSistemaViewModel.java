/*
 * Loads service status and sends restart requests through the injected ISistemaRepository,
 * publishing status results on one LiveData that SistemaStatusActivity observes. A restart reuses
 * that LiveData: it posts a loading value while the request runs and starts a new status fetch
 * when the request ends, whether it succeeded or failed. The view model also keeps the last
 * successful list for the screen and builds a placeholder entry when fetching fails.
 */
package br.com.prinolia.comanda.sistema.status;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.sistema.entity.StatusSystem;
import com.welmeren.comanda.domain.sistema.entity.SystemInfo;
import com.welmeren.comanda.domain.sistema.entity.SystemRestart;
import com.welmeren.comanda.domain.sistema.repository.ISistemaRepository;
import com.welmeren.comanda.infra.core.base.api.client.ApiClientGateway;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StatusSistemaViewModel extends BaseViewModel {

    @Inject
    ISistemaRepository sistemaRepository;

    /**
     * Created lazily by whichever of three methods runs first, so the activity, the fetch and the
     * restart all share one instance.
     */
    private MutableLiveData<Resource<List<SystemInfo>>> resourceSistemaInfo;

    /**
     * The last successful list, set by the activity; null until then, but getSystemsInfo replaces
     * null with an empty list.
     */
    private List<SystemInfo> systemsInfo;

    /**
     * The repository field is filled in here through the Injector's component, so it is set before
     * any fetch or restart.
     */
    public StatusSistemaViewModel() {
        Injector
                .getInstance()
                .getServiceInfraComponent()
                .inject(this);
    }

    public LiveData<Resource<List<SystemInfo>>> getObserverSystemInfo() {
        if (StatusSistemaViewModel.this.resourceSistemaInfo == null) {
            StatusSistemaViewModel.this.resourceSistemaInfo = new MutableLiveData<>();
        }
        return StatusSistemaViewModel.this.resourceSistemaInfo;
    }

    public void obterStatusSistema() {
        // Lazy creation is repeated here so a fetch started before anyone calls
        // getObserverSystemInfo still has a LiveData to publish to.
        if (this.resourceSistemaInfo == null) {
            this.resourceSistemaInfo = new MutableLiveData<>();
        }
        this.observerResourceLoading(this.sistemaRepository.getStatusSystems(), this.resourceSistemaInfo);
    }

    public void reiniciarSistema(final List<SystemInfo> systems) {
        final List<SystemRestart> systemsReboot = new ArrayList<>();
        for (final SystemInfo systemInfo : systems) {
            systemsReboot.add(new SystemRestart(systemInfo.getServiceName()));
        }
        // Requests are sorted by name with String.compareTo, which is case-sensitive: "Zeta" sorts
        // before "alpha".
        Collections.sort(systemsReboot, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        this.sistemaRepository.restartSystems(systemsReboot).observerResource(new ResourceListener<String>() {
            @Override
            public void notify(Resource<String> resourcePush) {
                if (resourcePush != null) {
                    switch (resourcePush.getStatus()) {
                        case SUCCESS:
                            // A finished restart refreshes the status so the cards show the new
                            // state.
                            StatusSistemaViewModel.this.obterStatusSistema();
                            resourcePush.clear();
                            break;
                        case LOADING:
                            if (StatusSistemaViewModel.this.resourceSistemaInfo == null) {
                                StatusSistemaViewModel.this.resourceSistemaInfo = new MutableLiveData<>();
                            }
                            // postValue, unlike setValue, may be called off the main thread; the
                            // activity receives LOADING and shows its spinner while the restart
                            // runs.
                            StatusSistemaViewModel.this.resourceSistemaInfo.postValue(Resource.loading());
                            break;
                        case EXCEPTION:
                            // A failed restart is reported in a long toast, and the status is
                            // still refreshed.
                            ComandaToast.displayToast(ComandaMessage.getMessage(resourcePush.getErrors()), Toast.LENGTH_LONG);
                            StatusSistemaViewModel.this.obterStatusSistema();
                            resourcePush.clear();
                            break;
                    }
                }
            }
        });
    }

    public List<SystemInfo> getSystemsInfoError(final List<ResourceException> errrors) {
        final List<SystemInfo> lstSystemsInfo = new ArrayList<>();
        // A one-item list stands for the API gateway at the client's base URL. Status Undefined
        // and an empty version make the activity hide the card's buttons and drop the leading
        // separator, while the errors become its message text.
        final SystemInfo systemInfo = new SystemInfo("WelmerenFoodServiceGatewayApi", "API Gateway", ApiClientGateway.getInstance().getUrlBase(), "api/system/v1.0/status", true, new ArrayList<>());
        systemInfo.setStatus(StatusSystem.Undefined);
        systemInfo.setVersion("");
        systemInfo.setDetails("");
        systemInfo.setErros(ComandaMessage.getMessage(errrors));
        lstSystemsInfo.add(systemInfo);
        return lstSystemsInfo;
    }

    public List<SystemInfo> getSystemsInfo() {
        // This method never returns null: a missing list is replaced by an empty one, which is
        // also stored.
        if (this.systemsInfo == null) {
            this.setSystemsInfo(new ArrayList<>());
        }
        return this.systemsInfo;
    }

    public void setSystemsInfo(final List<SystemInfo> systemsInfo) {
        this.systemsInfo = systemsInfo;
    }

}
