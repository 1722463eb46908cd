/*
 * Retrofit declarations for order endpoints: deleting launched items, undoing or editing a pending
 * counter order, finalizing orders and updating customer info. The Call methods return
 * Resource-wrapped results in the shape ApiManager.getObservableResource consumes. The finalizar
 * methods instead return Observable<RequestResponse<String>>, the shape ApiTransactionManager
 * accepts. Paths have no leading slash, so Retrofit resolves each against the client's base URL.
 */
package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.pedido.entity.DesfazerBalcaoPendenteViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.EditarBalcaoPendenteViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ExcluirProdutosViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.InfoCliente;
import com.welmeren.comanda.domain.lancamento.pedido.entity.PedidosViewModel;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.RequestParameters;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PedidoContract {


    /**
     * Overloaded by body type: the list form posts to version 1.1, and the single-item form below
     * posts to version 1.0.
     */
    @POST("api/v1.1/pedido/excluir/")
    Call<Resource<Boolean>> excluirItensLancados(@Body List<ExcluirProdutosViewModel> visualizacoes);

    @POST("api/v1.0/pedido/excluir/")
    Call<Resource<Boolean>> excluirItensLancados(@Body ExcluirProdutosViewModel visualizacao);

    @POST("api/v1.0/pedido/desfazerBalcaoPendente")
    Call<Resource<Boolean>> desfazerBalcaoPendente(@Body DesfazerBalcaoPendenteViewModel desfazerBalcao);

    @POST("api/v1.0/pedido/editarBalcaoPendente")
    Call<Resource<Boolean>> editarBalcaoPendente(@Body EditarBalcaoPendenteViewModel editarBalcaoPendente);

    /**
     * The v1.1 and v1.0 variants take different Pedido types, the lancamento entity here and the
     * imported legado entity below, so the fully qualified name keeps them apart.
     */
    @POST("api/v1.1/pedido/finalizar/")
    Observable<RequestResponse<String>> finalizarAntigoV11(@Body RequestParameters<List<com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido>> request);

    @POST("api/v1.0/pedido/finalizar/")
    Observable<RequestResponse<String>> finalizarAntigoV10(@Body RequestParameters<List<Pedido>> request);

    @POST("api/v1.2/pedido/finalizar/")
    Observable<RequestResponse<String>> finalizar(@Body RequestParameters<PedidosViewModel> request);

    @POST("api/v1.1/pedido/cliente/atualizar")
    Call<Resource<Boolean>> atualizarInfoCliente (@Body InfoCliente infoCliente);
}
