/*
 * Receives the password dialog's outcome: an entered password or cancel.
 */
package br.com.prinolia.comanda.lancamento.atendente.senhaAtendente;

public interface OnUISenhaAtendenteListener {
    void selecionar(String senha);

    void cancelar();
}
