package br.com.prinolia.comanda.lancamento.core.helper.listener;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

/**
 * Interface para detalhes do produto
 */
public interface OnDetalheProdutoListener {
    /**
     * Método para adicionar
     * @param itemPedido
     */
    void adicionar(ItemPedido itemPedido);

    /**
     * Método para remover
     * @param itemPedido
     */
    void remover(ItemPedido itemPedido);
}
