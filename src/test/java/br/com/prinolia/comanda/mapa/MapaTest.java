/*
 * Holds the map helpers that other tests import statically, plus one test of the map itself.
 * linhas lays out a RecyclerView at a fixed size so its rows exist as views, and contas reads each
 * row's account number. clicar polls until a row shows a text and then taps it. mapa and dialogo
 * reach the navigation fragment and its dialogs by tag. abrirMapa logs in and waits for the grid.
 * The test checks the first grid, tab filters, the sector picker, a manual refresh and a server
 * push.
 */
package br.com.prinolia.comanda.mapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.mapa.core.MapaFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class MapaTest {

    private ServidorSimulado servidor;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    /** The rows a list shows, laid out as on a phone screen. */
    public static List<View> linhas(View raiz, int lista) {
        RecyclerView grade = raiz.findViewById(lista);
        List<View> linhas = new ArrayList<>();
        // A missing or hidden list returns an empty list, so callers that poll on it just keep
        // waiting.
        if (grade == null || grade.getVisibility() != View.VISIBLE) return linhas;
        // Measuring and laying out at an exact 1080 by 4000 makes the RecyclerView bind rows as
        // child views. Only rows that fit in that area are returned.
        grade.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grade.layout(0, 0, 1080, 4000);
        for (int i = 0; i < grade.getChildCount(); i++) linhas.add(grade.getChildAt(i));
        return linhas;
    }

    /** The numbers the map grid shows. */
    public static List<String> contas(Activity tela) {
        List<String> numeros = new ArrayList<>();
        for (View linha : linhas(tela.getWindow().getDecorView(), R.id.recycler_view_fragment_main_mapa)) {
            numeros.add(((TextView) linha.findViewById(R.id.text_view_layout_item_fragment_main_mapa_conta_numero)).getText().toString());
        }
        return numeros;
    }

    /** Waits for the row of a list that shows the text and clicks it. */
    public static void clicar(View raiz, int lista, String texto) {
        View[] linha = {null};
        Telas.esperar(() -> {
            // If several rows show the text, the last one wins. The one-slot array lets the lambda
            // hand the row out.
            for (View v : linhas(raiz, lista)) if (Telas.textos(v).contains(texto)) linha[0] = v;
            return linha[0] != null;
        });
        linha[0].performClick();
    }

    /** The map fragment the home screen's navigation shows. */
    public static MapaFragment mapa(Activity main) {
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The map is the navigation host's primary fragment, so the host's child manager is asked,
        // not the activity's.
        return (MapaFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The window of a dialog the map opened, by its tag. */
    public static View dialogo(Activity main, String tag) {
        Fragment[] f = {null};
        // The assignment inside the condition keeps the found fragment for use after the wait
        // ends.
        Telas.esperar(() -> (f[0] = mapa(main).getChildFragmentManager().findFragmentByTag(tag)) != null);
        return ((DialogFragment) f[0]).requireDialog().getWindow().getDecorView();
    }

    public static Activity abrirMapa(ServidorSimulado servidor) {
        // This defaults to operator 1 with password 123, the login most tests use.
        return abrirMapa(servidor, 1, "123");
    }

    public static Activity abrirMapa(ServidorSimulado servidor, long operador, String senha) {
        Activity main = Sessao.entrar(servidor, operador, senha);
        main.findViewById(R.id.navigation_main_mapa).performClick();
        // Table 5 appearing in the grid is taken as the sign that the map has loaded from the
        // server.
        Telas.esperar(() -> contas(main).contains("5"));
        return main;
    }

    @Test
    public void mapaEnviadoPeloHubAbasSetorEAtualizacao() {
        Activity main = abrirMapa(servidor);
        // The server's fixtures give this order on the first tab.
        assertEquals(List.of("5", "7", "101"), contas(main));

        TabLayout abas = main.findViewById(R.id.tab_layout_fragment_main_mapa);
        // The third tab, index 2, leaves only table 7 in the grid.
        abas.getTabAt(2).select();
        Telas.esperar(() -> contas(main).equals(List.of("7")));

        // The sector picker lists the table module's sectors; the user picks Varanda.
        shadowOf(main).clickMenuItem(R.id.item_activity_main_mapa_setor);
        View dialogo = dialogo(main, "SetorDialogFragment");
        clicar(dialogo, R.id.recycler_view_dialog_selecao_setor, "Varanda");
        // The trailing spaces match how the chosen sector's label appears on the screen. The
        // stored preference then holds the same name.
        Telas.esperar(() -> Telas.textos(main.getWindow().getDecorView()).contains("Varanda   "));
        assertTrue(PreferencesUtil.getString("setor_mapa", "").contains("Varanda"));

        // An account the server opened without a push shows after a refresh.
        abas.getTabAt(0).select();
        // Account 12 is opened and given one unit of product 103 directly in the server state,
        // with no push, so only the refresh menu item can bring it into the grid.
        servidor.estado.lancar(servidor.estado.abrirConta(12, "Mesa"), 103, 1, "", true);
        shadowOf(main).clickMenuItem(R.id.item_activity_main_mapa_refresh);
        Telas.esperar(() -> contas(main).contains("12"));

        // A change the server pushes shows by itself.
        servidor.estado.conta(5).status = 2;
        // Setting table 5 to status 2 and calling mudou sends a push. On the second tab the grid
        // then leaves out 5 and shows 12 and 101.
        servidor.estado.mudou();
        abas.getTabAt(1).select();
        Telas.esperar(() -> contas(main).equals(List.of("12", "101")));
    }
}
