/*
 * Shows a dialog that cannot be dismissed by back or outside taps, in which the user types the
 * data to record on an NFC card, prefilled with the current service description. The record button
 * and the keyboard's done action both validate the text; valid trimmed text goes to the listener
 * and closes the dialog, while invalid text keeps it open. Cancel closes without calling the
 * listener. Any exception while building the dialog is swallowed, so nothing is shown.
 */
package br.com.prinolia.comanda.integracoes.nfc;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class UINfcColetarDados {

    public void show(Activity activity, OnUINfcColetarDadosListener listener) {

        // With no activity the method returns silently and the listener is never called.
        if (activity == null)
            return;

        try {
            final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();

            View view = inflater.inflate(R.layout.dialog_nfc_captura, null, false);
            alert.setView(view);

            AlertDialog loginDialog = alert.create();
            // Only the buttons or the done action can close it.
            loginDialog.setCancelable(false);
            loginDialog.show();

            // The loading spinner is stopped once the dialog is up, so the two are not shown
            // together.
            ComandaLoading.stopLoading(activity);

            EditText editTextDescricao = view.findViewById(R.id.edit_text_dialog_nfc_captura_dados);
            // Typed letters are turned to uppercase as they are entered.
            editTextDescricao.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

            // Prefills with the service description only when it is non-empty, leaving the field
            // blank otherwise.
            if (!LancamentoService.getInstance().getDescricaoAtendimento().isEmpty()) {
                editTextDescricao.setText(LancamentoService.getInstance().getDescricaoAtendimento());
            }

            view.findViewById(R.id.button_dialog_nfc_captura_cancelar).setOnClickListener(v -> {
                loginDialog.dismiss();
                KeyboardUtil.getInstance().ocultarTeclado(activity, editTextDescricao);
            });

            view.findViewById(R.id.button_dialog_nfc_captura_gravar).setOnClickListener(v -> {
                // The dialog closes only when the listener was called; otherwise it stays open for
                // correction.
                if (selecionarNome(editTextDescricao.getText().toString(), listener)) {
                    KeyboardUtil.getInstance().ocultarTeclado(activity, editTextDescricao);
                    loginDialog.dismiss();
                }
            });

            editTextDescricao.setOnEditorActionListener((v, acao, evento) -> {
                if (acao == EditorInfo.IME_ACTION_DONE
                        && selecionarNome(v.getText().toString(), listener)) {
                    KeyboardUtil.getInstance().ocultarTeclado(activity, editTextDescricao);
                    loginDialog.dismiss();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            });

            // Posted so the keyboard is requested after the field is attached and can take focus.
            editTextDescricao.post(() -> KeyboardUtil.getInstance().exibirTeclado(activity, editTextDescricao));
        } catch (Exception ex) {

        }
    }

    private boolean selecionarNome(String texto, OnUINfcColetarDadosListener listener) {
        String validarTexto = validarTexto(texto);
        // Whitespace-only input such as "   " passes validarTexto but trims to "", so it is
        // rejected here without a toast.
        if (!validarTexto.isEmpty()) {
            listener.sucesso(validarTexto);
            return true;
        }
        return false;
    }

    private String validarTexto(String texto) {
        // Empty or null text shows a toast and yields "", which selecionarNome treats as a
        // failure.
        if (texto == null || texto.isEmpty()) {
            ComandaToast.displayToast("Informe os dados para gravação.");
            return "";
        }

        return texto.trim();
    }
}
