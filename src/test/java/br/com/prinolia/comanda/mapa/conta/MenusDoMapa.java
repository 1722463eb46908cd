package br.com.prinolia.comanda.mapa.conta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowDialog;

/** The map as the user reaches an account's menu: bottom bar, number typed, "+" tapped. */
public final class MenusDoMapa {

    private MenusDoMapa() {
    }

    /** Opens the map tab of the home screen, types the number and taps "+"; returns the menu dialog shown. */
    public static DialogFragment abrirConta(Activity main, long numero, String menu) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_activity_main)).setSelectedItemId(R.id.navigation_main_mapa);
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        Telas.esperar(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        Fragment mapa = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Telas.esperar(() -> mapa.getView().findViewById(R.id.recycler_view_fragment_main_mapa).getVisibility() == View.VISIBLE);
        ((SearchView) mapa.getView().findViewById(R.id.search_view_fragment_main_mapa)).setQuery(String.valueOf(numero), false);
        mapa.getView().findViewById(R.id.image_view_fragment_main_mapa_add).performClick();
        DialogFragment[] dialogo = new DialogFragment[1];
        Telas.esperar(() -> (dialogo[0] = (DialogFragment) mapa.getChildFragmentManager().findFragmentByTag(menu)) != null
                && dialogo[0].getDialog() != null && dialogo[0].getDialog().isShowing());
        return dialogo[0];
    }

    /** Taps an option of a menu dialog. */
    public static void clicar(DialogFragment menu, int id) {
        menu.getDialog().findViewById(id).performClick();
    }

    /** The message dialog the app shows last, once it shows. */
    public static Dialog mensagem() {
        Telas.esperar(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view of a screen or dialog that shows this text (or the row that holds it). */
    public static boolean tocar(View raiz, String texto) {
        if (raiz instanceof TextView && raiz.isShown() && texto.contentEquals(((TextView) raiz).getText())) {
            for (View v = raiz; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.performClick()) {
                    return true;
                }
            }
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                if (tocar(((ViewGroup) raiz).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Hands the result a finished screen set back to the screen that started it, as Android does. */
    public static void devolver(Activity origem, Activity filha) {
        shadowOf(origem).receiveResult(filha.getIntent(), shadowOf(filha).getResultCode(), shadowOf(filha).getResultIntent());
    }
}
