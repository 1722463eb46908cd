/*
 * Shows one app-wide, non-cancelable progress dialog and closes it on request or after a timeout.
 * All state is static, so each call replaces the previous timer and listener. createLoading and
 * closeLoading are synchronized on the class. Opening a dialog locks the activity's orientation,
 * and closing it unlocks it.
 */
package br.com.prinolia.comanda.core.base.view.alert.loading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;

import br.com.prinolia.comanda.core.base.view.alert.lock.ComandaOrientationActivity;

class AlertLoading {

    private static ProgressDialog dialog;
    /**
     * Created during class initialization with the looper of the thread that first uses this
     * class; the timeout runs on that thread.
     */
    private static Handler handlerLoading = new Handler();
    private static Runnable runnableLoading = null;
    private static AlertSleepListener alertSleepListener = null;

    synchronized static void createLoading(Activity activity, String message, long timeOut, AlertSleepListener alertSleepListener) {

        try {
            if (activity == null || activity.isDestroyed()) return;

            // The timer restarts on every call, even when only the message of an open dialog
            // changes.
            startSleep(activity, timeOut, alertSleepListener);

            if (dialog != null && dialog.isShowing()) {
                dialog.setMessage(message);
            }
            else {
                ComandaOrientationActivity.lock(activity);

                dialog = ProgressDialog.show(activity, "", message, true, false);
            }

        } catch (Exception e) {
            Log.e("BASE_ACTIVITY", "createLoading: " + e.getMessage());
        }
    }

    synchronized static void closeLoading(Activity activity) {

        try {
            stopSleep();

            ComandaOrientationActivity.unlock(activity);

            if (activity != null && !activity.isDestroyed()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            // Cleared even when the activity is gone and the dialog was not dismissed, so the next
            // createLoading opens a new one.
            dialog = null;

        } catch (Exception e) {
            Log.e("BASE_ACTIVITY", "closeLoading: " + e.getMessage());
        }
    }

    private static void startSleep(Activity activity, long timeOut, AlertSleepListener alertSleepListener) {

        // Ends the previous listener with stopSleep before the new one gets startSleep.
        stopSleep();

        if (alertSleepListener != null) {
            AlertLoading.alertSleepListener = alertSleepListener;
            alertSleepListener.startSleep();
        }

        // On timeout the listener gets timeoutSleep, then stopSleep through closeLoading.
        runnableLoading = () -> {
            if (alertSleepListener != null) {
                alertSleepListener.timeoutSleep();
            }
            closeLoading(activity);
        };

        handlerLoading.postDelayed(runnableLoading, timeOut);
    }

    private static void stopSleep() {

        if (AlertLoading.alertSleepListener != null) {
            AlertLoading.alertSleepListener.stopSleep();
        }

        if (runnableLoading != null) {
            // Removes everything posted to this handler, not only runnableLoading.
            handlerLoading.removeCallbacksAndMessages(null);
            runnableLoading = null;
            AlertLoading.alertSleepListener = null;
        }
    }
}
