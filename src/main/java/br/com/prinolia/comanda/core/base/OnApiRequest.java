/*
 * Request callback: success with data, or an error, alert or loading message.
 */
package br.com.prinolia.comanda.core.base;

public interface OnApiRequest<T> {

    void sucesso(T data);

    void erro(String mensagem);

    void alerta(String mensagem);

    void carregando(String mensagem);
}
