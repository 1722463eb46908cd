/*
 * Stand-in for the Datecs printer SDK (not served by any registry): the link is taken as a plain
 * printer stream, so the multiplexing protocol is reported off and every channel is the raw link.
 */
package com.datecs.api.printer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProtocolAdapter {

    public interface PrinterListener {
        void onThermalHeadStateChanged(boolean overheat);

        void onPaperStateChanged(boolean noPaper);

        void onBatteryStateChanged(boolean lowBattery);
    }

    /** A channel here is the raw link itself; closing it leaves the link to the adapter. */
    public class Channel {

        public InputStream getInputStream() {
            return in;
        }

        public OutputStream getOutputStream() {
            return out;
        }

        public void open() throws IOException {
            if (closed) {
                throw new IOException("Connection closed");
            }
        }

        public void close() throws IOException {
        }
    }

    private final InputStream in;
    private final OutputStream out;
    private PrinterListener printerListener;
    private boolean closed;

    public ProtocolAdapter(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    public boolean isProtocolEnabled() {
        return false;
    }

    public void setPrinterListener(PrinterListener listener) {
        printerListener = listener;
    }

    public Channel getChannel(int id) {
        return new Channel();
    }

    public InputStream getRawInputStream() {
        return in;
    }

    public OutputStream getRawOutputStream() {
        return out;
    }

    public void close() {
        closed = true;
        try {
            in.close();
        } catch (IOException ignored) {
        }
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }
}
