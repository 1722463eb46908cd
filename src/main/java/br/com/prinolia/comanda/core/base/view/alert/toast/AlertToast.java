/*
 * Shows a message as a centered toast. The last toast is kept in a static field, so a new message
 * cancels the previous one instead of queuing behind it.
 */
package br.com.prinolia.comanda.core.base.view.alert.toast;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.util.Log;
import android.widget.Toast;

class AlertToast {

    private static Toast toast;

    static void displayToast(Context context, String message, int duration) {
        try {
            if (toast != null)
                toast.cancel();

            Spannable centeredText = new SpannableString(message);
            // A null message throws here, and the exception is only logged.
            centeredText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, message.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            toast = Toast.makeText(context, centeredText, duration);
            toast.show();
        } catch (Exception e) {
            Log.e("DIALOG", "mensagem: Erro = " + e.getMessage());
        }
    }
}
