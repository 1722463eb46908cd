/*
 * Drives the older order screen against a simulated server that reports service version 2.26.10.
 * The test logs in, picks table 12, switches to entry by code, launches product 101 twice and 401
 * once, then opens the review and finalizes. Each step waits on the UI before the next one,
 * because the screens fill in asynchronously. The test ends by reading the server's account for
 * table 12 and checking its subtotal and the distinct product codes it holds.
 */
package br.com.prinolia.comanda.legado;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** The legacy launch screen (PDV 2.26.10): launching products and sending the order. */
@RunWith(RobolectricTestRunner.class)
public class PedidoLegadoTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own simulated
     * server and state.
     */
    private final ServidorSimulado servidor = new ServidorSimulado();

    @Before
    public void iniciar() throws Exception {
        // The version is set before start() so that it is in place before the app sends its first
        // request.
        servidor.versaoServico = "2.26.10";
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void porCodigoConfereEEnviaOPedido() {
        PedidoActivity pedido = abrirMesa("12");
        pedido.findViewById(R.id.btCodigo).performClick();
        // The code field exists only after the switch to entry by code, so the test waits for it
        // before typing.
        Telas.esperar(() -> pedido.findViewById(R.id.etCodigo) != null);
        lancarPorCodigo(pedido, "101", "2");
        lancarPorCodigo(pedido, "401", "1");

        pedido.findViewById(R.id.btConferencia).performClick();
        Telas.esperar(() -> pedido.findViewById(R.id.btnFinalizar) != null);
        pedido.findViewById(R.id.btnFinalizar).performClick();
        Telas.esperarTela(pedido, MainAntigaActivity.class);
        EstadoRestaurante.Conta conta = servidor.estado.conta(12);
        assertEquals(24.0, conta.subtotal(), 0.001);
        // Comparing distinct codes keeps the check valid whether a launch is stored as one item or
        // as several.
        assertEquals("[101, 401]", conta.itens.stream().map(i -> i.codigo).distinct().collect(java.util.stream.Collectors.toList()).toString());
    }

    private PedidoActivity abrirMesa(String mesa) {
        // This logs in through the helper and lands on the home screen, whose table dialog then
        // takes the number.
        Activity home = Legado.entrar(servidor, 1, 0, "123");
        ((EditText) Legado.noDialogo(R.id.etNumMesa)).setText(mesa);
        Legado.noDialogo(R.id.btnSelecionar).performClick();
        return Telas.esperarTela(home, PedidoActivity.class);
    }

    private static void lancarPorCodigo(PedidoActivity pedido, String codigo, String quantidade) {
        ((EditText) pedido.findViewById(R.id.etCodigo)).setText(codigo);
        // Typing a code makes the screen look up the product. The product field filling in shows
        // the lookup is done, so the quantity is not typed too early.
        Telas.esperar(() -> ((EditText) pedido.findViewById(R.id.etProduto)).getText().length() > 0);
        ((EditText) pedido.findViewById(R.id.etQuantidade)).setText(quantidade);
        pedido.findViewById(R.id.image_view_activity_pedido_rapido_adicionar).performClick();
        // The code field emptying again shows that the item was added and the form reset, so the
        // next launch starts from a blank form.
        Telas.esperar(() -> ((EditText) pedido.findViewById(R.id.etCodigo)).getText().length() == 0);
    }
}
