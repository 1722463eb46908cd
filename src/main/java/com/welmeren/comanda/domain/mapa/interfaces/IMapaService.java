/*
 * Service contract that holds the shared list of maps, wrapped in an ObservableResource that
 * callers can read or replace.
 */
package com.welmeren.comanda.domain.mapa.interfaces;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.mapa.entity.Mapa;

import java.util.List;

public interface IMapaService {
    ObservableResource<List<Mapa>> getMapasResource();
    void setMapasResource(ObservableResource<List<Mapa>> mapasResource);
}
