/*
 * Callback contract for a data load: start, sucesso with the data, erro, then complete.
 */
package br.com.prinolia.comanda.core.base.helper;

public interface OnDataListener<T> {
    void start();

    void sucesso(T data);

    void erro(Throwable t);

    void complete();
}
