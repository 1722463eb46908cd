/*
 * Sends order operations to the server through PedidoContract in one of two ways. The three
 * finalize variants use Rx Observables, and getObservable unwraps their RequestResponse to a
 * String. The BalcaoPendente, infoCliente and excluirItensLancados methods use Retrofit Calls,
 * which getObservableResource wraps into a Boolean result. getInstance offers a lazily created
 * shared instance, and no method keeps state between calls.
 */
package com.welmeren.comanda.infra.lancamento;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.pedido.entity.DesfazerBalcaoPendenteViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.EditarBalcaoPendenteViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ExcluirProdutosViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.InfoCliente;
import com.welmeren.comanda.domain.lancamento.pedido.entity.PedidosViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.repository.IPedidoRepository;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.RequestParameters;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.infra.core.base.api.contract.PedidoContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;
import retrofit2.Call;

import java.util.List;

public class PedidoRepository extends Repository implements IPedidoRepository {
    /**
     * Set on the first getInstance call and reused afterwards; nothing else in this class writes
     * it.
     */
    private static PedidoRepository sInstance;

    /**
     * Returns the same instance on every call after the first; code that calls new
     * PedidoRepository() directly gets a separate object.
     */
    public static PedidoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new PedidoRepository();
        }
        return sInstance;
    }

    /**
     * Takes the legado Pedido list. V11 takes the lancamento Pedido type and finalizar takes a
     * PedidosViewModel, each through its own contract method.
     */
    @Override
    public Observable<String> finalizarAntigoV10(List<com.welmeren.comanda.domain.legado.entity.Pedido> pedidos) {
        PedidoContract contract = getRxService(PedidoContract.class);

        // The Rx-based finalize calls wrap their payload in RequestParameters through setData; the
        // Call-based calls below send their argument as is.
        RequestParameters<List<com.welmeren.comanda.domain.legado.entity.Pedido>> parameters = new RequestParameters<>();
        parameters.setData(pedidos);

        // getObservable unwraps the RequestResponse, so the caller gets the bare String from the
        // reply.
        Observable<RequestResponse<String>> contractObservable = contract.finalizarAntigoV10(parameters);
        return getObservable(contractObservable);
    }

    @Override
    public Observable<String> finalizarAntigoV11(List<com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido> pedidos) {
        PedidoContract contract = getRxService(PedidoContract.class);

        // Same wrapping as V10; only the element type of the list differs.
        RequestParameters<List<com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido> > parameters = new RequestParameters<>();
        parameters.setData(pedidos);

        Observable<RequestResponse<String>> contractObservable = contract.finalizarAntigoV11(parameters);
        return getObservable(contractObservable);
    }

    @Override
    public Observable<String> finalizar(PedidosViewModel pedidos) {
        PedidoContract contract = getRxService(PedidoContract.class);

        // Here the whole view model becomes the data of RequestParameters, not a list.
        RequestParameters<PedidosViewModel> parameters = new RequestParameters<>();
        parameters.setData(pedidos);

        Observable<RequestResponse<String>> contractObservable = contract.finalizar(parameters);
        return getObservable(contractObservable);
    }

    @Override
    public ObservableResource<Boolean> atualizarInfoCliente(InfoCliente infoCliente) {
        PedidoContract contract = getService(PedidoContract.class);

        // The reply is typed as a Resource of Boolean, and getObservableResource exposes that
        // Boolean to the caller.
        Call<Resource<Boolean>> observable = contract.atualizarInfoCliente(infoCliente);
        return getObservableResource(observable);
    }

    @Override
    public ObservableResource<Boolean> desfazerBalcaoPendente(DesfazerBalcaoPendenteViewModel parameters) {
        PedidoContract contract = getService(PedidoContract.class);

        Call<Resource<Boolean>> observable = contract.desfazerBalcaoPendente(parameters);
        return getObservableResource(observable);
    }

    @Override
    public ObservableResource<Boolean> editarBalcaoPendente(EditarBalcaoPendenteViewModel pedidos) {
        PedidoContract contract = getService(PedidoContract.class);

        Call<Resource<Boolean>> observable = contract.editarBalcaoPendente(pedidos);
        return getObservableResource(observable);
    }

    /**
     * Kept next to the list overload below; both call the same contract method name, and Java
     * picks the overload by the static argument type.
     */
    @Override
    @Deprecated
    public ObservableResource<Boolean> excluirItensLancados(ExcluirProdutosViewModel excluirProdutosViewModel) {
        PedidoContract contract = getService(PedidoContract.class);

        Call<Resource<Boolean>> observable = contract.excluirItensLancados(excluirProdutosViewModel);
        return getObservableResource(observable);
    }

    /**
     * Prefer this overload: the whole list goes to the contract in a single call, so removing
     * several items needs one request rather than one per item.
     */
    @Override
    public ObservableResource<Boolean> excluirItensLancados(List<ExcluirProdutosViewModel> excluirProdutosViewModel) {
        PedidoContract contract = getService(PedidoContract.class);

        Call<Resource<Boolean>> observable = contract.excluirItensLancados(excluirProdutosViewModel);
        return getObservableResource(observable);
    }
}
