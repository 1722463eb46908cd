/*
 * Declares one GET that validates a collector identifier, given as a path segment, and returns the
 * matching Sistema wrapped in RequestResponse.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TesteContract {

    @GET("api/v1.0/auth/validar/{coletor}")
    Observable<RequestResponse<Sistema>> validar(@Path("coletor") String coletor);

}
