/*
 * Two callbacks, showRetryDialog and clearArray; each implementer defines what they do.
 */
package br.com.prinolia.comanda.core.base;

public interface RetryListener {

    void showRetryDialog();

    void clearArray();
}
