/*
 * Exercises the older account submenu of table 5 against a simulated server that reports version
 * 2.28.08. The tests cover a quick close with a head count, a quick close held up by a pending
 * print, a message to a production point, a quick order and a table transfer. Each test opens the
 * submenu through Legado.abrirSubmenuDaMesa5, taps views by id, and waits on dialogs or screens.
 * It then reads the server's state object to check the account's status, items, prints or
 * messages.
 */
package br.com.prinolia.comanda.legado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.conta.transferencia.TransferenciaMesaActivity;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;
import br.com.prinolia.comanda.legado.ui.mensagemPontoProducao.MensagemPontoProdutoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoRapidoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** The legacy account submenu (PDV 2.28.08): quick close, pending prints, message to a production point. */
@RunWith(RobolectricTestRunner.class)
public class SubmenuLegadoTest {

    private final ServidorSimulado servidor = new ServidorSimulado();

    @Before
    public void iniciar() throws Exception {
        // This is the default for every test. The transfer test changes it after start(), before
        // the app first talks to the server.
        servidor.versaoServico = "2.28.08";
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void contaRapidaFechaAContaComAsPessoasInformadas() {
        SubmenuAntigoActivity submenu = Legado.abrirSubmenuDaMesa5(servidor);
        submenu.findViewById(R.id.rlContaRapida).performClick();
        ((EditText) Legado.noDialogo(R.id.etNumPessoas)).setText("3");
        Legado.noDialogo(R.id.btFecharConta).performClick();
        // closed, the app goes on to the payment screen (TEF on), which this waiter may not open
        Legado.esperarDialogo("não tem permissão para efetuar pagamentos");
        EstadoRestaurante.Conta conta = servidor.estado.conta(5);
        assertEquals(EstadoRestaurante.FECHADA, conta.status);
        assertEquals(3, conta.pessoas);
        // no printer on this terminal: the server prints the pre-bill
        assertTrue(String.join("\n", servidor.estado.impressoes).contains("PRE-CONTA | Mesa 5"));
    }

    @Test
    public void contaRapidaComImpressaoPendenteReimprimeAntesDeFechar() {
        // This turns on the server setting that blocks closing while a print is pending. It then
        // launches one unit of product 102 on table 5, so the close has a pending item to stop on.
        servidor.estado.configuracaoAplicativo.addProperty("BloquearFecharContaComImpressaoPendente", true);
        servidor.estado.lancar(servidor.estado.conta(5), 102, 1, "", false);
        SubmenuAntigoActivity submenu = Legado.abrirSubmenuDaMesa5(servidor);
        submenu.findViewById(R.id.rlContaRapida).performClick();
        Legado.noDialogo(R.id.btFecharConta).performClick();
        // The blocking notice is dismissed only once it has text and an OK button. After that, the
        // list of pending items names the launched product and offers a reprint.
        Telas.esperar(() -> Legado.dialogo().length() > 0 && Legado.noDialogo(R.id.btnOk) != null);
        Legado.noDialogo(R.id.btnOk).performClick();
        Legado.esperarDialogo("Cerveja long neck");
        Legado.noDialogo(R.id.btnImprimir).performClick();

        Legado.esperarDialogo("não tem permissão para efetuar pagamentos");
        // The reprint shows up in the server's print log, and the account still ends up closed
        // after it.
        assertTrue(String.join("\n", servidor.estado.impressoes).contains("REIMPRESSÃO"));
        assertEquals(EstadoRestaurante.FECHADA, servidor.estado.conta(5).status);
    }

    @Test
    public void mensagemAoPontoDeProducao() {
        SubmenuAntigoActivity submenu = Legado.abrirSubmenuDaMesa5(servidor);
        submenu.findViewById(R.id.rlMensagemPontoProducao).performClick();
        MensagemPontoProdutoActivity tela = Telas.esperarTela(submenu, MensagemPontoProdutoActivity.class);
        ((EditText) tela.findViewById(R.id.etNroMesa)).setText("5");
        tela.findViewById(R.id.tvPontoProducao).performClick();
        // This picks entry 1 of the list that is shown. The assertion below expects that entry to
        // be the point named BAR.
        Legado.escolher(1);
        ((EditText) tela.findViewById(R.id.etMsgEnviar)).setText("Sem gelo na cerveja");
        tela.findViewById(R.id.btnEnviar).performClick();
        // The screen finishing after the send is taken as the sign that the message went out.
        Telas.esperar(tela::isFinishing);
        assertEquals(1, servidor.estado.mensagensPontoProducao.size());
        // Each message is logged as one line that starts with the point and the table, separated
        // by a bar.
        assertTrue(servidor.estado.mensagensPontoProducao.get(0), servidor.estado.mensagensPontoProducao.get(0).startsWith("BAR | Mesa 5"));
    }

    @Test
    public void pedidoRapidoLancaNaConta() {
        SubmenuAntigoActivity submenu = Legado.abrirSubmenuDaMesa5(servidor);
        submenu.findViewById(R.id.rlPedidoRapido).performClick();
        PedidoRapidoActivity tela = Telas.esperarTela(submenu, PedidoRapidoActivity.class);
        ((EditText) tela.findViewById(R.id.etCodigo)).setText("103");
        Telas.esperar(() -> ((EditText) tela.findViewById(R.id.etProduto)).getText().length() > 0);
        ((EditText) tela.findViewById(R.id.etQuantidade)).setText("2");
        tela.findViewById(R.id.image_view_activity_pedido_rapido_adicionar).performClick();
        tela.findViewById(R.id.image_view_activity_pedido_rapido_finalizar).performClick();
        // The success toast appears only after the order reaches the server, so the subtotal is
        // read after it.
        Telas.esperar(() -> "Pedido lançado com sucesso".equals(ShadowToast.getTextOfLatestToast()));
        // The account starts at 101.9. Two units of product 103 at 4.00 each add 8.00, for 109.9.
        assertEquals(101.9 + 2 * 4.00, servidor.estado.conta(5).subtotal(), 0.001);
    }

    @Test
    public void transferenciaLevaOsItensParaOutraMesa() {
        // Only this test switches the already running server to 2.26.10, before the app asks it
        // anything.
        servidor.versaoServico = "2.26.10";
        SubmenuAntigoActivity submenu = Legado.abrirSubmenuDaMesa5(servidor);
        submenu.findViewById(R.id.rlTransferencia).performClick();
        TransferenciaMesaActivity tela = Telas.esperarTela(submenu, TransferenciaMesaActivity.class);
        ((EditText) tela.findViewById(R.id.tvMesaDestino)).setText("9");
        tela.findViewById(R.id.btnConfirmar).performClick();
        Legado.esperarDialogo("sucesso");
        assertEquals(101.9, servidor.estado.conta(9).subtotal(), 0.001);
        // The source table may vanish from the server or stay with no items, and either outcome
        // passes.
        assertTrue(servidor.estado.conta(5) == null || servidor.estado.conta(5).itens.isEmpty());
    }
}
