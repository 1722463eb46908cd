/*
 * Entry point for sending a BaseServlet request. It wires both listeners into an
 * AsynchronousSender and starts it only when ComandaNetwork reports a connection.
 */
package br.com.prinolia.comanda.legado.api.servlet.task;

import android.os.Handler;

import br.com.prinolia.comanda.core.base.view.alert.network.ComandaNetwork;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class Cliente {

    public static void sendRequest(ResponseListener response, ErrorListener errorListener, BaseServlet baseServlet) {
        config(response, errorListener, baseServlet);
    }

    private static void config(ResponseListener response, ErrorListener errorListener, BaseServlet baseServlet) {
        // new Handler() binds to the caller's Looper, so the caller must run on a Looper thread
        // and receives its callbacks there.
        AsynchronousSender asynchronousSender = new AsynchronousSender(
                new Handler()
                , new CallbackWrapper(response)
                , new CallbackErrorWrapper(errorListener)
                , baseServlet);
        // When offline the sender is never started, and neither listener is ever called.
        if (ComandaNetwork.isConnected())
            asynchronousSender.start();
        else ComandaNetwork.refreshWifiUiSettings();
    }

}
