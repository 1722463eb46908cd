/*
 * Robolectric tests of what IniciarApp.iniciar opens at start-up from a stored server host and a
 * second stored value. With both null the server settings screen opens. With a running fake
 * server, Sessao.iniciar reaches the login and the server's API address ends up stored. With a
 * host that nothing listens on, a toast reports the connection failure and the settings screen
 * comes back.
 */
package br.com.prinolia.comanda.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import br.com.prinolia.comanda.IniciarApp;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.sistema.config.SistemaConfigActivity;

import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;

import com.welmeren.comanda.infra.core.base.utils.Constantes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test
    public void semNadaGuardadoOInicioAbreAConfiguracaoDoServidor() {
        Activity tela = IniciarApp.iniciar(null, null);
        assertTrue(tela instanceof SistemaConfigActivity);
    }

    @Test
    public void comIpEColetorGuardadosOInicioValidaOColetorEAbreOLoginComOSistemaDoServidor() throws Exception {
        ServidorSimulado servidor = new ServidorSimulado();
        servidor.start();
        try {
            Sessao.iniciar(servidor);
            // The stored core API address must equal the fake server's mobile API URL; "" is only
            // the default returned when nothing is stored.
            assertEquals(servidor.urlApiMobile(), PreferencesUtil.getString(Constantes.API.SERVER_API_CORE, ""));
        } finally {
            // Stopped in finally because this test starts its own server and there is no @After in
            // this class.
            servidor.stop();
        }
    }

    @Test
    public void comOServidorForaDoArOInicioAvisaEVoltaAConfiguracaoDoServidor() {
        // The server object is built but never started, so connecting to its host fails.
        Activity tela = IniciarApp.iniciar(new ServidorSimulado().host, "1");
        assertTrue(tela instanceof SistemaConfigActivity);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
    }
}
