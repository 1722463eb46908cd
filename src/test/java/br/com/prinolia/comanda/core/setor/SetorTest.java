/*
 * Robolectric test that a sector picked from the map's options menu is kept, both in preferences
 * and in the configuration service. It logs in, waits for navigation to have a destination and
 * opens the map tab. Once the sector item exists, it opens that menu and picks "Varanda" from the
 * dialog that lists the server's sectors.
 */
package br.com.prinolia.comanda.core.setor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.main.MainActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ServidorSimulado;

/** Sector choice: the map's sector menu lists the server's sectors of the module and keeps the one picked. */
@RunWith(RobolectricTestRunner.class)
public class SetorTest {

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
    public void oSetorEscolhidoNoMapaFicaGuardado() {
        MainActivity tela = (MainActivity) Sessao.entrar(servidor, 1, "123");
        // Waits until the navigation graph has a current destination before tapping the bottom
        // bar.
        Telas.esperar(() -> androidx.navigation.Navigation.findNavController(tela, R.id.nav_host_fragment_activity_main).getCurrentDestination() != null);
        tela.findViewById(R.id.bottom_navigation_view_activity_main).findViewById(R.id.navigation_main_mapa).performClick();
        // The options menu and its sector item appear only after the map tab is shown, so both are
        // polled for before the click.
        Telas.esperar(() -> shadowOf(tela).getOptionsMenu() != null && shadowOf(tela).getOptionsMenu().findItem(R.id.item_activity_main_mapa_setor) != null);
        shadowOf(tela).clickMenuItem(R.id.item_activity_main_mapa_setor);
        // The dialog counts as loaded once both sector names are in its text.
        Telas.esperar(() -> Telas.textoDoDialogo().contains("Salão") && Telas.textoDoDialogo().contains("Varanda"));
        assertTrue(Telas.clicar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Varanda"));
        // Polls until the pick is written; the stored value only has to contain the name.
        Telas.esperar(() -> PreferencesUtil.getString("setor_mapa", "").contains("Varanda"));
        // The configuration service's map sector follows the same choice.
        assertEquals("Varanda", ConfiguracoesService.getInstance().getSetor().getMapa().getNome());
    }
}
