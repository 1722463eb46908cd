/*
 * Declares one endpoint that lists employees as a Resource-wrapped list, returned as a Retrofit
 * Call.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FuncionarioContract {
    @GET("api/v1.0/Funcionario")
    Call<Resource<List<Funcionario>>> getFuncionarios();
}
