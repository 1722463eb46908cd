package br.com.prinolia.comanda.lancamento.core.helper.listener;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;

/**
 * Interface para adicionar a lista de produtos
 */
public interface OnListaProdutoListener {
    /**
     * Método para adicionar o produto
     * @param produtoEstoque
     */
    void adicionar(ProdutoEstoque produtoEstoque);

    /**
     * Método para cancelar
     */
    void cancelar();
}
