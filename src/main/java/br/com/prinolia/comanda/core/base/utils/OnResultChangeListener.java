/*
 * Callback interface whose single method receives changed text as a CharSequence.
 */
package br.com.prinolia.comanda.core.base.utils;

public interface OnResultChangeListener {
    void onTextChanged(CharSequence s);
}
