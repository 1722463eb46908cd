/*
 * Callback pair reporting NFC data on success or an error message.
 */
package br.com.prinolia.comanda.integracoes.nfc;

public interface OnNfcListener {
    void sucesso(String dados);

    void erro(String erro);
}
