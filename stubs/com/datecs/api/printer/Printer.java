/*
 * Stand-in for the Datecs printer SDK (not served by any registry): a printer on the given
 * streams that turns tagged text into plain lines on the OutputStream and keeps, statically, every
 * tagged text and self-test it printed so a test can read them.
 */
package com.datecs.api.printer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class Printer {

    public interface ConnectionListener {
        void onDisconnect();
    }

    public static final String SELF_TEST = "{reset}{center}{b}SELF TEST{/b}{br}DATECS PRINTER{br}";

    private static final Charset CHARSET = Charset.forName("ISO-8859-1");
    private static final List<String> taggedTexts = new ArrayList<>();
    private static int selfTests;
    private static boolean debug;

    private final InputStream in;
    private final OutputStream out;
    private ConnectionListener connectionListener;

    public Printer(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static synchronized List<String> getTaggedTexts() {
        return new ArrayList<>(taggedTexts);
    }

    public static synchronized int getSelfTestCount() {
        return selfTests;
    }

    public static synchronized void clearHistory() {
        taggedTexts.clear();
        selfTests = 0;
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    public void reset() throws IOException {
        write(new byte[]{0x1B, 0x40});
    }

    public void printTaggedText(String text) throws IOException {
        synchronized (Printer.class) {
            taggedTexts.add(text);
        }
        write(toPlain(text).getBytes(CHARSET));
    }

    public void printSelfTest() throws IOException {
        synchronized (Printer.class) {
            selfTests++;
        }
        write(toPlain(SELF_TEST).getBytes(CHARSET));
    }

    public void flush() throws IOException {
        try {
            out.flush();
        } catch (IOException e) {
            disconnected();
            throw e;
        }
    }

    public void close() {
        try {
            in.close();
        } catch (IOException ignored) {
        }
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }

    /** {br} becomes a line break; every other {tag} only formats, so it is dropped. */
    static String toPlain(String tagged) {
        return tagged.replace("{br}", "\n").replaceAll("\\{/?[a-zA-Z]+[^}]*}", "");
    }

    private void write(byte[] data) throws IOException {
        if (debug) {
            System.out.println("Printer <<< " + data.length + " bytes");
        }
        try {
            out.write(data);
        } catch (IOException e) {
            disconnected();
            throw e;
        }
    }

    private void disconnected() {
        if (connectionListener != null) {
            connectionListener.onDisconnect();
        }
    }
}
