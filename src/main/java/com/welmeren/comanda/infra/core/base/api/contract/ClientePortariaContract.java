/*
 * Declares endpoints that fetch one gate client by posting a ClienteRequest and that list all
 * clients, both as Retrofit Calls.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.portaria.entity.ClientePortaria;
import com.welmeren.comanda.domain.portaria.entity.ClienteRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ClientePortariaContract {
    /**
     * A Call can run only once; clone it to retry.
     */
    @POST("api/v1.0/cliente/obter")
    Call<Resource<ClientePortaria>> getCliente(@Body ClienteRequest clienteRequest);

    @GET("api/v1.0/obterClientes")
    Call<Resource<List<ClientePortaria>>> getClientes();

}
