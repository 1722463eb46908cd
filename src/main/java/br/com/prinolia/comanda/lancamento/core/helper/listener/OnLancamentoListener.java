package br.com.prinolia.comanda.lancamento.core.helper.listener;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

/**
 * Interface para lançamento
 */
public interface OnLancamentoListener {
    /**
     * Método para salvar o produto
     * @param itemPedido
     */
    void salvarProduto(ItemPedido itemPedido);
}
