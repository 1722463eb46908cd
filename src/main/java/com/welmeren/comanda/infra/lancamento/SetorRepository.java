/*
 * Loads setores for a modulo in two ways. A deprecated Rx call returns the contract's Observable
 * directly. A Call-based version wraps its Retrofit Call with getObservableResource.
 */
package com.welmeren.comanda.infra.lancamento;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.infra.core.base.api.contract.SetoresContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;
import retrofit2.Call;

import java.util.List;

public class SetorRepository extends Repository implements ISetorRepository {

    @Override
    @Deprecated
    public Observable<List<Setor>> obterSetoresDepreciado(String modulo) {
        SetoresContract contract = getRxService(SetoresContract.class);

        // There is no getObservable unwrapping here, so the contract itself must already yield a
        // List of Setor.
        return contract.getSetoresDepreciado(modulo);
    }

    /**
     * modulo is forwarded as given.
     */
    @Override
    public ObservableResource<List<Setor>> obterSetores(String modulo) {
        SetoresContract contract = getService(SetoresContract.class);

        // The reply is read as a Resource holding a Setor list.
        Call<Resource<List<Setor>>> single = contract.getSetores(modulo);
        return getObservableResource(single);
    }
}
