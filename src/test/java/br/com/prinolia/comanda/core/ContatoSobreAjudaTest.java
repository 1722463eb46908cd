/*
 * Robolectric tests for the secondary screens reached from the server settings screen: contact,
 * about, app permissions and help. Before each test, iniciar starts a fake server, opens the login
 * through Sessao.iniciar, taps the settings icon and keeps the settings activity in config, which
 * every test except the help one starts from. Intents that leave the app are not delivered.
 * Instead, proxima reads the next started activity recorded by Robolectric's application shadow,
 * so the tests check an intent's action and data, not a real dialer or system settings screen.
 */
package br.com.prinolia.comanda.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import br.com.prinolia.comanda.BuildConfig;
import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.ajuda.AjudaActivity;
import br.com.prinolia.comanda.core.contato.FaleConoscoActivity;
import br.com.prinolia.comanda.core.sobre.SobreActivity;
import br.com.prinolia.comanda.sistema.config.SistemaConfigActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServidorSimulado;

/** Contact us, about, help and the permissions shortcut, from the server settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ContatoSobreAjudaTest {

    private ServidorSimulado servidor;
    /**
     * Settings screen opened in iniciar; the tests click its buttons and its options-menu items.
     */
    private SistemaConfigActivity config;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
        Activity login = Sessao.iniciar(servidor);
        login.findViewById(R.id.ivConfiguracoes).performClick();
        config = Telas.esperarTela(login, SistemaConfigActivity.class);
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    /**
     * Pops the oldest intent recorded as started, so each call returns a newer one, and returns
     * null when nothing was started.
     */
    private static Intent proxima() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void faleConoscoLigaParaOSuporte() {
        config.findViewById(R.id.floating_action_button_activity_sistema_config_contato).performClick();
        Activity contato = Telas.esperarTela(config, FaleConoscoActivity.class);
        contato.findViewById(R.id.card_view_activity_contato_telefone).performClick();
        Intent ligacao = proxima();
        // ACTION_DIAL only opens the dialer with the number filled in, without placing a call.
        assertEquals(Intent.ACTION_DIAL, ligacao.getAction());
        assertEquals("tel:08000000000", ligacao.getData().toString());
    }

    @Test
    public void sobreMostraAVersaoDoAppEADoPdvDoServidor() {
        shadowOf(config).clickMenuItem(R.id.item_activity_sistema_sobre);
        Activity sobre = Telas.esperarTela(config, SobreActivity.class);
        String texto = String.join("\n", Telas.textos(sobre.getWindow().getDecorView()));
        // The joined screen text is the failure message, so a miss shows everything the about
        // screen displayed; the screen must show both the app's version and the one the fake
        // server reports.
        assertTrue(texto, texto.contains(BuildConfig.VERSION_NAME) && texto.contains(servidor.versaoServico));
    }

    @Test
    public void permissoesAbreOsAjustesDoAplicativo() {
        shadowOf(config).clickMenuItem(R.id.item_activity_sistema_permissoes);
        Intent ajustes = proxima();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, ajustes.getAction());
        // The app details screen is addressed by a package: URI built from this app's own package
        // name.
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), ajustes.getData().toString());
    }

    /** Nothing in the app opens the help screen (MainAntigaActivity.ajuda is never called): it is started directly. */
    @Test
    public void ajudaAbreComOGuia() {
        // setup drives the activity through creation to a resumed, visible state, so its views can
        // be read at once.
        Activity ajuda = Robolectric.buildActivity(AjudaActivity.class).setup().get();
        assertTrue(Telas.textos(ajuda.getWindow().getDecorView()).contains("Ajuda"));
    }
}
