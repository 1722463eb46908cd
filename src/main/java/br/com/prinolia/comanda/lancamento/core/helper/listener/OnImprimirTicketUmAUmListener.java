package br.com.prinolia.comanda.lancamento.core.helper.listener;

/**
 * Interface para impressão de ticket um a um
 */
public interface OnImprimirTicketUmAUmListener {
    /**
     * Método para sucesso
     */
    void sucesso();
}
