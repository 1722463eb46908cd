/*
 * Callback contract that reports a payment's outcome, with one method for success and one for
 * error.
 */
package br.com.prinolia.comanda.integracoes.pagamento;

import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;

public interface OnTransacaoServiceListener {

    void sucesso(Pagamento pagamento);
    void erro(Pagamento pagamento);

}
