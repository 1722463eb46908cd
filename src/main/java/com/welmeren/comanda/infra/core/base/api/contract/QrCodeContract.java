/*
 * Retrofit calls for a financial transaction's life cycle: authorize, reverse, query and confirm.
 * Each is a POST with its own request model, and each is answered with the resulting
 * TransacaoFinanceira inside a Resource. Callers hold a Call, so nothing is sent until it is
 * executed or enqueued, for instance through ApiManager.getObservableResource.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.terminal.entity.AutorizarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.ConfirmarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.ConsultarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EstornarTransacaoFinanceiraRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QrCodeContract {
    @POST("api/v1.0/transacao/autorizar")
    Call<Resource<TransacaoFinanceira>> autorizar(@Body AutorizarTransacaoFinanceiraViewModel autorizarTransacaoFinanceiraViewModel);

    /**
     * Reversal takes a Request type, while the other three take a ViewModel.
     */
    @POST("api/v1.0/transacao/estornar")
    Call<Resource<TransacaoFinanceira>> estornar(@Body EstornarTransacaoFinanceiraRequest estornarTransacaoFinanceiraRequest);

    @POST("api/v1.0/transacao/consultar")
    Call<Resource<TransacaoFinanceira>> consultar(@Body ConsultarTransacaoFinanceiraViewModel consultarTransacaoFinanceiraViewModel);

    @POST("api/v1.0/transacao/confirmar")
    Call<Resource<TransacaoFinanceira>> confirmar(@Body ConfirmarTransacaoFinanceiraViewModel confirmarTransacaoFinanceiraViewModel);
}
