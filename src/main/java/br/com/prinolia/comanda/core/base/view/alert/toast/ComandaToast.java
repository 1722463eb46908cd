/*
 * Public toast entry points that supply the application context, so callers without an activity
 * can show messages; the one-argument form uses the short duration.
 */
package br.com.prinolia.comanda.core.base.view.alert.toast;

import android.widget.Toast;

import br.com.prinolia.comanda.core.base.GlobalApplication;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.IAlert;

public abstract class ComandaToast implements IAlert {

    public static void displayToast(String message) {
        AlertToast.displayToast(GlobalApplication.getAppContext(), message, Toast.LENGTH_SHORT);
    }

    public static void displayToast(String message, int duration) {
        AlertToast.displayToast(GlobalApplication.getAppContext(), message, duration);
    }
}
