/*
 * Declares one POST that submits a batch of Transferencia entries to the
 * transferencia/cadeira/efetuar endpoint and returns a String inside RequestResponse through an
 * Observable.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.conta.transferencia.entity.Transferencia;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TransferenciaContract {

    @POST("api/v1.0/transferencia/cadeira/efetuar")
    Observable<RequestResponse<String>> efetuar(@Body List<Transferencia> transferencias);

}
