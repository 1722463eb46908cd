/*
 * Declares account endpoints in two styles: an Rx Observable returning RequestResponse and a Call
 * returning Resource, so callers unwrap each envelope differently.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.conta.core.entity.ContaFechadaViewModel;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ContaContract {
    @GET("api/v1.0/conta/validar/{numeroConta}")
    Observable<RequestResponse<Boolean>> validar(@Path("numeroConta") long numeroConta);

    /**
     * Posts the closed-account view model; the Boolean arrives inside Resource.
     */
    @POST("api/v1.0/conta/atualizarContaFechada")
    Call<Resource<Boolean>> atualizarContaFechada(@Body ContaFechadaViewModel contaFechadaViewModel);
}
