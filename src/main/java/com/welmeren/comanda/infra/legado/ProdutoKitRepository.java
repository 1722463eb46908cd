/*
 * Reads the kit categories of a product from ComandaApi through an Rx contract and returns its
 * Observable unchanged. getInstance offers a lazily created shared instance.
 */
package com.welmeren.comanda.infra.legado;

import com.welmeren.comanda.domain.legado.entity.KitCategorias;
import com.welmeren.comanda.domain.legado.repository.IProdutoKitRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ComandaApi;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

public class ProdutoKitRepository extends Repository implements IProdutoKitRepository {
    private static ProdutoKitRepository sInstance;

    public static ProdutoKitRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ProdutoKitRepository();
        }
        return sInstance;
    }

    @Override
    public Observable<List<KitCategorias>> produtosKitCategorias(long codigoProduto) {
        // codigoProduto goes to the contract as is; the reply is a List of KitCategorias, with no
        // envelope to unwrap.
        return getRxService(ComandaApi.class).produtosKitCategorias(codigoProduto);
    }
}
