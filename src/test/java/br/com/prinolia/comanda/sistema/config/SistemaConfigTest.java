/*
 * Drives the server settings screen that IniciarApp.iniciar(null, null) opens, against a
 * ServidorSimulado that is started before each test and stopped after it. digitar fills and
 * confirms a row's input dialog. configurarServidor uses it to set the simulated server's host as
 * the IP and 7 as the collector. The tests then check the rejected IP, the stored preferences, the
 * licence check made when offers are requested, and the save button stopping on the licence
 * refusal. esperarDialogo is static and is also called from TemaTest.
 */
package br.com.prinolia.comanda.sistema.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prinolia.comanda.IniciarApp;
import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServidorSimulado;

/** The server settings screen: IP and collector, offers, save; the theme in TemaTest. */
@RunWith(RobolectricTestRunner.class)
public class SistemaConfigTest {

    private ServidorSimulado servidor;
    private SistemaConfigActivity tela;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
        // The cast throws ClassCastException if the started screen is not a SistemaConfigActivity.
        tela = (SistemaConfigActivity) IniciarApp.iniciar(null, null);
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    /** Opens the row's input dialog, types the value and confirms. */
    private void digitar(int linha, String valor) {
        tela.findViewById(linha).performClick();
        // Taken right after the click, the latest dialog is the one that click opened.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.edit_text_dialog_obter_valor_generico)).setText(valor);
        dialogo.findViewById(R.id.button_dialog_obter_valor_generico_confirmar).performClick();
        Telas.esperar(() -> true);
    }

    /** Waits until the last dialog shows the text; on timeout tells what it shows. */
    static void esperarDialogo(String texto) {
        try {
            Telas.esperar(() -> Telas.textoDoDialogo().contains(texto));
        } catch (AssertionError e) {
            // If Telas.esperar gives up with an AssertionError, the new error carries the dialog
            // text and the latest toast, so a failure shows what was on screen; the original error
            // is not chained.
            throw new AssertionError("diálogo: " + Telas.textoDoDialogo() + " / aviso: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private String texto(int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private void configurarServidor() {
        digitar(R.id.constraint_layout_activity_sistema_config_ip, servidor.host);
        digitar(R.id.constraint_layout_activity_sistema_config_coletor, "7");
    }

    @Test
    public void ipIncompletoERecusadoEOIpEOColetorDigitadosFicamGuardados() {
        // Three octets are not a full IPv4 address, so the app shows the toast, keeps the dialog
        // open and leaves the IP row empty.
        digitar(R.id.constraint_layout_activity_sistema_config_ip, "192.168.1");
        assertEquals("IP inválido!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", texto(R.id.text_view_activity_sistema_config_ip));

        configurarServidor();
        assertEquals(servidor.host, texto(R.id.text_view_activity_sistema_config_ip));
        assertEquals("7", texto(R.id.text_view_activity_sistema_config_coletor));
        assertEquals(servidor.host, PreferencesUtil.getString("ip", ""));
        // The collector code is stored inside the JSON kept under the "sistema" preference, hence
        // a contains check on "Codigo":7 rather than an equality.
        assertTrue(PreferencesUtil.getString("sistema", "").contains("\"Codigo\":7"));
    }

    @Test
    public void aListaDeOfertasValidaOColetorNoServidorEMostraARecusaDoLicenciador() {
        configurarServidor();
        tela.findViewById(R.id.constraint_layout_activity_sistema_config_licenciador).performClick();
        esperarDialogo("Estabelecimento sem licença ativa no licenciador.");
        // The first session the simulated server recorded begins with the collector code 7 and a
        // space, which shows that the collector was sent when the offers were requested.
        assertTrue(servidor.estado.sessoes.get(0).startsWith("7 "));
    }

    @Test
    public void salvarParaNaRecusaDoLicenciadorEFicaNaTela() {
        configurarServidor();
        tela.findViewById(R.id.button_activity_sistema_config_login).performClick();
        esperarDialogo("Configurações");
        // The first argument is the failure message, so a failed check prints the whole dialog
        // text.
        assertTrue(Telas.textoDoDialogo(), Telas.textoDoDialogo().contains("Estabelecimento sem licença ativa no licenciador."));
        // getNextStartedActivity returns null when no activity was started, so saving did not
        // leave the settings screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(servidor.estado.configuracoesSalvas.isEmpty());
    }
}
