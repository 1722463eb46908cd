/*
 * Callback that returns a mask string chosen for the given text.
 */
package br.com.prinolia.comanda.core.base.utils;

public interface OnTextWatcherMaskListener {
    String getMask(String text);
}
