/*
 * Ignores the intent's contents and re-reads Wi-Fi state, which ends by broadcasting a network
 * alert refresh.
 */
package br.com.prinolia.comanda.core.base.view.alert.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkStatus.refreshConnection();
    }
}
