/*
 * Declares one endpoint that fetches the licensed establishment, wrapped in Resource and returned
 * as a Retrofit Call.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LicenciadorContract {
    @GET("api/v1.0/licenciador/estabelecimento")
    Call<Resource<Estabelecimento>> obterEstabelecimento();
}
