/*
 * Declares one endpoint listing discount types inside RequestResponse; the request is sent on each
 * subscription to the returned Observable.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface DescontoContract {
    @GET("api/v1.0/descontos")
    Observable<RequestResponse<List<TipoDesconto>>> obterDescontos();
}
