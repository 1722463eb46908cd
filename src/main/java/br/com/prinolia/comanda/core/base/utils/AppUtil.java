/*
 * Static helpers for screen metrics and layout choice, a device description, card-number parsing,
 * text splitting and list sizing. The screen and Wi-Fi lookups read through GlobalApplication's
 * context, so they need that context set before they are called.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import br.com.prinolia.comanda.BuildConfig;
import br.com.prinolia.comanda.core.base.GlobalApplication;

import com.welmeren.comanda.domain.seguranca.auth.entity.Dispositivo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppUtil {

    /**
     * Parses a string of digits as a card or account number. More than 19 digits, or 19 digits
     * above the long maximum, are cut to the first 18, e.g. twenty nines give eighteen nines.
     */
    public static long parseNumeroCartao(String digitos) {
        // Comparing strings works because both have 19 characters, so for digit-only input text
        // order matches numeric order. An empty or non-digit string still makes parseLong throw
        // NumberFormatException.
        if (digitos.length() > 19 || (digitos.length() == 19
                && digitos.compareTo(String.valueOf(Long.MAX_VALUE)) > 0))
            digitos = digitos.substring(0, 18);
        return Long.parseLong(digitos);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, e.g. 16 dp at density 2.0 gives 32 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Tablet = smallest screen width of at least 600dp (the sw600dp layouts).
     */
    public static boolean isTablet() {
        return GlobalApplication.getAppContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Picks the value for the current device and orientation: phone portrait, phone landscape,
     * tablet portrait, tablet landscape.
     */
    public static double getItemsColumnScreen(int orientation, double smartPhonePortrait, double smartPhoneLandscape,
                                              double tabletPortrait, double tabletLandscape) {
        // Any orientation other than landscape, including undefined, takes the portrait value.
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isTablet()) {
            return landscape ? tabletLandscape : tabletPortrait;
        }
        return landscape ? smartPhoneLandscape : smartPhonePortrait;
    }

    public static Dispositivo getDispositivo() {
        Dispositivo dispositivo = new Dispositivo();
        // The name joins manufacturer and model with a space. The IP is empty when there is no
        // Wi-Fi manager or connection info.
        dispositivo.setNome(Build.MANUFACTURER + " " + Build.MODEL);
        dispositivo.setIP(getIpWifi());
        dispositivo.setVersaoApp(BuildConfig.VERSION_NAME);
        dispositivo.setVersaoSistema(Build.VERSION.RELEASE);
        return dispositivo;
    }

    private static String getIpWifi() {
        WifiManager wifiManager = (WifiManager) GlobalApplication.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return "";
        }
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        // The int holds the address lowest byte first, so 0x0101A8C0 prints as 192.168.1.1.
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        return String.format(Locale.ROOT, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    public static List<String> obterTextFormatadoList(String text) {
        if (text == null || text.isEmpty()) {
            return new ArrayList<>();
        }
        // Splits on both \n and \r\n; split drops trailing empty lines, and the copy gives a
        // resizable list.
        return new ArrayList<>(Arrays.asList(text.split("\\r?\\n")));
    }

    /**
     * Makes a ListView nested in another scrolling view show all its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        // With UNSPECIFIED mode, rows are measured at their natural size rather than held to the
        // list's width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh with no convert view, so the cost grows with the adapter
            // size.
            View item = adapter.getView(i, null, listView);
            if (i == 0) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows, e.g. three 48 px rows with 2 px dividers
        // give 144 + 4 = 148 px.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        // requestLayout makes the new fixed height take effect on the next layout pass.
        listView.requestLayout();
    }
}
