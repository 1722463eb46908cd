/*
 * Keeps one observable list of maps, fed by a SignalR hub at "signalr/v1.0/mapa". The constructor
 * registers a listener. During config it subscribes to the hub's "getAll" message and turns each
 * JSON string into a resource list. On connection it sends "Refresh". The "getAll" handler always
 * writes through getMapasResource, so it reaches whatever holder the field holds at that moment,
 * including the one getMapas stores after calling startRequestHubAsync.
 */
package com.welmeren.comanda.infra.mapa;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.mapa.entity.Mapa;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.core.base.repository.SignalrRepository;
import com.welmeren.comanda.infra.core.base.repository.config.signalr.OnHubConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class MapaRepository extends SignalrRepository implements IMapaRepository {

    private ObservableResource<List<Mapa>> mapasResource;

    public MapaRepository() {
        configHubConnection(new OnHubConnectionListener() {
            @Override
            public void config() {
                // Each "getAll" push replaces the whole list. A conversion failure is caught and
                // published as an exception resource, so observers see an error state and the
                // exception does not leave the hub callback.
                getHubConnection().on("getAll", (json) -> {
                    try {
                        getMapasResource().setResource(JsonConverter.getInstance().toResourceList(json, Mapa.class));
                    } catch (Exception e) {
                        List<ResourceException> exceptions = new ArrayList<>();
                        // The error carries code 0, the exception message, the HTTP category and
                        // the ERROR type, with both trailing strings empty.
                        exceptions.add(new ResourceException(0L, e.getMessage(), ResourceException.Category.HTTP, ResourceException.Type.ERROR, "", ""));
                        getMapasResource().setResource(Resource.exception(exceptions));
                    }
                }, String.class);
            }

            @Override
            public void connected() {
                // Asks for fresh data as soon as the connection is up, so no caller has to trigger
                // it.
                refresh();
            }
        }, "signalr/v1.0/mapa");
    }

    @Override
    public ObservableResource<List<Mapa>> getMapas() {
        // The field is reassigned to the result of startRequestHubAsync, so later "getAll" pushes
        // land in the holder returned here.
        setMapasResource(startRequestHubAsync(getMapasResource()));
        return getMapasResource();
    }

    @Override
    public void refresh() {
        // While disconnected this does nothing; the connected callback sends the refresh once the
        // link is up.
        if (isHubConnected()) {
            getHubConnection().send("Refresh");
        }
    }

    public ObservableResource<List<Mapa>> getMapasResource() {
        // Created lazily, so the hub handler and getMapas share one instance even if a push
        // arrives before getMapas is called.
        if (mapasResource == null) {
            setMapasResource(new ObservableResource<>());
        }
        return mapasResource;
    }

    public void setMapasResource(ObservableResource<List<Mapa>> mapasResource) {
        this.mapasResource = mapasResource;
    }
}
