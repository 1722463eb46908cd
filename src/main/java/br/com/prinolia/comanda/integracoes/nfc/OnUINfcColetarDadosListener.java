/*
 * Callback receiving the validated NFC data entered in the dialog.
 */
package br.com.prinolia.comanda.integracoes.nfc;

public interface OnUINfcColetarDadosListener {
    void sucesso(String dados);
}
