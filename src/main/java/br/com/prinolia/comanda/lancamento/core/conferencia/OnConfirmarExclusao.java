/*
 * Two-way answer callback: sim carries an authorization flag and a user name, while nao carries
 * nothing.
 */
package br.com.prinolia.comanda.lancamento.core.conferencia;

public interface OnConfirmarExclusao {
    void sim(boolean autorizacao, String usuario);
    void nao();
}
