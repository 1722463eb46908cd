/*
 * Declares one endpoint that fetches the map list for a collector identified by its UUID, which
 * goes into the path in its string form.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.mapa.entity.Mapa;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MapaContract {
    @GET("api/v1.0/mapa/{guidColetor}")
    Call<Resource<List<Mapa>>> getMapa(@Path("guidColetor") UUID guidColetor);
}
