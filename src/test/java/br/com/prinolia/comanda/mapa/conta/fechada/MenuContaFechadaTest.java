/*
 * Tests the closed-account menu of table 7, reached through MenusDoMapa.abrirConta after logging
 * in as operator 2. The tests cover the pre-bill image and its share action, printing the pre-bill
 * on a paired Bluetooth printer, and receiving payment. abrirMesa7 opens the dialog by its
 * fragment tag and checks that its first text is the table title. The tests read the outgoing
 * intents, the printer's captured text, the payment screen's texts and the server's lock map.
 */
package br.com.prinolia.comanda.mapa.conta.fechada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.mapa.conta.MenusDoMapa;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;

import com.datecs.api.printer.Printer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import standin.ServidorSimulado;

/** The closed-account menu of table 7 (closed on the server), reached from the map. */
@RunWith(RobolectricTestRunner.class)
public class MenuContaFechadaTest {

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

    private DialogFragment abrirMesa7(Activity main) {
        DialogFragment menu = MenusDoMapa.abrirConta(main, 7, "MenuContaFechadaDialogFragment");
        // The first text of the dialog window is its title. trim drops the padding around it.
        assertEquals("Mesa 7", Telas.textos(menu.getDialog().getWindow().getDecorView()).get(0).trim());
        return menu;
    }

    @Test
    public void mostraECompartilhaAPreConta() {
        Activity main = Sessao.entrar(servidor, 2, "456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DialogFragment menu = abrirMesa7(main);
        ImageView preConta = menu.getDialog().findViewById(R.id.image_view_activity_conta_conferencia);
        // A bitmap taller than 100 pixels shows that the pre-bill was drawn into the dialog's
        // image.
        assertTrue(((BitmapDrawable) preConta.getDrawable()).getBitmap().getHeight() > 100);

        MenusDoMapa.clicar(menu, R.id.button_dialog_conta_conferencia_compartilhar);
        // Sharing starts a chooser. It wraps an ACTION_SEND intent that must carry the image as
        // EXTRA_STREAM.
        Intent escolha = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertNotNull(envio.getParcelableExtra(Intent.EXTRA_STREAM));
        // When the menu has finished with the account, the server's lock on table 7 has to be
        // released. The test waits for that instead of checking once.
        Telas.esperar(() -> !servidor.estado.bloqueios.containsKey(7L));
    }

    @Test
    public void imprimeAPreContaNaImpressoraBluetooth() {
        // This is the same printer setup as the quick-close test. It sets the model preference,
        // turns on pre-bill printing, pairs one device of that name and clears the history.
        PreferencesUtil.putString("modelo_impressora", "DPP-250");
        PreferencesUtil.putBoolean("imprimir_pre_conta", true);
        BluetoothAdapter adaptador = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adaptador).setEnabled(true);
        BluetoothDevice impressora = ShadowBluetoothDevice.newInstance("00:01:90:AA:BB:CC");
        shadowOf(impressora).setName("DPP-250");
        shadowOf(adaptador).setBondedDevices(Collections.singleton(impressora));
        Printer.clearHistory();

        Activity main = Sessao.entrar(servidor, 2, "456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MenusDoMapa.clicar(abrirMesa7(main), R.id.button_dialog_conta_conferencia_imprimir);
        Telas.esperar(() -> !Printer.getTaggedTexts().isEmpty());
        assertTrue(Printer.getTaggedTexts().get(0), Printer.getTaggedTexts().get(0).contains("CONFERÊNCIA - MESA 7"));
        // The column-aligned total line must match exactly, including spaces and the trailing
        // newline.
        assertTrue(Printer.getTaggedTexts().get(0), Printer.getTaggedTexts().get(0).contains("TOTAL                      57,75\n"));
    }

    @Test
    public void receberAbreOPagamentoDaContaComOLancamentoBloqueado() {
        Activity main = Sessao.entrar(servidor, 2, "456");
        MenusDoMapa.clicar(abrirMesa7(main), R.id.button_dialog_conta_conferencia_receber);
        PagamentoActivity pagamento = Telas.esperarTela(main, PagamentoActivity.class);
        // Receiving payment locks the account, so the server's lock on 7 holds 1 while the payment
        // screen is open.
        assertEquals(Integer.valueOf(1), servidor.estado.bloqueios.get(7L));
        String textos = Telas.textos(pagamento.getWindow().getDecorView()).toString();
        // The payment screen must show the total with a decimal comma, the same figure the printed
        // pre-bill carries.
        assertTrue(textos, textos.contains("57,75"));
    }
}
