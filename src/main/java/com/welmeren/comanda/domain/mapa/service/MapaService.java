/*
 * Keeps one shared, observable holder of the map list and feeds it from a map repository. Callers
 * take the single instance from getInstance and read the holder through getMapasResource, which
 * creates it on first use. The first startObservers call with a repository subscribes a listener
 * that copies each resource it reports into the holder. Any later call only asks the holder to
 * re-notify.
 */
package com.welmeren.comanda.domain.mapa.service;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;
import com.welmeren.comanda.domain.mapa.entity.Mapa;
import com.welmeren.comanda.domain.mapa.interfaces.IMapaService;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;

import java.util.List;

/**
 * Classe responsável pelo controle de mapas.
 */
public class MapaService implements IMapaService {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static MapaService service;

    /**
     * Assigned once by startObservers; while it stays null, the next call with a non-null
     * repository subscribes.
     */
    private IMapaRepository mapaRepository;

    private ObservableResource<List<Mapa>> mapasResource;

    /**
     * Obtém a instância de {@link MapaService}.
     *
     * @return Instância do {@link MapaService}.
     */
    public static MapaService getInstance() {
        if (service == null) {
            service = new MapaService();
        }

        return service;
    }

    @Override
    public ObservableResource<List<Mapa>> getMapasResource() {
        // Created lazily so screens can start observing before startObservers has run.
        if (mapasResource == null) {
            setMapasResource(new ObservableResource<List<Mapa>>());
        }

        return mapasResource;
    }

    @Override
    public void setMapasResource(ObservableResource<List<Mapa>> mapasResource) {
        this.mapasResource = mapasResource;
    }

    public void startObservers(IMapaRepository mapaRepository) {
        if (this.mapaRepository == null && mapaRepository != null) {
            this.mapaRepository = mapaRepository;
            // The listener looks up the holder through getMapasResource on each notification, so a
            // holder replaced by setMapasResource still gets later updates.
            mapaRepository.getMapas().observerResource(new ResourceListener<List<Mapa>>() {
                @Override
                public void notify(Resource<List<Mapa>> resource) {
                    MapaService.this.getMapasResource().setResource(resource);
                }
            });
        } else {
            // Reached when a repository is already set or the argument is null; it calls
            // notifyResource on the current holder instead of subscribing again.
            getMapasResource().notifyResource();
        }
    }
}
