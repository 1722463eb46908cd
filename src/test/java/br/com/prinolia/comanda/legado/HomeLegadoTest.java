/*
 * Robolectric tests of the legacy home at one service version. Typing a table number or scanning a
 * card opens the launch screen and locks that account with value 1, and coming back to the home
 * clears the locks. On the legacy map, filters cut the tiles down and a tile opens the account's
 * submenu, or a warning when the account is locked elsewhere or the table number is past
 * mesaMaxima. Each test logs in through Legado; filtro finds the filter button in the title bar.
 */
package br.com.prinolia.comanda.legado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.barcode.LeitorBarcodeActivity;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.mapa.MapaAntigoActivity;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServidorSimulado;

/** The legacy home (PDV 2.28.08): tables and cards, the legacy map, the account submenu, the lock. */
@RunWith(RobolectricTestRunner.class)
public class HomeLegadoTest {

    /**
     * Positions in the login's module list, passed to Legado.entrar.
     */
    private static final int CARTAO = 0, MESA = 1;
    private final ServidorSimulado servidor = new ServidorSimulado();

    @Before
    public void iniciar() throws Exception {
        servidor.versaoServico = "2.28.08";
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void mesaDigitadaAbreOLancamentoEAVoltaLiberaAMesa() {
        Activity home = Legado.entrar(servidor, MESA, 0, "123");
        assertEquals(MainAntigaActivity.class, home.getClass());
        ((EditText) Legado.noDialogo(R.id.etNumMesa)).setText("12");
        Legado.noDialogo(R.id.btnSelecionar).performClick();
        Telas.esperarTela(home, LancamentoActivity.class);
        // Table 12 is locked with value 1 once the launch screen opens.
        assertEquals(Integer.valueOf(1), servidor.estado.bloqueios.get(12L));

        // Pausing and resuming the home stands for coming back to it; after that, the server must
        // end up with no locks at all.
        Legado.voltarPara(home);
        Telas.esperar(() -> servidor.estado.bloqueios.isEmpty());
    }

    @Test
    public void cartaoPeloCodigoDeBarras() {
        // Camera permission is granted first, so tapping the barcode icon goes on to start the
        // reader.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity home = Legado.entrar(servidor, CARTAO, 0, "123");
        Legado.noDialogo(R.id.ivBarcodeCartao).performClick();
        // Robolectric records the start for a result instead of running the reader; the recorded
        // intent names the reader class.
        Intent leitor = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LeitorBarcodeActivity.class.getName(), leitor.getComponent().getClassName());
        // Feeds back barcode "101" with the reader's RESULT_BARCODE, as the reader would return
        // it.
        shadowOf(home).receiveResult(leitor, LeitorBarcodeActivity.RESULT_BARCODE, new Intent().putExtra("barcode", "101"));
        Telas.esperarTela(home, LancamentoActivity.class);
        assertEquals(Integer.valueOf(1), servidor.estado.bloqueios.get(101L));
    }

    @Test
    public void mapaFiltraEAbreOSubmenuDaConta() {
        MapaAntigoActivity mapa = Legado.abrirMapa(servidor);
        // Three tiles unfiltered; closed accounts leave 1 and open ones 2, which add back up to 3.
        assertEquals(3, mapa.getGvMapa().getAdapter().getCount());
        filtro(mapa).performClick();
        mapa.findViewById(R.id.btnFilterContasFechadas).performClick();
        Telas.esperar(() -> mapa.getGvMapa().getAdapter().getCount() == 1);
        filtro(mapa).performClick();
        mapa.findViewById(R.id.btnFilterContasAbertas).performClick();
        Telas.esperar(() -> mapa.getGvMapa().getAdapter().getCount() == 2);

        Legado.tocarConta(mapa, 0);
        Legado.esperarDialogo("Mesa 5");
        Legado.noDialogo(R.id.btn1).performClick();
        Telas.esperarTela(mapa, SubmenuAntigoActivity.class);
        assertEquals(Integer.valueOf(1), servidor.estado.bloqueios.get(5L));
    }

    @Test
    public void mapaAvisaQuandoOutroTerminalPrendeuAContaOuElaDeixouDeValer() {
        MapaAntigoActivity mapa = Legado.abrirMapa(servidor);
        Legado.tocarConta(mapa, 0);
        Legado.esperarDialogo("Mesa 5");
        // The foreign lock is put on account 5 while its dialog is open, so the click on btn1
        // meets it.
        servidor.estado.bloquear(5, 2);
        Legado.noDialogo(R.id.btn1).performClick();
        Legado.esperarDialogo("Mesa em Digitação");
        // No activity start is queued after the warning.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With mesaMaxima set to 6, the second tile's table 7 is past it and the app reports it as
        // not registered.
        servidor.estado.mesaMaxima = 6;
        Legado.tocarConta(mapa, 1);
        Legado.esperarDialogo("Mesa 7 não cadastrada.");
    }

    /** The filter button of the title bar. */
    private static View filtro(MapaAntigoActivity mapa) {
        // The last ImageButton among the title bar's direct children is taken, or null when there
        // is none.
        android.view.ViewGroup barra = mapa.findViewById(R.id.llBarraTitulo);
        View filtro = null;
        for (int i = 0; i < barra.getChildCount(); i++) if (barra.getChildAt(i) instanceof android.widget.ImageButton) filtro = barra.getChildAt(i);
        return filtro;
    }
}
