/*
 * One Robolectric test of the legacy discount screen: after the legacy login, the screen is built
 * with a subtotal extra, a reason is picked from the server's list dialog, a value is typed and
 * confirmed, and the result code and the discount text in the result extra are checked.
 */
package br.com.prinolia.comanda.legado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.legado.ui.desconto.DescontoAntigaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

/**
 * The legacy discount screen. Nothing in the app starts it, so the test starts it
 * after the legacy login with the extras a caller passes, and reads the result it returns.
 */
@RunWith(RobolectricTestRunner.class)
public class DescontoLegadoTest {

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
    public void motivoDoServidorEValorVoltamAoChamador() {
        // Only the session matters here; the home this returns is not used.
        Legado.entrar(servidor, 1, 0, "123");
        // The subtotal goes as a string extra, 100.00.
        Intent pedido = new Intent().putExtra("subTotal", "100.00");
        DescontoAntigaActivity tela = Robolectric.buildActivity(DescontoAntigaActivity.class, pedido).setup().get();
        tela.findViewById(R.id.btnMotivo).performClick();
        Telas.esperar(() -> Legado.lista() != null);
        // Picks the reason at position 1 of the list dialog.
        Legado.escolher(1);
        ((EditText) tela.findViewById(R.id.etDesconto)).setText("10");
        tela.findViewById(R.id.btnConfirmar).performClick();

        // The screen answers with RESULT_FIRST_USER rather than RESULT_OK.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(tela).getResultCode());
        String desconto = shadowOf(tela).getResultIntent().getStringExtra("desconto");
        // Spaces are removed before the value check, so the value 10 matches however the text is
        // spaced; the name is the picked reason.
        assertTrue(desconto, desconto.contains("\"NomeDesconto\":\"Desconto R$ 5,00\"") && desconto.replace(" ", "").contains("\"ValorDesconto\":10"));
    }
}
