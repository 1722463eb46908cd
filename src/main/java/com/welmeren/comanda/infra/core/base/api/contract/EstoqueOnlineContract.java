/*
 * Declares two overloads of the online stock query, told apart by whether a terminal code is
 * passed.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.estoque.entiry.Estoque;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EstoqueOnlineContract {

    /**
     * Unscoped Rx variant that uses the RequestResponse envelope.
     */
    @Deprecated
    @GET("api/v1.0/estoque/online")
    Observable<RequestResponse<List<Estoque>>> getEstoqueOnline();

    /**
     * Terminal-scoped variant that returns Resource through a Call.
     */
    @GET("api/v1.0/estoque/online/{codigoTerminal}")
    Call<Resource<List<Estoque>>> getEstoqueOnline(@Path("codigoTerminal") long codigoTerminal);
}
