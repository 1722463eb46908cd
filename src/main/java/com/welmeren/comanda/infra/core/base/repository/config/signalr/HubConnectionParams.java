/*
 * Holder with no setters that passes the hub connection and its listener to HubConnectionTask.
 * doInBackground reads only the connection, and the type parameter T is unused by any member.
 */
package com.welmeren.comanda.infra.core.base.repository.config.signalr;

import com.microsoft.signalr.HubConnection;

public class HubConnectionParams<T> {
    private HubConnection hubConnection;
    private OnHubConnectionListener onHubConnectionListener;

    public HubConnectionParams(HubConnection hubConnection, OnHubConnectionListener onHubConnectionListener) {
        this.hubConnection = hubConnection;
        this.onHubConnectionListener = onHubConnectionListener;
    }

    public HubConnection getHubConnection() {
        return hubConnection;
    }

    public OnHubConnectionListener getOnHubConnectionListener() {
        return onHubConnectionListener;
    }
}
