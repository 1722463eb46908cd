/*
 * Holds the one stock product currently chosen in this screen model. The constructor sets it to
 * null, so readers must handle the unset case until the setter stores a product.
 */
package br.com.prinolia.comanda.lancamento.core.codigo;

import br.com.prinolia.comanda.core.base.BaseViewModel;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;

public class CodigoViewModel  extends BaseViewModel {

    private ProdutoEstoque produtoSelecionado;

    public CodigoViewModel() {

        setProdutoSelecionado(null);

    }

    public ProdutoEstoque getProdutoSelecionado() {
        return produtoSelecionado;
    }

    public void setProdutoSelecionado(ProdutoEstoque produtoSelecionado) {
        this.produtoSelecionado = produtoSelecionado;
    }
}
