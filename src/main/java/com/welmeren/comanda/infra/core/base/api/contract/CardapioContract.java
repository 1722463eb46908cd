/*
 * Declares the menu fetch for one sector.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CardapioContract {
    /**
     * Retrofit writes the boolean as true or false and percent-encodes the description, so each
     * argument becomes one path segment.
     */
    @GET("api/v1.0/cardapio/{ordenacaoAlfabetica}/{codigoSetor}/{descricaoSetor}")
    Observable<RequestResponse<Cardapio>> getCardapio(@Path("ordenacaoAlfabetica") boolean ordenacaoAlfabetica, @Path("codigoSetor") long codigoSetor, @Path("descricaoSetor") String descricaoSetor);
}
