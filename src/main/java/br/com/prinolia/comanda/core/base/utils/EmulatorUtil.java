/*
 * Decides once, when the class loads, whether the app runs on an emulator. It matches the build
 * fingerprint, model, manufacturer, brand, device, product and hardware strings against known
 * emulator markers, and any single match is enough.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.os.Build;

public class EmulatorUtil {

    public static final boolean IS_EMULATOR = Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for")
            || Build.MANUFACTURER.contains("Genymotion")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk".equals(Build.PRODUCT)
            || Build.HARDWARE.contains("goldfish")
            || Build.HARDWARE.contains("ranchu");
}
