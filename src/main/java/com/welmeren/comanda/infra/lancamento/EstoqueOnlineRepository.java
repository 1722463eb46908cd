/*
 * Reads online stock in two forms. The whole-stock query uses an Rx contract whose RequestResponse
 * envelope getObservable unwraps. The per-table query uses a Retrofit Call that
 * getObservableResource wraps.
 */
package com.welmeren.comanda.infra.lancamento;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.estoque.entiry.Estoque;
import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.infra.core.base.api.contract.EstoqueOnlineContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;
import retrofit2.Call;

import java.util.List;

public class EstoqueOnlineRepository extends Repository implements IEstoqueOnlineRepository {

    /**
     * Both overloads call the same contract method name through different factories: getRxService
     * gives an Observable, getService a Call.
     */
    @Override
    public Observable<List<Estoque>> getEstoqueOnline() {
        EstoqueOnlineContract contract = getRxService(EstoqueOnlineContract.class);

        // getObservable strips the RequestResponse envelope, so callers receive the plain list of
        // Estoque.
        Observable<RequestResponse<List<Estoque>>> listObservable = contract.getEstoqueOnline();
        return getObservable(listObservable);
    }

    /**
     * The per-table overload wraps its Call in an ObservableResource.
     */
    @Override
    public ObservableResource<List<Estoque>> getEstoqueOnline(long codigoMesa) {
        EstoqueOnlineContract contract = getService(EstoqueOnlineContract.class);

        // codigoMesa is passed as is, and the reply is read in the Resource shape rather than as a
        // RequestResponse.
        Call<Resource<List<Estoque>>> single = contract.getEstoqueOnline(codigoMesa);
        return getObservableResource(single);
    }
}
