/*
 * Shows a non-cancelable password prompt naming an attendant and passes the entered password, or a
 * cancel, to an OnUISenhaAtendenteListener. The continue button and the keyboard's done action
 * both call validarSenha, which cleans the text with validarTexto and calls selecionar only when
 * the result is non-empty; only then are the keyboard hidden and the dialog dismissed. The back
 * button dismisses, hides the keyboard and calls cancelar.
 */
package br.com.prinolia.comanda.lancamento.atendente.senhaAtendente;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

public class UISenhaAtendente {

    public void show(Activity activity, String nomeAtendente, OnUISenhaAtendenteListener listener) {
        try {
            // With a null activity nothing is shown and the listener is never called.
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                View view = inflater.inflate(R.layout.dialog_senha_atendente, null, false);
                builder.setView(view);

                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();

                // The loading indicator is stopped only once the dialog is visible.
                ComandaLoading.stopLoading(activity);

                String text = "Informe a senha de " + nomeAtendente;
                TextView textView = view.findViewById(R.id.text_view_dialog_senha_atendente);
                textView.setText(text);

                EditText editText = view.findViewById(R.id.edit_text_dialog_senha_atendente);
                // AllCaps upper-cases while typing; validarTexto upper-cases again, so the value
                // passed on is upper-case either way.
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

                view.findViewById(R.id.button_dialog_senha_atendente_voltar).setOnClickListener(v -> {
                    dialog.dismiss();
                    KeyboardUtil.getInstance().ocultarTeclado(activity, editText);
                    listener.cancelar();
                });

                view.findViewById(R.id.button_dialog_senha_atendente_continuar).setOnClickListener(v -> {
                    // When validation fails the dialog stays open for another try.
                    boolean continuar = validarSenha(editText.getText().toString(), listener);
                    if (continuar) {
                        KeyboardUtil.getInstance().ocultarTeclado(activity, editText);
                        dialog.dismiss();
                    }
                });

                editText.setOnEditorActionListener((textView1, i, keyEvent) -> {
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        boolean continuar = validarSenha(textView1.getText().toString(), listener);
                        if (continuar) {
                            KeyboardUtil.getInstance().ocultarTeclado(activity, editText);
                            dialog.dismiss();
                        }
                    }

                    // Returning false lets the editor's own handling of the action run as well.
                    return false;
                });

                // Posted so the keyboard is requested once the field is attached and shown.
                editText.post(() -> KeyboardUtil.getInstance().exibirTeclado(activity, editText));

            }
        } catch (Exception e) {

        }
    }

    private boolean validarSenha(String texto, OnUISenhaAtendenteListener listener) {
        String senhaValidada = validarTexto(texto);
        if (!senhaValidada.isEmpty()) {
            listener.selecionar(senhaValidada);
            return true;
        }

        return false;
    }

    /**
     * For example " abc " becomes "ABC"; null or "" shows a toast and returns "", while "   "
     * passes the check and trims to "", so validarSenha refuses it without a toast.
     */
    private String validarTexto(String senha) {
        if (senha == null || senha.isEmpty()) {
            ComandaToast.displayToast("Senha inválida!");
            return "";
        }

        return senha.toUpperCase().trim();
    }
}
