package br.com.prinolia.comanda.lancamento.core.helper.listener;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

/**
 * Interface para adição de produto
 */
public interface OnAddProdutoListener {
    /**
     * Método para adicionar item
     * @param itemPedido
     */
    void adicionar(ItemPedido itemPedido);

    /**
     * Método para cancelar
     */
    void cancelar();

    /**
     * Método para tratar erro
     * @param mensagem
     */
    void error(String mensagem);
}
