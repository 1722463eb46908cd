/*
 * Checks that the privacy policy screen first shows the text bundled with the app and, once the
 * policy file holds the server's text, shows that text too. Each test starts a fresh
 * ServidorSimulado before it runs and stops it after. The test logs in through Sessao and opens
 * the settings screen from the login's settings icon. It then calls politica twice to open the
 * policy screen from the settings menu and read its text view.
 */
package br.com.prinolia.comanda.seguranca.privacidade;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.FileUtils;
import br.com.prinolia.comanda.sistema.config.SistemaConfigActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

/** Privacy policy: the text shipped with the app first, then the server's. */
@RunWith(RobolectricTestRunner.class)
public class PoliticaPrivacidadeTest {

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

    /**
     * Each call clicks the menu item again and waits for a new policy screen, so the second call
     * reads the text as it stands after the file was updated.
     */
    private static String politica(Activity config) {
        shadowOf(config).clickMenuItem(R.id.item_activity_sistema_politica);
        Activity tela = Telas.esperarTela(config, PoliticaPrivacidadeActivity.class);
        return ((TextView) tela.findViewById(R.id.text_view_activity_politica)).getText().toString();
    }

    @Test
    public void aPoliticaMostraOTextoDoAppEDepoisODoServidor() {
        Activity login = Sessao.iniciar(servidor);
        login.findViewById(R.id.ivConfiguracoes).performClick();
        Activity config = Telas.esperarTela(login, SistemaConfigActivity.class);

        assertTrue(politica(config).contains("Este aplicativo é usado pela equipe do estabelecimento"));
        // Waits until the local policy file contains the server's text before reopening the
        // screen, so the second assertion does not run before the app has written it.
        Telas.esperar(() -> FileUtils.readFromFile(FileUtils.getFileDir(FileUtils.POLITICA_PRIVACIDADE)).contains("Os dados coletados pela Comanda"));
        assertTrue(politica(config).contains("Os dados coletados pela Comanda são usados somente para o atendimento do restaurante."));
    }
}
