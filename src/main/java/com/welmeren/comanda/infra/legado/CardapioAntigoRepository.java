/*
 * Exposes the legacy produto, subgrupo, adicional and observacao reads of ComandaApi, including
 * the fracionado variants. Each method builds a ComandaApi through getRxService on every call and
 * returns the contract's Observable unchanged. There is no envelope unwrapping, so results carry
 * whatever types ComandaApi declares. getInstance creates one shared instance lazily.
 */
package com.welmeren.comanda.infra.legado;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;
import com.welmeren.comanda.domain.legado.repository.ICardapioAntigoRepository;
import com.welmeren.comanda.infra.core.base.api.contract.ComandaApi;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CardapioAntigoRepository extends Repository implements ICardapioAntigoRepository {
    /**
     * Set on the first getInstance call and returned on every later one.
     */
    private static CardapioAntigoRepository sInstance;

    public static CardapioAntigoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new CardapioAntigoRepository();
        }
        return sInstance;
    }

    @Override
    public Observable<List<ProdutoApi>> produtos() {
        return getRxService(ComandaApi.class).produtos();
    }

    @Override
    public Observable<ProdutoApi> produtosCodigo(int codigoProduto) {
        // Yields a single ProdutoApi for the code, unlike the other produto reads, which yield
        // lists.
        return getRxService(ComandaApi.class).produtosCodigo(codigoProduto);
    }

    @Override
    public Observable<List<ProdutoApi>> produtoCodigoSubgrupo(int codigoSubgrupo) {
        // The interface method is produtoCodigoSubgrupo, but it forwards to the contract's
        // produtosCodigoSubgrupo.
        return getRxService(ComandaApi.class).produtosCodigoSubgrupo(codigoSubgrupo);
    }

    @Override
    public Observable<List<SubgrupoApi>> subgrupos() {
        return getRxService(ComandaApi.class).subgrupos();
    }

    @Override
    public Observable<List<AdicionalApi>> produtoAdicional(int codigoProduto) {
        return getRxService(ComandaApi.class).produtoAdicional(codigoProduto);
    }

    @Override
    public Observable<List<ObservacaoApi>> observacaoPorSubgrupo(int codigoSubgrupo) {
        return getRxService(ComandaApi.class).observacaoPorSubgrupo(codigoSubgrupo);
    }

    @Override
    public Observable<List<ProdutoApi>> produtosFracionados() {
        return getRxService(ComandaApi.class).produtosFracionados();
    }

    @Override
    public Observable<List<ProdutoApi>> produtoFracionadoPorCodigoSubgrupo(Map<String, String> request) {
        // The request map goes to the contract untouched; its keys and values are whatever the
        // caller put in it.
        return getRxService(ComandaApi.class).produtoFracionadoPorCodigoSubgrupo(request);
    }

    @Override
    public Observable<List<SubgrupoApi>> subgrupoFracionado() {
        // Mirrors subgrupos, but goes through the contract's subgrupoFracionado method.
        return getRxService(ComandaApi.class).subgrupoFracionado();
    }
}
