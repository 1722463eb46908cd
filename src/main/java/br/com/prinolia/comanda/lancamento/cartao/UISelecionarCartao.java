/*
 * Shows a dialog that cannot be cancelled, in which the user types a card number or picks barcode
 * scanning, NFC reading or cancel, and reports the choice through UISelecionarCartaoListener.
 * Typed input goes through selecionarNome, which parses it to a long and passes only positive
 * values to the listener. The dialog stays open after invalid input. Each exit path hides the soft
 * keyboard and dismisses the dialog.
 */
package br.com.prinolia.comanda.lancamento.cartao;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class UISelecionarCartao {

    /**
     * Does nothing when activity is null. The loading indicator is stopped only after the dialog
     * is already showing.
     */
    public void show(Activity activity, UISelecionarCartaoListener listener) {
        if (activity != null) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                View view = inflater.inflate(R.layout.dialog_selecionar_cartao, null, false);
                builder.setView(view);
                AlertDialog alertDialog = builder.create();
                // Back press and outside touches cannot close it, so the listener is reached only
                // through the buttons or the keyboard's done action.
                alertDialog.setCancelable(false);
                alertDialog.show();
                ComandaLoading.stopLoading(activity);

                EditText editTextNumero = view.findViewById(R.id.edit_text_dialog_selecionar_cartao_numero);

                // The number field is prefilled only when the service holds a non-empty
                // description. Otherwise it keeps the layout's default text.
                if (!LancamentoService.getInstance().getDescricaoAtendimento().isEmpty()) {
                    editTextNumero.setText(LancamentoService.getInstance().getDescricaoAtendimento());
                }

                view.findViewById(R.id.button_dialog_selecionar_cartao_cancelar).setOnClickListener(view1 -> {
                    alertDialog.dismiss();
                    KeyboardUtil.getInstance().ocultarTeclado(activity, editTextNumero);
                    listener.cancelar();
                });

                // Dismisses only when selecionarNome accepts the input. When the input is
                // rejected, a toast appears and the dialog stays open for correction.
                view.findViewById(R.id.button_dialog_selecionar_cartao_selecionar).setOnClickListener(view1 -> {
                    if (selecionarNome(editTextNumero.getText().toString(), listener)) {
                        KeyboardUtil.getInstance().ocultarTeclado(activity, editTextNumero);
                        alertDialog.dismiss();
                    }
                });

                view.findViewById(R.id.image_view_dialog_selecionar_cartao_qrcode).setOnClickListener(view1 -> {
                    KeyboardUtil.getInstance().ocultarTeclado(activity, editTextNumero);
                    alertDialog.dismiss();
                    listener.lerCodigoBarras();

                });

                view.findViewById(R.id.image_view_dialog_selecionar_cartao_nfc).setOnClickListener(view1 -> {
                    KeyboardUtil.getInstance().ocultarTeclado(activity, editTextNumero);
                    alertDialog.dismiss();
                    listener.lerCartaoNfc();
                });

                view.findViewById(R.id.image_view_dialog_selecionar_cartao_nfc).setVisibility(View.GONE);

                editTextNumero.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (selecionarNome(textView.getText().toString(), listener)) {
                            KeyboardUtil.getInstance().ocultarTeclado(activity, editTextNumero);
                            alertDialog.dismiss();
                        }
                    }
                    // Returning false leaves the editor action unconsumed, so the default IME
                    // handling still runs after this check.
                    return false;
                });

                // Posted so the keyboard is requested after the field is attached inside the
                // dialog that is now showing.
                editTextNumero.post(() -> KeyboardUtil.getInstance().exibirTeclado(activity, editTextNumero));

            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Empty text, non-numeric text and values outside the long range all become 0, which
     * validarTexto rejects. For example, "42" calls listener.selecionar(42) and returns true,
     * while "abc" or "-5" returns false after a toast.
     */
    private boolean selecionarNome(String texto, UISelecionarCartaoListener listener) {
        long numero = 0;
        if (!TextUtils.isEmpty(texto)) {
            try {
                numero = Long.parseLong(texto);
            } catch (NumberFormatException e) {
                numero = 0;
            }
        }
        if (validarTexto(numero)) {
            listener.selecionar(numero);
            return true;
        }
        return false;
    }

    /**
     * Accepts only numbers greater than zero.
     */
    private boolean validarTexto(long numero) {
        if (numero <= 0) {
            ComandaToast.displayToast("Número inválido!");
            return false;
        }
        return true;
    }
}
