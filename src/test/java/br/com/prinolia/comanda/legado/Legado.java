package br.com.prinolia.comanda.legado;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.legado.ui.mapa.MapaAntigoActivity;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;
import br.com.prinolia.comanda.seguranca.login.LoginActivity;

import org.robolectric.shadows.ShadowDialog;

import standin.ServidorSimulado;

/** What the legacy-flow tests share: the login through the real login screen, and dialog picks. */
final class Legado {

    private Legado() {
    }

    /** Splash, then the login screen filled as the user fills it (module, sector, operator, password); returns the legacy home. */
    static Activity entrar(ServidorSimulado servidor, int modulo, int operador, String senha) {
        LoginActivity login = Sessao.iniciar(servidor);
        login.findViewById(R.id.etModulo).performClick();
        escolher(modulo);
        login.findViewById(R.id.etSetor).performClick();
        Telas.esperar(() -> lista() != null);
        escolher(0);
        login.findViewById(R.id.etOperador).performClick();
        Telas.esperar(() -> lista() != null);
        escolher(operador);
        ((EditText) login.findViewById(R.id.etSenha)).setText(senha);
        login.findViewById(R.id.btEntrar).performClick();
        try {
            return Telas.seguirAte(login, t -> !(t instanceof LoginActivity));
        } catch (AssertionError e) {
            throw new AssertionError("o login não chegou à tela inicial; na tela: " + dialogo(), e);
        }
    }

    /** The texts of the dialog on top (empty when none shows). */
    static String dialogo() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? String.join(" | ", Telas.textos(d.getWindow().getDecorView())) : "";
    }

    /** Waits until the dialog on top shows the text. */
    static void esperarDialogo(String texto) {
        try {
            Telas.esperar(() -> dialogo().contains(texto));
        } catch (AssertionError e) {
            throw new AssertionError("esperava \"" + texto + "\"; na tela: " + dialogo(), e);
        }
    }

    /** A view of the dialog on top. */
    static <V extends View> V noDialogo(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Pauses and resumes a screen the app left open underneath, as Android does when the user comes back to it. */
    static void voltarPara(Activity tela) {
        android.app.Instrumentation i = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(tela);
        i.callActivityOnResume(tela);
        Telas.esperar(() -> true);
    }

    /** The list of the dialog on top (dialog_list), or null. */
    static RecyclerView lista() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.findViewById(R.id.rvConteudo) : null;
    }

    /** Taps a row of the list dialog on top, as a finger does. */
    static void escolher(int posicao) {
        RecyclerView rv = lista();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        View linha = rv.getLayoutManager().findViewByPosition(posicao);
        tocar(rv, linha.getLeft() + 5, linha.getTop() + 5);
        Telas.esperar(() -> true);
    }

    static void tocar(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The legacy home in table mode, its number dialog cancelled, and the legacy map opened from it. */
    static MapaAntigoActivity abrirMapa(ServidorSimulado servidor) {
        Activity home = entrar(servidor, 1, 0, "123");
        noDialogo(R.id.btnCancelar).performClick();
        home.findViewById(R.id.rlMapa).performClick();
        MapaAntigoActivity mapa = Telas.esperarTela(home, MapaAntigoActivity.class);
        Telas.esperar(() -> mapa.getGvMapa().getAdapter() != null && mapa.getGvMapa().getAdapter().getCount() > 0);
        return mapa;
    }

    /** Taps a tile of the map. */
    static void tocarConta(MapaAntigoActivity mapa, int posicao) {
        GridView grade = mapa.getGvMapa();
        grade.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grade.layout(0, 0, 480, 800);
        grade.getChildAt(posicao).performClick();
    }

    /** The account submenu of table 5 (the map's first tile), reached through its statement. */
    static SubmenuAntigoActivity abrirSubmenuDaMesa5(ServidorSimulado servidor) {
        MapaAntigoActivity mapa = abrirMapa(servidor);
        tocarConta(mapa, 0);
        esperarDialogo("Mesa 5");
        noDialogo(R.id.btn1).performClick();
        return Telas.esperarTela(mapa, SubmenuAntigoActivity.class);
    }
}
