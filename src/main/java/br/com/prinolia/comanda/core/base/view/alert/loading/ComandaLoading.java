/*
 * Static entry points for the loading dialog. Each displayLoading overload fills in the default
 * message, the TIME_OUT delay or a null listener, then forwards to AlertLoading.createLoading.
 * stopLoading forwards to closeLoading.
 */
package br.com.prinolia.comanda.core.base.view.alert.loading;

import android.app.Activity;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.IAlert;

/**
 * Essa classe deverá ser utilizara para adicionar loadings no app.
 * Para carregar um loading use o método displayLoading().
 * Para fechar um loading use o método stopLoading().
 */
public abstract class ComandaLoading implements IAlert {

    /**
     * Delay in milliseconds before an open loading closes itself: 130000 ms is 130 seconds.
     */
    public static final int TIME_OUT = 130000;

    private static final String MESSAGE_DEFAULT = "Carregando...";

    /**
     * Calling again while a loading is open replaces its message and restarts its timeout.
     */
    public static void displayLoading(Activity activity, final String message, long timeOutMS, AlertSleepListener alertSleepListener) {
        AlertLoading.createLoading(activity, message, timeOutMS, alertSleepListener);
    }

    public static void displayLoading(Activity activity, final String message, AlertSleepListener alertSleepListener) {
        AlertLoading.createLoading(activity, message, TIME_OUT, alertSleepListener);
    }

    public static void displayLoading(Activity activity, final String message, long timeOutMS) {
        AlertLoading.createLoading(activity, message, timeOutMS, null);
    }

    public static void displayLoading(Activity activity, final String message) {
        AlertLoading.createLoading(activity, message, TIME_OUT, null);
    }

    public static void displayLoading(Activity activity) {
        AlertLoading.createLoading(activity, MESSAGE_DEFAULT, TIME_OUT, null);
    }

    public static void stopLoading(Activity activity) {
        AlertLoading.closeLoading(activity);
    }
}
