package br.com.prinolia.comanda.lancamento.core.helper.listener;

/**
 * Interface para finalizar lançamento
 */
public interface OnLancamentoFinalizarListener {
    /**
     * Método para sucesso
     */
    void sucesso();

    /**
     * Método para cancelar
     */
    void cancelar();
}
