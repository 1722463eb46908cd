/*
 * Checks that the quick close of table 5 prints the pre-bill on the terminal's own paired
 * Bluetooth printer, against a simulated server at version 2.28.08. Preferences name the printer
 * model and turn on pre-bill printing. The Robolectric Bluetooth shadow then pairs one device with
 * that name. The test checks the printed text and that the account is closed on the server. It
 * also checks that the server's print log holds no pre-bill of its own.
 */
package br.com.prinolia.comanda.legado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;

import com.datecs.api.printer.Printer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** The quick close's pre-bill printed by the terminal's own Bluetooth printer (PDV 2.28.08). */
@RunWith(RobolectricTestRunner.class)
public class PreContaLegadoTest {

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
    public void contaRapidaImprimeAPreContaNaImpressoraDoTerminal() {
        PreferencesUtil.putString("modelo_impressora", "DPP-250");
        PreferencesUtil.putBoolean("imprimir_pre_conta", true);
        BluetoothAdapter adaptador = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adaptador).setEnabled(true);
        // The device is given the same name as the configured model, and it is the only bonded
        // device the adapter reports.
        BluetoothDevice impressora = ShadowBluetoothDevice.newInstance("00:01:90:AA:BB:CC");
        shadowOf(impressora).setName("DPP-250");
        shadowOf(adaptador).setBondedDevices(Collections.singleton(impressora));
        // The printer's text history is static and shared, so it is cleared before anything
        // prints, which makes the first captured text this test's.
        Printer.clearHistory();

        SubmenuAntigoActivity submenu = Legado.abrirSubmenuDaMesa5(servidor);
        submenu.findViewById(R.id.rlContaRapida).performClick();
        // The click is retried until it reports success, since the close dialog may not be showing
        // yet when the submenu option is tapped.
        Telas.esperar(() -> Legado.noDialogo(R.id.btFecharConta).performClick());
        Telas.esperar(() -> !Printer.getTaggedTexts().isEmpty());
        String preConta = Printer.getTaggedTexts().get(0);
        // The whole text is the failure message, so a mismatch in the aligned TOTAL line shows
        // exactly what was printed.
        assertTrue(preConta, preConta.contains("CONFERÊNCIA - MESA 5") && preConta.contains("TOTAL                     112,09\n"));
        assertEquals(EstadoRestaurante.FECHADA, servidor.estado.conta(5).status);
        assertFalse("the server does not print it too", String.join("\n", servidor.estado.impressoes).contains("PRE-CONTA"));
    }
}
