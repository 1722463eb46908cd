/*
 * Declares the payment hub endpoints for running and refunding financial transactions, printing,
 * listing an establishment's payment terminals and printing a transaction receipt, all as Retrofit
 * Calls with the Resource envelope.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.pagamento.core.entity.EstornoTransacao;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.terminal.entity.AutorizarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EfetuarImpressaoPaymentHubRequest;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EstornarTransacaoFinanceiraRequest;
import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentHubContract {
    /**
     * Posts the authorization view model and receives the resulting TransacaoFinanceira.
     */
    @POST("api/v1.0/paymentHub/efetuarTransacao")
    Call<Resource<TransacaoFinanceira>> efetuarTransacao(@Body AutorizarTransacaoFinanceiraViewModel autorizarTransacaoFinanceiraViewModel);

    /**
     * The refund result comes back as an EstornoTransacao rather than a transaction.
     */
    @POST("api/v1.0/paymentHub/estornarTransacao")
    Call<Resource<EstornoTransacao>> estornarTransacao(@Body EstornarTransacaoFinanceiraRequest estornarTransacaoFinanceiraRequest);

    @POST("api/v1.0/paymentHub/efetuarImpressao")
    Call<Resource<Boolean>> efetuarImpressao(@Body EfetuarImpressaoPaymentHubRequest efetuarImpressaoPaymentHubRequest);

    /**
     * The establishment id is a String, placed in the path as given and percent-encoded.
     */
    @GET("api/v1.0/terminais/{idEstabelecimento}")
    Call<Resource<List<TerminalPagamento>>> getTerminaisEstabelecimento(@Path("idEstabelecimento") String idEstabelecimento);

    /**
     * A GET keyed by the external transaction id that returns a Resource-wrapped Boolean.
     */
    @GET("api/v1.0/impressao/comprovante/{idTransacaoExterna}")
    Call<Resource<Boolean>> efetuarImpressaoComprovantePagamento(@Path("idTransacaoExterna") String idTransacaoExterna);
}
