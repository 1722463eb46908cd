/*
 * Builds and shows a typed message dialog for an activity, falling back to a long Toast with
 * subtitle and message if building or showing it throws, and then stops the loading indicator for
 * that activity. getDialog sets the dialog's type, animation, cancelability and message alignment,
 * and adds a back-key handler only for cancelable dialogs. displayDialog then adds the subtitle,
 * the message and an OK button that dismisses the dialog.
 */
package br.com.prinolia.comanda.core.base.view.alert.message;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.Toast;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;

import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

class AlertMessage {

    static void displayDialog(Activity activity, String subtitle, String message, TipoMensagem tipoMensagem, boolean cancelable, int align) {

        try {

            // A null or destroyed activity gets no dialog at all, but the loading indicator below
            // is still stopped.
            if (activity != null && !activity.isDestroyed()) {

                PromptDialog mDialog = getDialog(activity, tipoMensagem, cancelable, align)
                        .setSubtitleText(subtitle)
                        .setMessageText(message)
                        .setPositiveListener("OK", PromptDialog::dismiss);

                mDialog.show();

            }
        } catch (Exception e) {

            Toast.makeText(activity, subtitle + "\n" + message, Toast.LENGTH_LONG).show();
        }

        // Runs on every path: after the dialog is shown, after the Toast fallback, or when nothing
        // was shown.
        ComandaLoading.stopLoading(activity);

    }

    public static PromptDialog getDialog(Context context, TipoMensagem tipoMensagem, boolean cancelable, int align) {
        PromptDialog mDialog = new PromptDialog(context).setDialogType(tipoMensagem);

        mDialog.setAnimationEnable(true);

        mDialog.setCancelable(cancelable);

        mDialog.setTextAlignmentMessage(align);

        if (cancelable) {
            // Close the dialog when the back key is released
            mDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                // Requiring ACTION_UP and a non-canceled event makes one back press dismiss once.
                // Returning true consumes that event, while any other key returns false so default
                // handling still applies.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    dialogInterface.dismiss();
                    return true;
                }
                return false;
            });
        }

        return mDialog;
    }


}
