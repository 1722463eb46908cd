/*
 * Declares a single GET that fetches the AdicionalApi list for a product, with the product code
 * placed in the URL path and the answer wrapped in RequestResponse.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ProdutoContract {

    @GET("api/v1.0/produto/{codigoProduto}/adicionais")
    Observable<RequestResponse<List<AdicionalApi>>> obterAdicionais(@Path("codigoProduto") long codigoProduto);

}
