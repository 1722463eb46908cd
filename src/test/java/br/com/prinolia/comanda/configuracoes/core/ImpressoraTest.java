/*
 * Robolectric tests of the printer set-up dialog on the settings screen. Setup grants the
 * Bluetooth and coarse location permissions, enables the shadow adapter, creates a shadow device
 * named DPP-250 and clears the Printer history. abrirConfiguracaoDaImpressora logs in, opens
 * settings through the drawer, opens the printer dialog from the menu and selects model index 1.
 * One test pairs the device first and goes through connect, self test, disconnect, reconnect and
 * cancel. The other leaves it unpaired until discovery ends empty, then pairs it and retries from
 * the warning dialog.
 */
package br.com.prinolia.comanda.configuracoes.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.main.MainActivity;

import com.datecs.api.printer.Printer;
import com.google.android.material.navigation.NavigationView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServidorSimulado;

/** Printer set-up: the paired Datecs printer is connected from the settings screen and prints its self test. */
@RunWith(RobolectricTestRunner.class)
public class ImpressoraTest {

    private ServidorSimulado servidor;
    /**
     * Bonded devices are set per test: one test pairs the printer before the dialog opens, the
     * other pairs it only after discovery has finished.
     */
    private BluetoothAdapter adaptador;
    private BluetoothDevice impressora;
    private ConfiguracoesActivity tela;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_COARSE_LOCATION);
        adaptador = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adaptador).setEnabled(true);
        impressora = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB");
        shadowOf(impressora).setName("DPP-250");
        // Printer's history is reached through static calls, so it is cleared here so that the
        // self-test count asserted later counts only this test's prints.
        Printer.clearHistory();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    /** The printer set-up dialog, opened from the settings screen's menu. */
    private Dialog abrirConfiguracaoDaImpressora() {
        MainActivity principal = (MainActivity) Sessao.entrar(servidor, 2, "456");
        ((NavigationView) principal.findViewById(R.id.navigation_view_activity_main_drawer)).getMenu()
                .performIdentifierAction(R.id.navigation_main_configuracoes, 0);
        tela = Telas.esperarTela(principal, ConfiguracoesActivity.class);
        shadowOf(tela).clickMenuItem(R.id.item_activity_configuracoes_impressora);
        // Many dialogs can be in the shown list, so the one that holds the model spinner is
        // picked; get throws if none does.
        Dialog dialogo = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.spModeloImpressora) != null).findFirst().get();
        ((Spinner) dialogo.findViewById(R.id.spModeloImpressora)).setSelection(1);
        return dialogo;
    }

    @Test
    public void aImpressoraPareadaConectaImprimeOAutoTesteReconectaEFicaConfigurada() {
        shadowOf(adaptador).setBondedDevices(Collections.singleton(impressora));
        Dialog dialogo = abrirConfiguracaoDaImpressora();
        TextView estado = dialogo.findViewById(R.id.tvStatus);
        dialogo.findViewById(R.id.btBluetooth).performClick();
        Telas.esperar(() -> "Conectada".contentEquals(estado.getText()));

        dialogo.findViewById(R.id.btTestarImpressora).performClick();
        Telas.esperar(() -> "Teste impresso com sucesso.".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one self test has run since the clear in iniciar.
        assertEquals(1, Printer.getSelfTestCount());

        dialogo.findViewById(R.id.btBluetooth).performClick();
        Telas.esperar(() -> "Desconectada".contentEquals(estado.getText()));
        ((Spinner) dialogo.findViewById(R.id.spModeloImpressora)).setSelection(1);
        dialogo.findViewById(R.id.btBluetooth).performClick();
        Telas.esperar(() -> "Conectada".contentEquals(estado.getText()));

        // Cancel closes the dialog. The stored model name and the pre-account print switch being
        // on show that the connection left the printer configured.
        dialogo.findViewById(R.id.btCancelar).performClick();
        assertEquals("DPP-250", PreferencesUtil.getString("modelo_impressora", ""));
        assertTrue(((SwitchPreferenceCompat) ((PreferenceFragmentCompat) tela.getSupportFragmentManager()
                .findFragmentByTag("ConfiguracoesGeraisFragment")).findPreference("imprimir_pre_conta")).isChecked());
    }

    @Test
    public void quandoAImpressoraNaoEAchadaTentarNovamenteDepoisDoPareamentoConecta() {
        Dialog dialogo = abrirConfiguracaoDaImpressora();
        TextView estado = dialogo.findViewById(R.id.tvStatus);
        dialogo.findViewById(R.id.btBluetooth).performClick();
        // With no bonded device, the connect click starts discovery; waiting on isDiscovering
        // confirms this before the finish broadcast is sent.
        Telas.esperar(adaptador::isDiscovering);
        // Ends the search with nothing found, which leads to the not-found dialog checked next.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        Telas.esperar(() -> Telas.textoDoDialogo().contains("A comanda não conseguiu localizar a impressora bluetooth."));

        // The device is paired only now, so the retry has to read the bonded devices again to
        // connect.
        shadowOf(adaptador).setBondedDevices(Collections.singleton(impressora));
        // Asserted true so that a missing SIM button fails here instead of as a timeout in the
        // wait that follows.
        assertTrue(Telas.clicar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "SIM"));
        Telas.esperar(() -> "Conectada".contentEquals(estado.getText()));
    }
}
