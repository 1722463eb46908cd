/*
 * Receives the receipt dialog's cancel or the receipt lines to print.
 */
package br.com.prinolia.comanda.integracoes.pagamento.comprovante;

import java.util.List;

public interface OnComprovantePagamentoListener {
    void cancelarOperacao();

    void imprimirTexto(List<String> comprovante);
}
