/*
 * Mutable holder for a Wi-Fi signal level and a connected flag; they start at 0 and false until
 * set.
 */
package br.com.prinolia.comanda.core.base.view.alert.network;

public class NetworkInfo {

    private int wifiLevel;
    private boolean isConnected;

    public NetworkInfo() {
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public void setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }
}
