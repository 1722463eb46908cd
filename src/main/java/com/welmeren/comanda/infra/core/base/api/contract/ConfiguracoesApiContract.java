/*
 * Declares the endpoint that submits a ConfiguracoesApi and receives the resulting Sistema wrapped
 * in Resource.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.configuracoes.api.entity.ConfiguracoesApi;
import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.core.base.api.Resource;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation; the returned Call sends nothing until it is executed or
 * enqueued.
 */
public interface ConfiguracoesApiContract {
    /**
     * Posts the configuration to the salvar route and returns a Sistema.
     */
    @POST("api/v1.0/configuraracoes/salvar")
    Call<Resource<Sistema>> salvar(@Body ConfiguracoesApi configuracoesApi);
}
