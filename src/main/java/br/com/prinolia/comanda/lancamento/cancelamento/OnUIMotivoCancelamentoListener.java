/*
 * Result of the cancellation-reason dialog: print flag with reason, or cancellation.
 */
package br.com.prinolia.comanda.lancamento.cancelamento;

public interface OnUIMotivoCancelamentoListener {

       void sucesso(boolean imprimirNaProducao, String motivoCancelamento);

       void cancelar();

}
