/*
 * Repository contract for the map list, returned as an ObservableResource by getMapas. refresh
 * takes no arguments and returns nothing.
 */
package com.welmeren.comanda.domain.mapa.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.mapa.entity.Mapa;

import java.util.List;

public interface IMapaRepository extends IRepository {
    void refresh();
    ObservableResource<List<Mapa>> getMapas();
}
