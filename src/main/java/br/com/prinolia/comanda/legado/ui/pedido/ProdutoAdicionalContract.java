/*
 * Pairs the adicionais screen with its presenter. The presenter fetches a product's adicionais and
 * calls listaAdicional1 when guardar is true or listaAdicional otherwise. zerarVariaveis is called
 * on failure only for guardar requests.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;

import java.util.List;

public interface ProdutoAdicionalContract {

    interface View extends ViewContract {
        void listaAdicional(ProdutoVO produtoVO, List<AdicionalApi> adicionalApis);
        void listaAdicional1(ProdutoVO produtoVO, List<AdicionalApi> adicionalApis);
        void zerarVariaveis();
    }

    interface Presenter extends PresenterContract {
        void obterAdicionais(ProdutoVO produtoVO, boolean guardar);
    }
}
