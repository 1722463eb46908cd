/*
 * Callback for the terminal selection dialog, reporting a chosen terminal or a cancellation.
 */
package br.com.prinolia.comanda.pagamento.terminal;

import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;

public interface OnTerminalPagamentoListener {
    void terminalSelecionado(TerminalPagamento terminalPagamento);
    void cancelarOperacao();
}
