/*
 * Shows a modal dialog with a title and one text field, and drives it entirely through an
 * OnUIObterValorGenerico listener. The listener first configures the field; then either the
 * confirm button or the keyboard's done action runs the listener's validation on the current text.
 * An empty message accepts the text: the keyboard is hidden, the listener receives the text and
 * the dialog closes. Any other message is shown as a toast and the dialog stays open. The cancel
 * button closes the dialog and notifies the listener without validating.
 */
package br.com.prinolia.comanda.core.base.view.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

public class UIObterValorGenerico {

    public void show(final Activity activity, CharSequence titulo, final OnUIObterValorGenerico listener) {

        // A null activity shows nothing and calls no listener method.
        if (activity != null) {
            try {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                View viewDialog = activity.getLayoutInflater().inflate(R.layout.dialog_obter_valor_generico, null, false);
                alertDialog.setView(viewDialog);

                AlertDialog alertDialogExibido = alertDialog.create();
                // Back key and outside touches cannot close the dialog, so only the buttons or the
                // done action end it.
                alertDialogExibido.setCancelable(false);
                alertDialogExibido.show();
                // Any loading indicator is stopped once the dialog is on screen.
                ComandaLoading.stopLoading(activity);
                final AlertDialog dialog = alertDialogExibido;

                TextView textViewDialogObterValorGenericoTitulo = viewDialog.findViewById(R.id.text_view_dialog_obter_valor_generico_titulo);
                textViewDialogObterValorGenericoTitulo.setText(titulo);

                final EditText editTextDialogObterValorGenerico = viewDialog.findViewById(R.id.edit_text_dialog_obter_valor_generico);
                // The listener can set up the field, for example its input type or initial text,
                // before the handlers below are attached.
                listener.configurar(editTextDialogObterValorGenerico);

                viewDialog.findViewById(R.id.button_dialog_obter_valor_generico_cancelar).setOnClickListener(v -> {
                    dialog.dismiss();
                    KeyboardUtil.getInstance().ocultarTeclado(activity, editTextDialogObterValorGenerico);
                    listener.cancelar();
                });

                viewDialog.findViewById(R.id.button_dialog_obter_valor_generico_confirmar).setOnClickListener(v -> {
                    String mensagem = listener.validar(editTextDialogObterValorGenerico.getText().toString());
                    // Validation returns an empty string to mean the text is acceptable.
                    if(mensagem.isEmpty()){
                        KeyboardUtil.getInstance().ocultarTeclado(activity, editTextDialogObterValorGenerico);
                        listener.selecionar(editTextDialogObterValorGenerico.getText().toString());
                        dialog.dismiss();
                    } else {
                        ComandaToast.displayToast(mensagem);
                    }
                });

                // This repeats the confirm button's logic for the keyboard's done key; other IME
                // actions are ignored.
                editTextDialogObterValorGenerico.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String mensagem = listener.validar(v.getText().toString());
                        if(mensagem.isEmpty()){
                            KeyboardUtil.getInstance().ocultarTeclado(activity, editTextDialogObterValorGenerico);
                            listener.selecionar(v.getText().toString());
                            dialog.dismiss();
                        } else {
                            ComandaToast.displayToast(mensagem);
                        }
                    }
                    // Returning false leaves the action unconsumed, so the default editor handling
                    // still runs.
                    return false;
                });

                // Posting defers the keyboard request until the field has been attached and laid
                // out inside the shown dialog.
                editTextDialogObterValorGenerico.post(() -> KeyboardUtil.getInstance().exibirTeclado(activity, editTextDialogObterValorGenerico));

            } catch (Exception ex) {
                // Only failures while building the dialog land here; the click and editor handlers
                // run later, outside this try.
                ComandaToast.displayToast(ex.getMessage());
            }
        }
    }
}
