/*
 * Declares one GET call that fetches the privacy policy as a String inside a RequestResponse,
 * emitted through an RxJava Observable.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PoliticaPrivacidadeContract {
    @GET("api/v1.0/privacidade/json")
    Observable<RequestResponse<String>> obterPolitica();
}
