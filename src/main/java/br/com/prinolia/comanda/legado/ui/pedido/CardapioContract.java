/*
 * Declares the two sides of the order menu screen. Presenter methods take the query input, as an
 * int id, a string map or nothing. View methods take the results as API entities, one method per
 * kind of menu query. Neither interface holds state, so a request and its result are paired only
 * by matching method names, such as produtosCodigo on both sides.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;

import java.util.List;
import java.util.Map;

public interface CardapioContract {

    /**
     * Receiving side: each callback gets either a list or a single entity typed after the API
     * layer, covering products, subgroups, additionals, notes and fractional items.
     */
    interface View extends ViewContract {
        void produtos(List<ProdutoApi> entities);
        void produtosCodigo(ProdutoApi entity);
        void produtoCodigoSubgrupo(List<ProdutoApi> entities);
        void listaAdicional(List<AdicionalApi> entities);
        void listaObservacaoPorSubgrupo(List<ObservacaoApi> entities);
        void listaProdutoFracionadoPorSubgrupo(List<ProdutoApi> entities);
        void listaAdicional1(List<AdicionalApi> entityList);
        void listProdutoCodigoSubgrupoParaFracionado(List<ProdutoApi> entities);
        void subgrupos(List<SubgrupoApi> entities);
        void listaSubgrupoFracionado(List<SubgrupoApi> entities);
    }

    /**
     * Requesting side: lookups are keyed by an int id, except produtoFracionadoPorSubgrupo, which
     * takes a string map, and the three no-argument loads produtos, subgrupos and
     * subgrupoFracionado.
     */
    interface Presenter extends PresenterContract {
        void produtos();
        void subgrupos();
        void produtosCodigo(int id);
        void produtoCodigoSubgrupo(int id);
        void produtoAdicional(int idProduto);
        void observacaoPorSubgrupo(int id);
        void produtoFracionadoPorSubgrupo(Map<String,String> objParam);
        void produtoAdicional1(int idProduto);
        void produtoCodigoSubgrupoParaFracionado(int idProduto);
        void subgrupoFracionado();
    }

}
