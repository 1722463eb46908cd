/*
 * Retrofit calls for the gate registry: one looks up a CadastroPortaria by card number sent as a
 * path segment, and the other posts a CadastroPortaria and gets back a Boolean inside a Resource.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.portaria.entity.CadastroPortaria;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PortariaContract {
    @GET("api/v1.0/obterCadastro/{numeroCartao}")
    Call<Resource<CadastroPortaria>> getObterCadastro(@Path("numeroCartao") long numeroCartao);

    @POST("api/v1.0/cadastrarClientePortaria")
    Call<Resource<Boolean>> inserirCartaoPortaria(@Body CadastroPortaria cadastroPortaria);
}
