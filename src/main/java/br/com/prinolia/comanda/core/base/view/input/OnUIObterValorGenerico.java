/*
 * Callback contract for a single-field text input dialog: setup, validation, confirm and cancel.
 */
package br.com.prinolia.comanda.core.base.view.input;

import android.widget.EditText;

public interface OnUIObterValorGenerico {

    void selecionar(String valor);

    String validar(String valor);

    void cancelar();

    void configurar(EditText editText);

}
