/*
 * Retrofit calls for the sales of the open cash register: listing summaries, loading one sale's
 * detail by its UUID, and posting a payment deletion. Each returns a Call<Resource<...>> for
 * ApiManager.getObservableResource.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.caixa.entity.VendaDetalhe;
import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.caixa.entity.viewModel.EstonoPagamentoViewModel;
import com.welmeren.comanda.domain.core.base.api.Resource;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VendaContract {

    /**
     * This deprecated listing reads from the cupomFiscal path, while obterVendasCaixaAberto below
     * returns the same VendaResumo list type from the venda path.
     */
    @Deprecated
    @GET("api/v1.0/cupomFiscal/caixaAberto")
    Call<Resource<List<VendaResumo>>> obterCupomFiscalCaixaAberto();

    @GET("api/v1.0/venda/caixaAberto")
    Call<Resource<List<VendaResumo>>> obterVendasCaixaAberto();

    @GET("api/v1.0/venda/caixaAberto/{idVenda}/detalhe")
    Call<Resource<VendaDetalhe>> obterVendaDetalheCaixaAberto(@Path("idVenda") UUID idVenda);

    @POST("api/v1.0/venda/caixaAberto/pagamento/deletar")
    Call<Resource<Boolean>> cancelarPagamentoEfetuado(@Body EstonoPagamentoViewModel pagamentoViewModel);
}
