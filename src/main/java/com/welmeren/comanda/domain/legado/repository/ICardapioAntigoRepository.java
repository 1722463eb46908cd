/*
 * Deprecated read-only contract for the older menu data: products, subgroups, observations and
 * additionals, each delivered as an RxJava Observable.
 */
package com.welmeren.comanda.domain.legado.repository;

import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@Deprecated
public interface ICardapioAntigoRepository extends IRepository {
    Observable<List<ProdutoApi>> produtoCodigoSubgrupo(int codigoSubgrupo);

    /**
     * Unlike produtoCodigoSubgrupo, the filter here arrives as a string-to-string map rather than
     * an int subgroup code.
     */
    Observable<List<ProdutoApi>> produtoFracionadoPorCodigoSubgrupo(Map<String, String> parameters);

    Observable<List<ProdutoApi>> produtosFracionados();

    Observable<List<ProdutoApi>> produtos();

    Observable<List<SubgrupoApi>> subgrupos();

    Observable<List<SubgrupoApi>> subgrupoFracionado();

    Observable<List<ObservacaoApi>> observacaoPorSubgrupo(int codigoSubgrupo);

    /**
     * Looks up a single product by code, so the Observable emits one ProdutoApi instead of a list.
     */
    Observable<ProdutoApi> produtosCodigo(int codigoProduto);

    Observable<List<AdicionalApi>> produtoAdicional(int codigoProduto);
}
