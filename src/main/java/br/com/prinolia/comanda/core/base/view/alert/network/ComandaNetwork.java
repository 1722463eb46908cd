/*
 * Static entry points for network state and the offline alert. Status reads and refreshes go to
 * NetworkStatus. UI refreshes either go straight to NetworkDialog for a known activity, or are
 * broadcast so that each registered AlertReceiver updates its own activity.
 */
package br.com.prinolia.comanda.core.base.view.alert.network;

import android.app.Activity;
import android.content.Intent;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.view.alert.receiver.AlertIntent;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.IAlert;

public abstract class ComandaNetwork implements IAlert {

    /**
     * Broadcast form, for callers that have no activity at hand, such as NetworkStatus.
     */
    public static void refreshWifiUiSettings() {
        Intent intent = new Intent(AlertIntent.INTENT_DISPLAY_ALERTS);
        intent.putExtra(Intent.EXTRA_UID, AlertIntent.TYPE_ALERTS_NETWORK);
        GlobalApplication.getAppContext().sendBroadcast(intent, null);
    }

    public static void refreshWifiUiSettings(final Activity activity) {
        NetworkDialog.refreshWifiUiSettings(activity);
    }

    public static void refreshConnection() {
        NetworkStatus.refreshConnection();
    }

    public static boolean isConnected() {
        return NetworkStatus.isConnected();
    }
}
