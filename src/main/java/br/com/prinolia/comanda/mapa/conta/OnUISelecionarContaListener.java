/*
 * Callbacks from the account-number dialog: barcode reading, selection with a block flag, or
 * cancellation.
 */
package br.com.prinolia.comanda.mapa.conta;

public interface OnUISelecionarContaListener {

    void lerCodigoBarras();

    void selecionar(long numeroConta, boolean isBloquear);

    void cancelar();
}
