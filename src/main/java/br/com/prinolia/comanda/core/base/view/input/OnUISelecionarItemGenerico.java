/*
 * Callback contract for a single-choice list dialog: chosen position and text, or cancel.
 */
package br.com.prinolia.comanda.core.base.view.input;

public interface OnUISelecionarItemGenerico {

    void sucesso(int position, String item);
    void cancelar();

}
