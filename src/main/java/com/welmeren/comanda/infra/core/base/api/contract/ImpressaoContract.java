/*
 * Declares print requests for a bill check and for free text, each posting its payload and
 * receiving the same type back through an Rx Observable.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.conta.conferencia.entity.Conferencia;
import com.welmeren.comanda.domain.conta.conferencia.entity.TextoAvulso;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImpressaoContract {
    @POST("api/v1.0/impressao/conferencia")
    Observable<Conferencia> imprimirConferencia(@Body Conferencia conferencia);

    @POST("api/v1.0/impressao/textoAvulso")
    Observable<List<TextoAvulso>> imprimirTextoAvulso(@Body List<TextoAvulso> textosAvulsos);
}
