/*
 * Callback interface with one method, sucesso, which takes no arguments and returns nothing.
 */
package br.com.prinolia.comanda.core.base.utils.confImpressora;

public interface OnImpressaoListener {
    void sucesso();
}
