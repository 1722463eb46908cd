package br.com.prinolia.comanda.core.base.utils.confImpressora;

import android.util.Log;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Waits, on its own thread, for printers that connect in over the network and hands each accepted
 * socket to the listener.
 */
public class PrinterServer {

    private static final int PORT = 9100;

    public interface OnConnectListener {
        void onConnect(Socket socket);
    }

    private final ServerSocket serverSocket;

    public PrinterServer(OnConnectListener listener) throws IOException {
        serverSocket = new ServerSocket(PORT);
        new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    listener.onConnect(serverSocket.accept());
                } catch (IOException e) {
                    if (!serverSocket.isClosed()) {
                        Log.e("PrinterServer", "accept: " + e.getMessage());
                    }
                }
            }
        }).start();
    }

    public void close() throws IOException {
        serverSocket.close();
    }
}
