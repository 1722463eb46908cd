/*
 * Robolectric tests of the legacy quick close of table 5, logged in as the cashier against a
 * server at a set service version. The payment test walks the card flow by building each activity
 * that was started for a result (abrir) and handing its result back to the starter (devolver),
 * then answers the receipt dialogs and checks the sale on the server. The other test puts a
 * foreign lock on the account before the quick close and checks that the screen stays on the
 * submenu. submenuDaMesa5 and contaRapida are the steps both tests share.
 */
package br.com.prinolia.comanda.legado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.mapa.MapaAntigoActivity;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;
import br.com.prinolia.comanda.pagamento.core.DialogActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;
import br.com.prinolia.comanda.pagamento.core.SimNaoActivity;
import br.com.prinolia.comanda.pagamento.core.TransacaoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** The legacy flow (PDV 2.28.08): the quick close of table 5 goes on to the payment screen, and paying it finishes the sale. */
@RunWith(RobolectricTestRunner.class)
public class ContaRapidaPagamentoTest {

    /**
     * JUnit makes a new test instance for each test, so each gets its own server.
     */
    private final ServidorSimulado servidor = new ServidorSimulado();

    @Before
    public void iniciar() throws Exception {
        // Set before start, so every request the server answers sees this version.
        servidor.versaoServico = "2.28.08";
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void contaRapidaPagaNoDebitoFinalizaAVenda() {
        SubmenuAntigoActivity submenu = submenuDaMesa5();
        contaRapida(submenu);

        PagamentoActivity pagamento = Telas.esperarTela(submenu, PagamentoActivity.class);
        // Texts joined by newlines; no-break spaces become plain spaces so the expected strings
        // can be written with spaces.
        String tela = String.join("\n", Telas.textos(pagamento.getWindow().getDecorView())).replace('\u00a0', ' ');
        // The whole screen text is the failure message, so a failed check shows what was there;
        // the total and the remaining amount must both be 112,09 before any payment.
        assertTrue(tela, tela.startsWith("Conta 5\n") && tela.contains("Total: R$  112,09") && tela.contains("Restante: R$  112,09"));
        // The quick close already set the account FECHADA on the server before any payment.
        assertEquals(EstadoRestaurante.FECHADA, servidor.estado.conta(5).status);

        // the legacy login loads no licence code, so the payment screen offers the card (SiTef) alone
        pagamento.findViewById(R.id.button_activity_pagamento_cartao).performClick();
        // Robolectric does not run started activities, so abrir builds TransacaoActivity from the
        // intent the card button started, then the input dialog it starts in turn.
        TransacaoActivity transacao = abrir(TransacaoActivity.class);
        DialogActivity digitos = abrir(DialogActivity.class);
        ((EditText) digitos.findViewById(R.id.edInput)).setText("1234");
        // Fills the input dialog and confirms it.
        digitos.findViewById(R.id.btDlgOk).performClick();
        // Results go back in reverse order of opening: input and confirmation to the transaction,
        // then the transaction to the payment screen.
        devolver(transacao, digitos);
        SimNaoActivity confirma = abrir(SimNaoActivity.class);
        confirma.findViewById(R.id.btSNSim).performClick();
        devolver(transacao, confirma);
        devolver(pagamento, transacao);

        // Two dialogs follow the payment, the document number prompt and the receipt notice; each
        // is answered with OK.
        Legado.esperarDialogo("CPF/CNPJ na nota");
        Telas.esperar(() -> Telas.clicar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        Legado.esperarDialogo("O cupom fiscal foi gerado com sucesso.");
        Telas.esperar(() -> Telas.clicar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        // Reaching the legacy home ends the sale flow, so the server can be read.
        Telas.esperarTela(pagamento, MainAntigaActivity.class);

        EstadoRestaurante.Venda venda = servidor.estado.vendas.get(0);
        assertEquals(5, venda.conta.numero);
        // The payments under the sale's guidVenda add up to the 112.09 total.
        assertEquals(112.09, servidor.estado.totalPago(venda.conta.guidVenda), 0.001);
        assertEquals(2, venda.status);
        // The sale has status 2 and a non-empty chaveSefaz.
        assertFalse(venda.chaveSefaz.isEmpty());
        // The finished sale removes both the account and its lock from the server.
        assertNull(servidor.estado.conta(5));
        assertNull(servidor.estado.bloqueios.get(5L));
    }

    @Test
    public void contaPresaPorOutroTerminalNaoAbreOPagamento() {
        SubmenuAntigoActivity submenu = submenuDaMesa5();
        // A lock with value 2, not the 1 this session records, is put on account 5 after the
        // submenu opened and before the quick close.
        servidor.estado.bloqueios.put(5L, 2);
        contaRapida(submenu);

        Legado.esperarDialogo("Mesa em Digitação");
        assertEquals(EstadoRestaurante.FECHADA, servidor.estado.conta(5).status);
        // Telas.seguir returns the submenu itself, so no other screen followed.
        assertEquals(submenu, Telas.seguir(submenu));
    }

    /** The cashier (operator 2, administrative functions, so he may receive payments) on the submenu of table 5 from the legacy map. */
    private SubmenuAntigoActivity submenuDaMesa5() {
        // Positions 1 in the module and operator lists, password "456".
        Activity home = Legado.entrar(servidor, 1, 1, "456");
        // Cancels the table number dialog the home shows, leaving the home free to open the map.
        Legado.noDialogo(R.id.btnCancelar).performClick();
        home.findViewById(R.id.rlMapa).performClick();
        MapaAntigoActivity mapa = Telas.esperarTela(home, MapaAntigoActivity.class);
        // The map's tiles load from the server, so the first tile is tapped only once the adapter
        // has one.
        Telas.esperar(() -> mapa.getGvMapa().getAdapter() != null && mapa.getGvMapa().getAdapter().getCount() > 0);
        Legado.tocarConta(mapa, 0);
        Legado.esperarDialogo("Mesa 5");
        // btn1 in the account dialog opens the submenu and locks the account.
        Legado.noDialogo(R.id.btn1).performClick();
        return Telas.esperarTela(mapa, SubmenuAntigoActivity.class);
    }

    private static void contaRapida(SubmenuAntigoActivity submenu) {
        // Quick close for 3 people; the dialog's close button sends it.
        submenu.findViewById(R.id.rlContaRapida).performClick();
        ((EditText) Legado.noDialogo(R.id.etNumPessoas)).setText("3");
        Legado.noDialogo(R.id.btFecharConta).performClick();
    }

    /** Opens, as Android would, the screen that the app started for a result. */
    private static <T extends Activity> T abrir(Class<T> tela) {
        Intent[] pedido = new Intent[1];
        Telas.esperar(() -> {
            // getNextStartedActivity takes the oldest queued intent off the queue, so starts of
            // other screens are consumed and skipped until one names the wanted class.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(tela.getName())) pedido[0] = i;
            return pedido[0] != null;
        });
        // setup drives the built activity through create, start, resume and visible, as a launch
        // would.
        return Robolectric.buildActivity(tela, pedido[0]).setup().get();
    }

    /** Once the screen has finished, hands its result back to the screen that started it. */
    private static void devolver(Activity chamador, Activity tela) {
        // Waits until the screen called finish, which is when its result is set.
        Telas.esperar(tela::isFinishing);
        // receiveResult calls the caller's onActivityResult with the child's request intent, its
        // result code and its result data.
        shadowOf(chamador).receiveResult(tela.getIntent(), shadowOf(tela).getResultCode(), shadowOf(tela).getResultIntent());
    }
}
