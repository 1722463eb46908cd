/*
 * Callback for a production point send: success, or failure with text.
 */
package br.com.prinolia.comanda.mensagem.chat;

public interface PontoDeProducaoListener {
    void sucesso();
    void erro(String erroMensage);
}
