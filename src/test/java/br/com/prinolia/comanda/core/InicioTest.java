package br.com.prinolia.comanda.core;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import br.com.prinolia.comanda.IniciarApp;
import br.com.prinolia.comanda.sistema.config.SistemaConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test
    public void semNadaGuardadoOInicioAbreAConfiguracaoDoServidor() {
        Activity tela = IniciarApp.iniciar(null, null);
        assertTrue(tela instanceof SistemaConfigActivity);
    }
}
