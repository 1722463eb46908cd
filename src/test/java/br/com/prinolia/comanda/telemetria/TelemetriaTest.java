package br.com.prinolia.comanda.telemetria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.telemetria.exception.ExceptionActivity;
import br.com.prinolia.comanda.telemetria.teste.TesteActivity;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

/** Error reporting: logs reach the server, the crash screen opens with the error; the API test screen opens. */
@RunWith(RobolectricTestRunner.class)
public class TelemetriaTest {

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

    private boolean servidorRecebeu(String texto) {
        synchronized (servidor.estado) {
            return servidor.estado.logs.stream().anyMatch(l -> l.toString().contains(texto));
        }
    }

    @Test
    public void oLoginEnviaOEventoAoServidor() {
        Sessao.entrar(servidor, 1, "123");
        Telas.esperar(() -> servidorRecebeu("Evento login_comanda"));
    }

    /**
     * The app's start installs the crash handler. It ends the process after opening the crash screen
     * (System.exit): a security manager turns that exit into an exception here, so that the test run goes on.
     */
    @Test
    @SuppressWarnings("removal")
    public void umErroNaoTratadoAbreATelaDeErroQueEnviaORelatorio() throws Exception {
        Activity login = Sessao.iniciar(servidor);
        SecurityManager gerente = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permissao) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("fim do processo");
            }
        });
        try {
            Thread falha = new Thread(() -> {
                throw new IllegalStateException("Pedido sem mesa");
            });
            falha.start();
            falha.join();
        } finally {
            System.setSecurityManager(gerente);
        }

        ExceptionActivity erro = Telas.esperarTela(login, ExceptionActivity.class);
        assertTrue((erro.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Pedido sem mesa", ((TextView) erro.findViewById(R.id.text_view_activity_exception_cause)).getText().toString());
        erro.findViewById(R.id.fab).performClick();
        Telas.esperar(() -> servidorRecebeu("Pedido sem mesa"));
    }

    /** Nothing in the app opens the API test screen (MainAntigaActivity.testesComanda is never called): it is started directly. */
    @Test
    public void aTelaDeTesteDaApiAbre() {
        Sessao.iniciar(servidor);
        Activity teste = Robolectric.buildActivity(TesteActivity.class).setup().get();
        assertTrue(teste.findViewById(R.id.button_activity_teste_setores).isShown());
    }
}
