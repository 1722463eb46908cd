/*
 * Two-outcome callback for finishing a lancamento: success or cancellation.
 */
package br.com.prinolia.comanda.lancamento.core;

public interface OnLancamentoFinalizarListener {
    void sucesso();
    void cancelar();

}
