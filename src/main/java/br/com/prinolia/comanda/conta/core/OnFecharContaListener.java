/*
 * Callback for a close-bill request: success, or an error message.
 */
package br.com.prinolia.comanda.conta.core;

public interface OnFecharContaListener {
    void sucesso();
    void erro(String mensagem);
}
