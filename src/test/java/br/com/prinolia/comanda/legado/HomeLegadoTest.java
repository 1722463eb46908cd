package br.com.prinolia.comanda.legado;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class HomeLegadoTest {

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
    public void abreMesaDigitada() {
        Activity home = Legado.entrar(servidor, 1, 0, "123");
        assertEquals(MainAntigaActivity.class, home.getClass());
    }
}
