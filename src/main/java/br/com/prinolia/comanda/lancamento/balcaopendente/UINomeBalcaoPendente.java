/*
 * Shows a non-cancelable dialog that asks for a counter order name and hands the confirmed name to
 * the listener. If the current service description is not empty, the field starts with it. Input
 * is forced to upper case and limited to letters, digits and spaces. The select button and the
 * keyboard Done action both go through selecionarNome, and the dialog closes only when a non-empty
 * name was delivered.
 */
package br.com.prinolia.comanda.lancamento.balcaopendente;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class UINomeBalcaoPendente {

    /**
     * Rejects a whole inserted chunk by returning "" if any character in it is neither a letter, a
     * digit nor a space; returning null keeps the input as typed. Pasting "AB-1" therefore inserts
     * nothing, not "AB1".
     */
    private InputFilter blockSpecialCharactersFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i)) && source.charAt(i) != ' ') {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Does nothing when activity is null; any exception while building or showing the dialog is
     * swallowed, and then no listener callback is made.
     */
    public void show(Activity activity, final OnUINomeBalcaoPendenteListener listener) {
        if (activity != null) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.dialog_nome_balcao_pendente, null, false);
                builder.setView(view);
                final AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
                // Hides a loading indicator the caller may have left running, once the dialog is
                // on screen.
                ComandaLoading.stopLoading(activity);
                final EditText editTextNome = view.findViewById(R.id.edit_text_dialog_nome_balcao_pendente_nome);
                // AllCaps runs first, so the character filter sees text that is already
                // upper-cased.
                editTextNome.setFilters(new InputFilter[]{new InputFilter.AllCaps(), blockSpecialCharactersFilter});
                if (!LancamentoService.getInstance().getDescricaoAtendimento().isEmpty()) {
                    editTextNome.setText(LancamentoService.getInstance().getDescricaoAtendimento());
                }
                // Cancel always dismisses and notifies; unlike select, it does no validation.
                view.findViewById(R.id.button_dialog_nome_balcao_pendente_cancelar).setOnClickListener(v -> {
                    dialog.dismiss();
                    KeyboardUtil.getInstance().ocultarTeclado(activity, editTextNome);
                    listener.cancelar();
                });
                view.findViewById(R.id.button_dialog_nome_balcao_pendente_selecionar).setOnClickListener(v -> {
                    if (selecionarNome(editTextNome.getText().toString(), listener)) {
                        KeyboardUtil.getInstance().ocultarTeclado(activity, editTextNome);
                        dialog.dismiss();
                    }
                });
                // The barcode button is hidden, so nothing here calls listener.lerCodigoBarras.
                view.findViewById(R.id.image_button_dialog_nome_balcao_pendente_qrcode).setVisibility(View.GONE);
                editTextNome.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (selecionarNome(v.getText().toString(), listener)) {
                            KeyboardUtil.getInstance().ocultarTeclado(activity, editTextNome);
                            dialog.dismiss();
                        }
                    }
                    // Returning false leaves the Done action unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                });
                // Posted so the keyboard request runs after the dialog has been shown and the
                // field is attached.
                editTextNome.post(() -> KeyboardUtil.getInstance().exibirTeclado(activity, editTextNome));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns true only when a non-empty name was passed to listener.selecionar; both callers use
     * it to decide whether to hide the keyboard and dismiss.
     */
    private boolean selecionarNome(String nome, final OnUINomeBalcaoPendenteListener listener) {
        nome = validarTexto(nome);
        if (!nome.isEmpty()) {
            listener.selecionar(nome);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null or empty text shows a toast and yields ""; otherwise the text is upper-cased and
     * trimmed. The emptiness check comes before trimming, so "  " skips the toast, becomes "" and
     * selecionarNome treats it as no selection.
     */
    private String validarTexto(String texto) {
        if (texto == null || texto.isEmpty()) {
            ComandaToast.displayToast("Descrição inválida!");
            return "";
        }
        return texto.toUpperCase().trim();
    }

}
