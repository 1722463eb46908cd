/*
 * Declares the v2.0 sale endpoints: finalize, cancel and status queries exchange Resource-wrapped
 * data, and the fiscal receipt image is fetched raw.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.fiscal.entity.DataBaseVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataConsultaVenda;
import com.welmeren.comanda.domain.fiscal.entity.DataFinalizaVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestCancelarVenda;
import com.welmeren.comanda.domain.fiscal.entity.RequestFinalizaVenda;

import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FinalizaVendaContract {
    @POST("api/v2.0/finalizarvenda")
    Call<Resource<DataFinalizaVenda>> finalizarVenda(@Body RequestFinalizaVenda venda);

    @POST("api/v2.0/cancelarvenda")
    Call<Resource<DataFinalizaVenda>> cancelarVenda(@Body RequestCancelarVenda venda);

    /**
     * Sends a DataBaseVenda as the body and receives a DataConsultaVenda.
     */
    @POST("api/v2.0/consultarstatusvenda")
    Call<Resource<DataConsultaVenda>> consultarVenda(@Body DataBaseVenda requestCancelarVenda);

    /**
     * ResponseBody skips the converter and holds the raw bytes, which the caller must read and
     * close; the UUID enters the path in its string form.
     */
    @GET("api/v2.0/cupomFiscal/imagem/{chaveVenda}")
    Call<ResponseBody> obterCupomFiscalBitmap(@Path("chaveVenda") UUID chaveVenda);
}
