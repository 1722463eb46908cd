/*
 * Shows a dialog where the user types an account number, validates it, and hands a positive number
 * to the listener. The select button and the keyboard Done action both go through selecionarConta.
 * That method relies on validarNumeroConta, which shows a toast and returns 0 for bad input, so
 * the dialog stays open until a valid number is entered. In order mode the QR-code button is
 * hidden and the field may be prefilled. Otherwise that button dismisses the dialog and asks the
 * listener to read a barcode.
 */
package br.com.prinolia.comanda.mapa.conta;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class UISelecionarConta {

    /**
     * pedido switches on order mode, dica becomes the field hint and titulo the dialog title;
     * nothing is shown when activity is null.
     */
    public void show (Activity activity, boolean pedido, OnUISelecionarContaListener listener, String dica, String titulo) {

        if (activity != null) {

            try {

                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

                View promptsView = activity.getLayoutInflater()
                        .inflate(R.layout.dialog_add_conta, null, false);



                alertDialogBuilder.setView(promptsView);

                final AlertDialog alertDialog = alertDialogBuilder.create();

                // The back key cannot close the dialog, so it ends only through the cancel,
                // select, Done or QR-code paths, each of which calls dismiss itself.
                alertDialog.setCancelable(false);

                alertDialog.show();

                final EditText numeroConta = promptsView.findViewById(R.id.edit_text_dialog_add_conta_numero);
                numeroConta.setHint(dica);

                ((TextView)promptsView.findViewById(R.id.text_view_dialog_add_conta_title)).setText(titulo);


                promptsView.findViewById(R.id.button_dialog_add_conta_cancelar)
                        .setOnClickListener(v -> {
                            listener.cancelar();
                            alertDialog.dismiss();
                        });


                promptsView.findViewById(R.id.button_dialog_add_conta_selecionar)
                        .setOnClickListener(v ->
                                selecionarConta(numeroConta.getText().toString(), listener, alertDialog));


                if (pedido) {
                    promptsView.findViewById(R.id.image_button_dialog_add_conta_qrcode)
                            .setVisibility(View.GONE);

                    // The field is prefilled only when a selected order code is greater than 0,
                    // and the value comes from the stored deliver-at-table number, not from the
                    // order code.
                    if(LancamentoService.getInstance().getCodigoPedidoSelecionado() > 0) {
                        numeroConta.setText(String.valueOf(AppHelper.getInstance().getNumEntregaNaMesa()));
                    }

                } else {
                    promptsView.findViewById(R.id.image_button_dialog_add_conta_qrcode)
                            .setOnClickListener(v -> {
                                listener.lerCodigoBarras();
                                alertDialog.dismiss();
                            });
                }


                // Returning false does not consume the action, so the editor's default handling
                // still runs after the selection attempt.
                numeroConta.setOnEditorActionListener((textView, actionId, keyEvent) -> {

                    if (actionId == EditorInfo.IME_ACTION_DONE)
                        selecionarConta(textView.getText().toString(), listener, alertDialog);

                    return false;
                });


                // The request is posted to the field's queue so the keyboard is asked for after
                // the dialog has been shown and the field can take focus.
                numeroConta.post(() -> KeyboardUtil.getInstance().exibirTeclado(activity, numeroConta));
            }catch (Exception e){

            }
        }
    }


    private void selecionarConta(String numero, OnUISelecionarContaListener listener, AlertDialog alertDialog) {

        // Every invalid input yields 0, so only a positive number reaches the listener and closes
        // the dialog; isBloquear is passed as false on this path.
        long numeroConta = validarNumeroConta(numero);

        if (numeroConta > 0L) {
            listener.selecionar(numeroConta, false);
            alertDialog.dismiss();
        }
    }

    /**
     * Returns the parsed number, or 0 after a toast, for empty, non-numeric or non-positive text.
     * For example, "42" gives 42, "abc" and "0" each give 0, "-5" parses but fails the positive
     * check, and a value beyond the long range throws NumberFormatException and gives 0.
     */
    private long validarNumeroConta(String numeroConta) {

        Long conta = null;

        if (numeroConta != null && !numeroConta.isEmpty()) {

            try {
                conta = Long.parseLong(numeroConta);
            } catch (NumberFormatException e) {
                ComandaToast.displayToast("Número da conta inválido!");
                return 0;
            }

            if (conta <= 0L) {
                ComandaToast.displayToast("Número da conta deve ser maior que zero!");
                return 0;
            }

        } else {
            ComandaToast.displayToast("Número da conta inválido!");
            return 0;
        }

        return conta;
    }
}
