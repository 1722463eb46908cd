/*
 * Robolectric test of the main screen after login. It waits for the cash-register status pushed by
 * the fake server, changes that state on the server and waits for the screen to follow. It then
 * switches to the map tab through the bottom bar and opens the about screen from the side drawer.
 * Each step waits with Telas.esperar, because the screen changes only after the server or
 * navigation has acted.
 */
package br.com.prinolia.comanda.core.main;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.sobre.SobreActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

/** The main screen behind the licence check: cash register pushed by the caixa hub, drawer, bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Fake server; its estado is edited directly by the test to push a status change to the app.
     */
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

    @Test
    public void oCaixaEmpurradoPeloHubAparecePorBaixoNavegaEAGavetaAbreTelas() {
        MainActivity tela = (MainActivity) Sessao.entrar(servidor, 2, "456");
        View raiz = tela.getWindow().getDecorView();
        Telas.esperar(() -> Telas.textos(raiz).contains("Caixa aberto"));
        // The flag is changed and mudou is called while holding estado's monitor. The screen shows
        // "Caixa fechado" only once the server delivers the change, hence the wait that follows.
        synchronized (servidor.estado) {
            servidor.estado.caixaAberto = false;
            servidor.estado.mudou();
        }
        Telas.esperar(() -> Telas.textos(raiz).contains("Caixa fechado"));

        tela.findViewById(R.id.bottom_navigation_view_activity_main).findViewById(R.id.navigation_main_mapa).performClick();
        // The click alone does not prove the switch; the test waits until the navigation
        // controller's current destination is the map before checking the tab's text.
        Telas.esperar(() -> Navigation.findNavController(tela, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId() == R.id.navigation_main_mapa);
        assertTrue(Telas.textos(raiz).contains("Mesas"));

        DrawerLayout gaveta = tela.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is already open for the next
        // assertion.
        gaveta.openDrawer(GravityCompat.START, false);
        assertTrue(gaveta.isDrawerOpen(GravityCompat.START));
        assertTrue(Telas.textos(gaveta).contains("Bruno Caixa"));
        ((NavigationView) tela.findViewById(R.id.navigation_view_activity_main_drawer)).getMenu().performIdentifierAction(R.id.navigation_main_sobre, 0);
        Telas.esperarTela(tela, SobreActivity.class);
    }
}
