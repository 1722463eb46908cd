/*
 * Declares Retrofit endpoints that validate a collector and load its Sistema; the paths have no
 * leading slash, so they are appended to the base URL's path.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthContract {
    /**
     * Observable return types need an RxJava 2 call adapter on the Retrofit instance; each
     * subscription sends a new request.
     */
    @GET("api/v1.0/auth/validar/{coletor}")
    Observable<RequestResponse<Sistema>> validar(@Path("coletor") long coletor);

    @GET("api/v1.0/auth/sistema/carregar")
    Call<Resource<Sistema>> carregar();

    @POST("api/v1.1/auth/validar")
    Call<Resource<Sistema>> validar(@Body UUID guid);

    @GET("api/v1.2/auth/sistema/{codigoColetor}/{guidColetor}")
    Call<Resource<Sistema>> validar(@Path("codigoColetor") long codigoColetor, @Path("guidColetor") UUID guidColetor);
}
