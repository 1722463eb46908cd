/*
 * Walks four ways the map reaches an account. These are a tap on table 5 in the grid, typing
 * closed table 7 in the search, a scanned barcode for table 101, and typing the unknown number 15.
 * Each path waits for the matching menu dialog by fragment tag and checks its texts. For the
 * launch screen, it reads the server's lock map. The steps share one map screen and must run in
 * order, since each menu is closed or handed off before the next path starts.
 */
package br.com.prinolia.comanda.mapa;

import static br.com.prinolia.comanda.mapa.MapaTest.abrirMapa;
import static br.com.prinolia.comanda.mapa.MapaTest.clicar;
import static br.com.prinolia.comanda.mapa.MapaTest.dialogo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class AbrirContaTest {

    /**
     * This is created in setup, so every test starts a fresh server with the default fixtures.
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
    public void abrirPorToqueNumeroDigitadoCodigoDeBarrasEContaNova() {
        Activity main = abrirMapa(servidor);
        View raiz = main.getWindow().getDecorView();

        // Tap: the open-account menu of table 5 (everything printed: no pending print).
        clicar(raiz, R.id.recycler_view_fragment_main_mapa, "5");
        View menu = dialogo(main, "MenuContaAbertaDialogFragment");
        assertTrue(Telas.textos(menu).containsAll(java.util.List.of("Mesa 5", "Pedido", "Conta", "Transferência", "Mensagem")));
        // Table 5 has everything printed, so the pending-print option must be missing.
        assertTrue(!Telas.textos(menu).contains("Impressão pendente"));
        menu.findViewById(R.id.button_dialog_conta_conferencia_cancelar).performClick();

        // Typed number of a closed account: the closed-account menu.
        SearchView busca = main.findViewById(R.id.search_view_fragment_main_mapa);
        // Submitting the query, with the second argument true, opens the menu for an existing
        // number without a further tap.
        busca.setQuery("7", true);
        assertTrue(Telas.textos(dialogo(main, "MenuContaFechadaDialogFragment")).contains("Mesa 7"));

        // Barcode read: the account with an unprinted item offers the pending print.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.image_view_fragment_main_mapa_barCode).performClick();
        // The scanner does not really run. The test keeps the intent it was started with, so it
        // can return a result to that request.
        Intent leitor = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the scanner has read and closed
        // This feeds back barcode 101 with the scanner's result code, as if the scanner had read
        // it.
        shadowOf(main).receiveResult(leitor, LeitorBarcodeActivity.RESULT_BARCODE, new Intent().putExtra("barcode", "101"));
        View menu101 = dialogo(main, "MenuContaAbertaDialogFragment");
        // The dialog can show before the account loads, so the test waits for its title.
        Telas.esperar(() -> Telas.textos(menu101).contains("Mesa 101"));
        assertTrue(Telas.textos(menu101).contains("Impressão pendente"));

        // Pedido: the launch screen, with the account locked for this collector.
        menu101.findViewById(R.id.constraint_layout_item_dialog_conta_aberta_pedido_container).performClick();
        Telas.esperarTela(main, LancamentoActivity.class).finish();
        // The lock map is keyed by account number. Value 1 matches the operator the map was opened
        // with.
        assertEquals(Integer.valueOf(1), servidor.estado.bloqueios.get(101L));

        // An unknown number opens a new account straight on the launch screen.
        busca.setQuery("15", true);
        Telas.esperarTela(main, LancamentoActivity.class);
        assertEquals(Integer.valueOf(1), servidor.estado.bloqueios.get(15L));
    }
}
