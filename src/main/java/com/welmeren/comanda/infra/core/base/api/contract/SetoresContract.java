/*
 * Fetches the sectors for a module in two ways.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SetoresContract {
    /**
     * In the older form the module goes in a "modo" query parameter, and the list arrives bare
     * through an Observable, with no Resource wrapper.
     */
    @Deprecated
    @GET("setores")
    Observable<List<Setor>> getSetoresDepreciado(@Query("modo") String modulo);

    /**
     * The current form puts the module in the path and returns a Call.
     */
    @GET("api/v1.0/setores/{modulo}")
    Call<Resource<List<Setor>>> getSetores(@Path("modulo") String modulo);
}
