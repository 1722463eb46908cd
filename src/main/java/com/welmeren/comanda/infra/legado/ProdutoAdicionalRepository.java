/*
 * Reads a product's adicional entries through two contracts. ComandaApi's Observable is returned
 * as is, while getObservable unwraps ProdutoContract's RequestResponse envelope. Both methods
 * yield a List of AdicionalApi, and getInstance gives a lazily created shared instance.
 */
package com.welmeren.comanda.infra.legado;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.domain.legado.repository.IProdutoAdicionalRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ComandaApi;
import com.welmeren.comanda.infra.core.base.api.contract.ProdutoContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class ProdutoAdicionalRepository extends Repository implements IProdutoAdicionalRepository {
    private static ProdutoAdicionalRepository sInstance;

    public static ProdutoAdicionalRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ProdutoAdicionalRepository();
        }
        return sInstance;
    }

    @Override
    public Observable<List<AdicionalApi>> produtoAdicional(long codigoProduto) {
        // codigoProduto is a long here, while CardapioAntigoRepository passes an int to the
        // contract method of the same name.
        return getRxService(ComandaApi.class).produtoAdicional(codigoProduto);
    }

    @Override
    public Observable<List<AdicionalApi>> obterAdicionais(long codigoProduto) {
        ProdutoContract produtoContract = getRxService(ProdutoContract.class);

        // getObservable strips the RequestResponse, so callers see the same List type that
        // produtoAdicional returns.
        Observable<RequestResponse<List<AdicionalApi>>> adicionais = produtoContract.obterAdicionais(codigoProduto);
        return getObservable(adicionais);
    }
}
