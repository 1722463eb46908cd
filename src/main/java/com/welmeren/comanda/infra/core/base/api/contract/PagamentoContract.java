/*
 * Declares payment endpoints, all Rx Observables with the RequestResponse envelope: create, revert
 * and conclude each post a whole Pagamento and get one back, while the GETs validate an account or
 * look payments up.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PagamentoContract {
    /**
     * The trailing slash stays in the resolved URL.
     */
    @POST("api/v1.0/pagamento/criar/")
    Observable<RequestResponse<Pagamento>> criar(@Body Pagamento pagamento);

    @POST("api/v1.0/pagamento/reverter/")
    Observable<RequestResponse<Pagamento>> reverter(@Body Pagamento pagamento);

    @POST("api/v1.0/pagamento/concluir/")
    Observable<RequestResponse<Pagamento>> concluir(@Body Pagamento pagamento);

    @GET("api/v1.0/pagamento/validar/{numeroConta}")
    Observable<RequestResponse<Boolean>> validar(@Path("numeroConta") long numeroConta);

    /**
     * Lists the payments for one order, located by table number and order UUID.
     */
    @GET("api/v1.0/pagamento/pedido/{numeroMesa}/{idPedido}")
    Observable<RequestResponse<List<Pagamento>>> obterPorPedido(@Path("numeroMesa") long numeroMesa, @Path("idPedido") UUID idPedido);

    @GET("api/v1.0/pagamento/obter/{idPagamento}")
    Observable<RequestResponse<Pagamento>> obterPorId(@Path("idPagamento") long idPagamento);
}
