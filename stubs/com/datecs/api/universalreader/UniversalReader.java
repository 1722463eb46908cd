/*
 * Stand-in for the Datecs printer SDK (not served by any registry): the printer's card reader,
 * which the app only opens on its channel.
 */
package com.datecs.api.universalreader;

import java.io.InputStream;
import java.io.OutputStream;

public class UniversalReader {

    public UniversalReader(InputStream in, OutputStream out) {
    }
}
