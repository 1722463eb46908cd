/*
 * Stand-in for the Datecs printer SDK (not served by any registry): the printer's RFID reader,
 * only switched off and closed by the app.
 */
package com.datecs.api.rfid;

import java.io.IOException;

public class RC663 {

    private boolean enabled = true;

    public void disable() throws IOException {
        enabled = false;
    }

    public void close() {
        enabled = false;
    }
}
