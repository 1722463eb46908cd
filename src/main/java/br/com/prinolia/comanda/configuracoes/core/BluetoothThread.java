/*
 * Runs an RFCOMM Bluetooth link on its own thread and hands the opened socket streams to an
 * ImpressoraDevice. Built without an address, it waits as a server for one incoming connection.
 * Built with an address, it connects to that device as a client. Once the streams exist it calls
 * the device's initPrinter with them over and over until cancel() clears the running flag from
 * another thread. Progress and errors are reported back through the same device.
 */
package br.com.prinolia.comanda.configuracoes.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;

import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothThread extends Thread {

    private ImpressoraDevice impressora;
    BluetoothSocket btSocket = null;
    BluetoothServerSocket btServerSocket = null;
    InputStream input = null;
    OutputStream output = null;
    String btDevAddress = null;
    /**
     * The same service UUID is used for listening and for connecting, so both ends must agree on
     * it.
     */
    String myUUID = "00001101-0000-1000-8000-00805F9B34FB";
    /**
     * Volatile because cancel() runs on another thread, and the loop in run() must see the change
     * to stop.
     */
    volatile boolean running = false;
    boolean server;

    public BluetoothThread(ImpressoraDevice imp) {
        setImpressora(imp);
        this.server = true;
    }

    public BluetoothThread(ImpressoraDevice imp, String btDevAddress) {
        setImpressora(imp);
        this.server = false;
        this.btDevAddress = btDevAddress;
    }

    @Override
    public void run() {
        running = true;
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (server) {
            try {
                btServerSocket = btAdapter.listenUsingRfcommWithServiceRecord("Super Bluetooth", UUID.fromString(myUUID));
                // accept() blocks until a client connects; closing the server socket from cancel()
                // ends the wait with an IOException.
                btSocket = btServerSocket.accept();

                // Only one connection is taken, so the listener is closed as soon as a socket is
                // accepted.
                if (btSocket != null) {
                    btServerSocket.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
                mensage(e.getMessage(), TipoMensagem.ERROR, false);
            }
        } else {
            try {
                BluetoothDevice btDev = btAdapter.getRemoteDevice(btDevAddress);
                btSocket = btDev.createRfcommSocketToServiceRecord(UUID.fromString(myUUID));
                // Discovery is cancelled before connect() because an active scan slows or disrupts
                // the connection attempt.
                btAdapter.cancelDiscovery();
                if (btSocket != null) {
                    btSocket.connect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                mensage(e.getMessage(), TipoMensagem.ERROR, false);
                return;
            }
        }

        // A failed server accept leaves btSocket null and falls through to here, while a failed
        // client connect has already returned, so this check covers the server case.
        if (btSocket != null) {

            loadding("Estabilizando...");
            try {
                input = btSocket.getInputStream();
                output = btSocket.getOutputStream();
                loadding("Conectando...");

                // Each pass reuses the same streams; the loop ends only when running turns false
                // or a stream call throws IOException.
                while (running) {
                    getImpressora().initPrinter(input, output);
                }
            } catch (IOException e) {
                e.printStackTrace();
                mensage(e.getMessage(), TipoMensagem.ERROR, false);
            }
        }
    }

    private void loadding(String messag) {
        getImpressora().loading(messag);
    }

    private void mensage(String mensage, TipoMensagem mensagem, boolean fechar) {
        getImpressora().concluirPareamento(mensage, mensagem, fechar);
    }

    /**
     * Reports an error through the device when called before run() has opened the output stream.
     */
    public void write(String str) {
        if (output == null) {
            mensage("Ocorreu um erro.", TipoMensagem.ERROR, false);
        }
    }

    /**
     * Clears the flag first so the loop will not start another pass, then closes both sockets to
     * unblock any pending accept or I/O.
     */
    public void cancel() {
        try {
            running = false;
            // in client mode there is no server socket
            if (btServerSocket != null) {
                btServerSocket.close();
            }
            if (btSocket != null) {
                btSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        running = false;
    }

    public ImpressoraDevice getImpressora() {
        return impressora;
    }

    public void setImpressora(ImpressoraDevice impressora) {
        this.impressora = impressora;
    }
}
