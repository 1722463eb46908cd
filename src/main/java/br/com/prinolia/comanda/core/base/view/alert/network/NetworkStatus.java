/*
 * Caches in a static flag whether the device counts as online. Each refresh recomputes the flag
 * from Wi-Fi state and then broadcasts a network alert so that activities update their UI.
 */
package br.com.prinolia.comanda.core.base.view.alert.network;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.EmulatorUtil;

public class NetworkStatus {

    /**
     * Starts true, so the app reads as online until the first refresh.
     */
    private static boolean CONNECTED = true;
    public static final int NUMBER_OF_LEVELS = 5;

    public static void refreshConnection() {
        if (EmulatorUtil.IS_EMULATOR) {
            CONNECTED = true;
        } else {
            WifiManager wifiManager = (WifiManager) GlobalApplication.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo;
            // If the Wi-Fi service is unavailable, the previous value is kept.
            if (wifiManager != null) {
                if (wifiManager.isWifiEnabled()) {
                    wifiInfo = wifiManager.getConnectionInfo();
                    // With 5 levels, RSSI maps to 0..4; level 0, the weakest bucket, counts as
                    // offline even while associated.
                    if (WifiManager.calculateSignalLevel(wifiInfo.getRssi(), NUMBER_OF_LEVELS) == 0) {
                        CONNECTED = false;
                    } else {
                        CONNECTED = wifiInfo.getSupplicantState() == SupplicantState.COMPLETED;
                    }
                } else {
                    CONNECTED = false;
                }
            }
        }
        ComandaNetwork.refreshWifiUiSettings();
    }

    static boolean isConnected() {
        return NetworkStatus.CONNECTED;
    }
}
