/*
 * Robolectric tests for moving table 5's open account to another table, each run against a freshly
 * started fake restaurant server. Every test goes through transferir, which logs in, opens table
 * 5's open-account menu, taps its transfer entry, waits for the transfer screen and checks that it
 * shows 5 as origin. It then types the destination and confirms. The test reads the message dialog
 * that follows and then checks the server's account data directly through servidor.estado.
 */
package br.com.prinolia.comanda.conta.transferencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.mapa.conta.MenusDoMapa;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** Items of table 5 moved to another table from the open-account menu's "Transferência". */
@RunWith(RobolectricTestRunner.class)
public class TransferenciaMesaTest {

    /**
     * Fake server, rebuilt for each test, whose estado field holds the accounts that the
     * assertions read after the app has talked to it.
     */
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
     * Returns the transfer screen right after the confirm click without waiting, so callers must
     * wait for the outcome themselves, here through MenusDoMapa.mensagem.
     */
    private TransferenciaMesaActivity transferir(String destino) {
        Activity main = Sessao.entrar(servidor, 2, "456");
        MenusDoMapa.clicar(MenusDoMapa.abrirConta(main, 5, "MenuContaAbertaDialogFragment"), R.id.constraint_layout_item_dialog_conta_aberta_transferencia_container);
        TransferenciaMesaActivity tela = Telas.esperarTela(main, TransferenciaMesaActivity.class);
        // Precondition for the rest: the origin field is filled from the table whose menu was
        // used.
        assertEquals("5", ((TextView) tela.findViewById(R.id.tvMesaOrigem)).getText().toString());
        ((EditText) tela.findViewById(R.id.tvMesaDestino)).setText(destino);
        tela.findViewById(R.id.btnConfirmar).performClick();
        return tela;
    }

    @Test
    public void transfereOsItensDaMesaParaOutraMesa() {
        TransferenciaMesaActivity tela = transferir("12");
        Dialog fim = MenusDoMapa.mensagem();
        assertTrue(Telas.textos(fim.getWindow().getDecorView()).contains("Transferência realizada com sucesso."));
        // Table 12's account receives table 5's two items in their original order.
        EstadoRestaurante.Conta mesa12 = servidor.estado.conta(12);
        assertEquals("Coca-Cola lata", mesa12.itens.get(0).nome);
        assertEquals("Picanha na chapa", mesa12.itens.get(1).nome);
        // After a successful transfer the server has no account left for table 5, so conta(5)
        // returns null.
        assertNull(servidor.estado.conta(5));
        MenusDoMapa.tocar(fim.getWindow().getDecorView(), "OK");
        // Tapping OK on the success message also closes the transfer screen.
        assertTrue(tela.isFinishing());
    }

    @Test
    public void contaDeDestinoFechadaRecusaComAMensagemDoServidor() {
        transferir("7");
        Dialog erro = MenusDoMapa.mensagem();
        assertTrue(Telas.textos(erro.getWindow().getDecorView()).toString(), Telas.textos(erro.getWindow().getDecorView()).toString().contains("A conta de destino 7 está fechada."));
        // A refused transfer leaves both items of table 5 where they were.
        assertEquals(2, servidor.estado.conta(5).itens.size());
    }
}
