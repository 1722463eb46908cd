/*
 * Manages one SignalR hub connection per repository and reports its state to callers through an
 * ObservableResource. Subclasses first call configHubConnection with a listener and hub path, then
 * call startRequestHubAsync. That call spawns a thread which builds the connection when needed
 * and, if it is not connected, starts it in a HubConnectionTask. A successful start is reported
 * through the listener's connected(), and failures are reported as exception resources. The
 * connection field is volatile, and building and disposing are synchronized on the instance, so
 * they never interleave.
 */
package com.welmeren.comanda.infra.core.base.repository;

import android.preference.PreferenceManager;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.infra.core.base.repository.config.signalr.HubConnectionParams;
import com.welmeren.comanda.infra.core.base.repository.config.signalr.HubConnectionTask;
import com.welmeren.comanda.infra.core.base.repository.config.signalr.OnHubConnectionListener;
import com.welmeren.comanda.infra.core.base.utils.AppInfra;
import com.welmeren.comanda.infra.core.base.utils.Constantes;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public abstract class SignalrRepository implements IRepository {
    //region PROPERTY
    private volatile HubConnection hubConnection;
    /**
     * Hub path appended after the stored server URL and a slash when the connection is built.
     */
    private String urlHub;
    /**
     * Must be set through configHubConnection before any start, because config() and connected()
     * are called on it without a null check.
     */
    private OnHubConnectionListener onHubConnectionListener;
    //endregion

    protected void configHubConnection(OnHubConnectionListener onHubConnectionListener, String urlHub) {
        setOnHubConnectionListener(onHubConnectionListener);
        setUrlHub(urlHub);
    }

    protected <T> ObservableResource<T> startRequestHubAsync(ObservableResource<T> observableResource) {
        // When the hub is not connected, or no observer is passed, a new ObservableResource is
        // used, so a reconnect reports into a fresh observer. When the hub is connected, the
        // caller's instance is reused.
        if (!isHubConnected() || observableResource == null)
            observableResource = new ObservableResource<>();

        // Returns at once. The outcome is published later on the returned instance from a
        // background thread.
        startHubAsync(observableResource);

        return observableResource;
    }

    private <T> void startHubAsync(ObservableResource<T> tObservableResource) {
        new Thread(() -> {
            try {
                loadHubStartConnection(tObservableResource);

                // Not connected: publish loading first, then start in HubConnectionTask, whose
                // callback arrives on the main thread.
                if (!isHubConnected()) {
                    tObservableResource.setResource(Resource.loading());

                    new HubConnectionTask(resource -> {
                        // On success nothing is set on the observer, which keeps showing loading.
                        // Only the listener's connected() is called.
                        if (resource.getStatus() == Resource.Status.SUCCESS) {
                            getOnHubConnectionListener().connected();
                        } else
                            tObservableResource.setResource(Resource.exception(resource.getErrors()));
                    }).execute(new HubConnectionParams(getHubConnection(), getOnHubConnectionListener()));
                } else {
                    // Already connected: observers are simply re-notified with the current
                    // resource.
                    tObservableResource.notifyResource();
                }
            } catch (Exception e) {
                // Any exception while building or launching the connection becomes an exception
                // resource carrying its message.
                tObservableResource.setResource(Resource.exception(e.getMessage()));
            }
        }).start();
    }

    private synchronized <T> void loadHubStartConnection(ObservableResource<T> tObservableResource) {
        // A connected hub is closed and dropped when this observer already holds an exception, so
        // the block below rebuilds it with the current URL, header and token provider.
        if (tObservableResource.getResource() != null
                && tObservableResource.getResource().isException()
                && isHubConnected()) {
            hubConnection.close();
            hubConnection = null;
        }

        if (hubConnection == null) {
            // The URL is the SERVER_API_CORE preference, or "" if it is unset, plus "/" plus the
            // hub path; base "X" with hub "hub" gives "X/hub". The IdFuncionario header is fixed
            // at build time. The JWT is read through Single.defer each time the provider is
            // subscribed, so a refreshed token is used without a rebuild. The handshake must
            // answer within 10000 ms.
            hubConnection = HubConnectionBuilder.create(
                            PreferenceManager.getDefaultSharedPreferences(AppInfra.getAppContext())
                                    .getString(Constantes.API.SERVER_API_CORE, "") + "/" + getUrlHub()
                    )
                    .withHeader("IdFuncionario", String.valueOf(ConfiguracoesService.getInstance().getApi().getIdFuncionario()))
                    .withAccessTokenProvider(Single.defer(() -> Single.just(ConfiguracoesService.getInstance().getApi().getTokenJwt().getValue())))
                    .withTransport(TransportEnum.WEBSOCKETS)
                    .withHandshakeResponseTimeout(10000)
                    .build();

            // Called after build and before the start, while getHubConnection() is already
            // non-null, so the listener can attach hub handlers.
            getOnHubConnectionListener().config();

            // The close handler reports to the observer of the call that built the connection.
            // Later calls that reuse this connection get no close notice through their own
            // observers.
            hubConnection.onClosed(e -> {
                List<ResourceException> errors = new ArrayList<>();
                errors.add(new ResourceException(
                        0x000L,
                        "Close socket",
                        ResourceException.Category.HTTP,
                        ResourceException.Type.ERROR,
                        "",
                        ""
                ));

                tObservableResource.setResource(Resource.exception(errors));
            });
        }
    }

    protected boolean isHubConnected() {
        // False before the first build, after dispose, and in every state other than CONNECTED.
        return hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED;
    }

    /**
     * Null until the first build and again after dispose.
     */
    public HubConnection getHubConnection() {
        return hubConnection;
    }

    private String getUrlHub() {
        return urlHub;
    }

    private void setUrlHub(String urlHub) {
        this.urlHub = urlHub;
    }

    private OnHubConnectionListener getOnHubConnectionListener() {
        return onHubConnectionListener;
    }

    private void setOnHubConnectionListener(OnHubConnectionListener onHubConnectionListener) {
        this.onHubConnectionListener = onHubConnectionListener;
    }

    @Override
    public synchronized void dispose() {
        // Closes and drops the connection so the next start builds a new one. Repeated calls only
        // close a connection that exists.
        if (hubConnection != null) {
            hubConnection.close();
        }

        hubConnection = null;
    }
}
