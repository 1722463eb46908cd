/*
 * Callbacks that receive an account's loaded details when selection through a dialog succeeds, or
 * a plain alert or error message when it does not.
 */
package br.com.prinolia.comanda.mapa.conta;

import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.portaria.entity.ControleSaida;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public interface OnUISelecionarDialogContaListener {

    /**
     * Several arguments share the type long, so swapping numeroConta, numeroMesa and
     * numeroEntregarMesa would still compile; keep callers and implementers in the same order.
     */
    void sucesso(long numeroConta, long numeroMesa, int numeroLugares,
                 BigDecimal totalConsumido, BigDecimal valorTotalDesconto,
                 BigDecimal valorTotalAcrescimo, String responsavel,
                 Boolean clienteIdentificado, List<ProdutoVO> itens, long numeroEntregarMesa,
                 UUID pedido, boolean lancamentoAvulso, ControleSaida entityControleSaida);

    void alerta(String msg);

    void erro(String msg);
}
