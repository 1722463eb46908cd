package br.com.prinolia.comanda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWifiInfo;

/** Drives the app the way Android would: runs the main looper, follows the activities it starts. */
public final class Telas {

    private static final long LIMITE_MS = 90_000;

    private Telas() {
    }

    /** The device on the restaurant's Wi-Fi, with a good signal, as the servlet calls require. */
    public static void wifiConectado() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-50);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Runs the main looper, advancing its clock in small steps, until the condition holds (bounded). */
    public static void esperar(BooleanSupplier condicao) {
        long fim = System.currentTimeMillis() + LIMITE_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError("a tela não chegou ao estado esperado");
            }
            Thread.yield();
        }
    }

    /** Opens, as Android would, each activity that the app started, and returns the last one. */
    public static Activity seguir(Activity atual) {
        Application app = RuntimeEnvironment.getApplication();
        Intent proxima;
        while ((proxima = shadowOf(app).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> tela = Class.forName(proxima.getComponent().getClassName()).asSubclass(Activity.class);
                atual = Robolectric.buildActivity(tela, proxima).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return atual;
    }

    /** Waits until the app has opened a screen that matches, and returns it. */
    public static Activity seguirAte(Activity atual, Predicate<Activity> condicao) {
        Activity[] ultima = {atual};
        esperar(() -> condicao.test(ultima[0] = seguir(ultima[0])));
        return ultima[0];
    }

    /** Waits until the app has opened a screen of the given class, and returns it. */
    public static <T extends Activity> T esperarTela(Activity atual, Class<T> tela) {
        return tela.cast(seguirAte(atual, tela::isInstance));
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> textos(View raiz) {
        List<String> textos = new ArrayList<>();
        if (raiz.getVisibility() != View.VISIBLE) {
            return textos;
        }
        if (raiz instanceof TextView && ((TextView) raiz).getText().length() > 0) {
            textos.add(((TextView) raiz).getText().toString());
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                textos.addAll(textos(((ViewGroup) raiz).getChildAt(i)));
            }
        }
        return textos;
    }

    /** The texts of the dialog the app showed last (message, choice list, input), one a line. */
    public static String textoDoDialogo() {
        android.app.Dialog dialogo = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialogo == null ? "" : String.join("\n", textos(dialogo.getWindow().getDecorView()));
    }

    /** Clicks the shown view whose text is the given one (a button, a list item), as a finger would; false if none. */
    public static boolean clicar(View raiz, String texto) {
        if (raiz.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (raiz instanceof TextView && texto.contentEquals(((TextView) raiz).getText())) {
            View alvo = raiz;
            while (!alvo.isClickable() && alvo.getParent() instanceof View) {
                alvo = (View) alvo.getParent();
            }
            return alvo.performClick();
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                if (clicar(((ViewGroup) raiz).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps (down, up) the list's item that shows the text, for lists that read touches rather than clicks; false if none. */
    public static boolean tocar(ViewGroup lista, String texto) {
        for (int i = 0; i < lista.getChildCount(); i++) {
            View item = lista.getChildAt(i);
            if (textos(item).contains(texto)) {
                float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
                long agora = android.os.SystemClock.uptimeMillis();
                android.view.MotionEvent baixo = android.view.MotionEvent.obtain(agora, agora, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
                android.view.MotionEvent cima = android.view.MotionEvent.obtain(agora, agora + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
                lista.dispatchTouchEvent(baixo);
                lista.dispatchTouchEvent(cima);
                return true;
            }
        }
        return false;
    }
}
