/*
 * Declares endpoints that authorize and refund a payment, each posting a view model and receiving
 * a Resource-wrapped Boolean through a Call.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.caixa.entity.viewModel.AutorizacaoPagamentoViewModel;
import com.welmeren.comanda.domain.caixa.entity.viewModel.EstonoPagamentoViewModel;
import com.welmeren.comanda.domain.core.base.api.Resource;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PagamentoMobileContract {
    @POST("api/v1.0/pagamento/autorizar")
    Call<Resource<Boolean>> autorizar(@Body AutorizacaoPagamentoViewModel autorizacaoPagamentoViewModel);

    /**
     * The refund request body is an EstonoPagamentoViewModel.
     */
    @POST("api/v1.0/pagamento/estornar")
    Call<Resource<Boolean>> estornar(@Body EstonoPagamentoViewModel estonoPagamentoViewModel);
}
