/*
 * Stand-in for the Datecs printer SDK (not served by any registry): the encrypted magnetic-stripe
 * reader of the printer, keeping the keys loaded into it and its encryption settings.
 */
package com.datecs.api.emsr;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class EMSR {

    public static class EMSRKeyInformation {
        public boolean tampered;
        public int version;
    }

    private static boolean debug;

    private final Map<Integer, Integer> keyVersions = new HashMap<>();
    private int encryptionType;
    private boolean enabled;
    private boolean closed;

    public EMSR(InputStream in, OutputStream out) {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public EMSRKeyInformation getKeyInformation(int keyIndex) throws IOException {
        check();
        EMSRKeyInformation info = new EMSRKeyInformation();
        Integer version = keyVersions.get(keyIndex);
        info.version = version == null ? 0 : version;
        return info;
    }

    /** Block: KEK index, key index, key version, key length, key, 3-byte check value. */
    public void loadKey(byte[] keyBlock) throws IOException {
        check();
        if (keyBlock == null || keyBlock.length < 4 || keyBlock.length != 4 + (keyBlock[3] & 0xFF) + 3) {
            throw new IOException("Invalid key block");
        }
        keyVersions.put(keyBlock[1] & 0xFF, keyBlock[2] & 0xFF);
        if (debug) {
            System.out.println("EMSR key " + (keyBlock[1] & 0xFF) + " loaded");
        }
    }

    public void setEncryptionType(int type) throws IOException {
        check();
        encryptionType = type;
    }

    public void enable() throws IOException {
        check();
        enabled = true;
    }

    public void close() {
        closed = true;
        enabled = false;
    }

    private void check() throws IOException {
        if (closed) {
            throw new IOException("EMSR closed");
        }
    }
}
