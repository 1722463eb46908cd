/*
 * Callbacks the receipt dialog uses to cancel the sale and report closing.
 */
package br.com.prinolia.comanda.caixa.comprovante;

public interface OnCupomFiscalListener {

    void cancelarVenda(String motivoCancelamento);

    void closeDialog();

}
