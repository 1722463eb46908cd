/*
 * Callbacks that SignalrRepository fires right after building a hub connection and after a
 * successful start.
 */
package com.welmeren.comanda.infra.core.base.repository.config.signalr;

public interface OnHubConnectionListener {
    void config();
    void connected();
}
