/*
 * Robolectric tests that drive the payment screens end to end against a ServidorSimulado, then
 * check what that server recorded. Most tests reach PagamentoActivity through receberDoMapa, which
 * logs in, finds a closed account on the map and taps Receber. Screens started for a result do not
 * run on their own here. abrir builds each one from the intent the app started, and devolver hands
 * its finished result back to the caller, so a test must call them in the same order the app
 * launches the screens. The dialog helpers poll through Telas.esperar until the wanted dialog,
 * text or button shows up.
 */
package br.com.prinolia.comanda.pagamento.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.integracoes.pagamento.DadosTransacao;
import br.com.prinolia.comanda.integracoes.pagamento.TransacaoService;
import br.com.prinolia.comanda.pagamento.qrcode.QrCodeActivity;

import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoOperacao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class PagamentoTest {

    private ServidorSimulado servidor;

    @Before
    public void iniciar() throws Exception {
        // A new server is built and started for every test, so payments, accounts and sales from
        // one test never reach the next.
        servidor = new ServidorSimulado();
        servidor.start();
        Telas.wifiConectado();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void contaFechadaDoMapaRecebeParteNoDebito() {
        // Account 7 starts with 57,75 outstanding in the server's state; the later assertions
        // subtract each payment from that figure.
        PagamentoActivity pagamento = receberDoMapa(7);
        assertTrue(restante(pagamento, "57,75"));

        ((EditText) pagamento.findViewById(R.id.edit_text_activity_pagamento_valor)).setText("20,00");
        // The card flow opens TransacaoActivity, which then asks for four digits in a
        // DialogActivity and for confirmation in a SimNaoActivity. Each of these has to be handed
        // back to transacao before the next one opens.
        pagamento.findViewById(R.id.button_activity_pagamento_cartao).performClick();
        TransacaoActivity transacao = abrir(TransacaoActivity.class);
        DialogActivity digitos = abrir(DialogActivity.class);
        ((EditText) digitos.findViewById(R.id.edInput)).setText("1234");
        digitos.findViewById(R.id.btDlgOk).performClick();
        devolver(transacao, digitos);
        SimNaoActivity confirma = abrir(SimNaoActivity.class);
        assertTrue(texto(confirma).contains("Confirma o pagamento de R$ 20,00?"));
        confirma.findViewById(R.id.btSNSim).performClick();
        devolver(transacao, confirma);
        // Only after transacao's own result reaches the payment screen does that screen refresh
        // its balance.
        devolver(pagamento, transacao);

        // 57,75 − 20,00 = 37,75, so this waits for the balance line to show the partial payment.
        Telas.esperar(() -> restante(pagamento, "37,75"));
        EstadoRestaurante.Pagamento pago = servidor.estado.pagamentos.get(0);
        assertEquals(1, servidor.estado.pagamentos.size());
        assertEquals(20.0, pago.valor, 0.001);
        assertEquals(4, pago.status);
        assertFalse(pago.nsu.isEmpty());
        // A partial payment leaves the account open on the server.
        assertTrue(servidor.estado.contas.containsKey(7L));
    }

    @Test
    public void semServidorAVoltaMostraOErroDaLiberacao() throws Exception {
        PagamentoActivity pagamento = receberDoMapa(7);
        // The server is stopped after the screen is up, so the call that Voltar makes fails and
        // the app's error dialog is shown.
        servidor.stop();
        pagamento.findViewById(R.id.button_activity_pagamento_voltar).performClick();
        responder("Serviço de Integração", "OK");
    }

    @Test
    public void pagoNoCreditoAVendaEFinalizadaComDocumentoFiscal() {
        PagamentoActivity pagamento = receberDoMapa(7);
        ((android.widget.Spinner) pagamento.findViewById(R.id.spinner_activity_pagamento_forma_pagamento)).setSelection(1, false);
        // The selection reaches the transaction service later, so the test polls until the chosen
        // operation reads "Crédito" before starting the card flow.
        Telas.esperar(() -> pagamento.getTransacaoService().getOperacaoSelecionada().getDescricao().equals("Crédito"));
        pagamento.findViewById(R.id.button_activity_pagamento_cartao).performClick();
        TransacaoActivity transacao = abrir(TransacaoActivity.class);
        // The credit flow first opens a MenuActivity that finishes without a tap; its result goes
        // straight back before the digits prompt.
        devolver(transacao, abrir(MenuActivity.class));
        DialogActivity digitos = abrir(DialogActivity.class);
        ((EditText) digitos.findViewById(R.id.edInput)).setText("4321");
        digitos.findViewById(R.id.btDlgOk).performClick();
        devolver(transacao, digitos);
        SimNaoActivity confirma = abrir(SimNaoActivity.class);
        confirma.findViewById(R.id.btSNSim).performClick();
        devolver(transacao, confirma);
        devolver(pagamento, transacao);

        // Paying the whole balance brings up an AlertDialog; its positive button goes on to
        // finalize the sale.
        esperarDialogo(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        responder("Venda finalizada com sucesso.", "OK");
        // When finalizing succeeds, the app moves on to MainActivity.
        Telas.esperarTela(pagamento, br.com.prinolia.comanda.core.main.MainActivity.class);
        EstadoRestaurante.Venda venda = servidor.estado.vendas.get(0);
        assertEquals(2, venda.status);
        assertEquals(100, venda.statusFinalizacao);
        assertFalse(venda.chaveSefaz.isEmpty());
        // Once the sale is finalized, account 7 is gone from the server's open accounts.
        assertFalse(servidor.estado.contas.containsKey(7L));
        assertEquals("CREDITO A VISTA", servidor.estado.pagamentos.get(0).tipo);
    }

    @Test
    public void qrCodeNaCarteiraENoTerminalEscolhidos() {
        PagamentoActivity pagamento = receberDoMapa(7);
        ((EditText) pagamento.findViewById(R.id.edit_text_activity_pagamento_valor)).setText("30,00");
        // The QR code flow asks first for a terminal and then for a wallet, each in a dialog list,
        // and then opens QrCodeActivity.
        pagamento.findViewById(R.id.button_activity_pagamento_qr_code).performClick();
        tocar("TERM-02");
        tocar("PicPay");
        QrCodeActivity qrCode = abrir(QrCodeActivity.class);
        String descricao = texto(qrCode);
        // The screen text starts with the wallet name on its own line and includes the typed
        // amount.
        assertTrue(descricao.startsWith("PicPay\n") && descricao.contains("30,00"));
        assertNotNull(((ImageView) qrCode.findViewById(R.id.image_view_activity_qr_code_display)).getDrawable());
        devolver(pagamento, qrCode);

        // 57,75 − 30,00 = 27,75.
        Telas.esperar(() -> restante(pagamento, "27,75"));
        // Takes the first entry of the server's transaction map; this test creates only one.
        EstadoRestaurante.Transacao transacao = servidor.estado.transacoes.values().iterator().next();
        assertEquals("TERM-02", transacao.idTerminal);
        assertEquals(5, transacao.status);
        assertEquals(30.0, servidor.estado.totalPago(servidor.estado.conta(7).guidVenda), 0.001);
        // The acquirer code that the server answered goes back with the authorization.
        assertFalse(servidor.estado.pagamentos.get(0).original.getAsJsonObject("credenciadora").get("codigoCredenciadoraExterno").getAsString().isEmpty());
    }

    @Test
    public void dinheiroNaLicencaQueRecebeEmEspecie() {
        // The license code is set on the server before receberDoMapa logs in.
        servidor.estado.codigoLicenca = "96700001";
        PagamentoActivity pagamento = receberDoMapa(7);
        ((EditText) pagamento.findViewById(R.id.edit_text_activity_pagamento_valor)).setText("50");
        pagamento.findViewById(R.id.button_activity_pagamento_dinheiro).performClick();

        // "50" is typed without decimals and is read as 50,00, so 57,75 − 50,00 = 7,75.
        Telas.esperar(() -> restante(pagamento, "7,75"));
        EstadoRestaurante.Pagamento pago = servidor.estado.pagamentos.get(0);
        assertEquals(999, pago.idTef);
        assertEquals(50.0, servidor.estado.totalPago(servidor.estado.conta(7).guidVenda), 0.001);
    }

    @Test
    public void estornoNoSiTefGuardaONsuDoCancelamento() {
        // The reversal is started straight through TransacaoService, with the home screen as its
        // BaseActivity and a hand-built Pagamento that carries the original NSU and amount.
        Activity home = Sessao.entrar(servidor, 2, "456");
        Pagamento cartao = new Pagamento();
        cartao.setIdTef(DadosTransacao.INTEGRACAO.getIdTef());
        cartao.setCodigoTipoPagamento("00001");
        cartao.setTipoOperacao(TipoOperacao.ESTORNAR);
        cartao.setNumeroMesa("7");
        cartao.setNsuHost("648039831");
        cartao.setValorTransacao(new BigDecimal("20.00"));
        new TransacaoService((BaseActivity) home).iniciarCancelamentoTef(null, cartao);

        TransacaoActivity transacao = abrir(TransacaoActivity.class);
        MenuActivity menu = abrir(MenuActivity.class);
        ListView opcoes = menu.findViewById(R.id.lv);
        // Taps the first option of the menu, using a freshly built row view for the click.
        opcoes.performItemClick(opcoes.getAdapter().getView(0, null, opcoes), 0, 0);
        devolver(transacao, menu);
        // The prompts come in a fixed order: amount, today's date as ddMMyyyy, the original NSU,
        // then four digits. Locale.US keeps the date digits plain ASCII.
        digitar(transacao, "20,00");
        digitar(transacao, new SimpleDateFormat("ddMMyyyy", Locale.US).format(new Date()));
        digitar(transacao, "648039831");
        digitar(transacao, "1234");
        SimNaoActivity confirma = abrir(SimNaoActivity.class);
        confirma.findViewById(R.id.btSNSim).performClick();
        devolver(transacao, confirma);

        // Nothing started this TransacaoActivity for a result, so the test reads the result
        // straight from its shadow once it finishes.
        Telas.esperar(transacao::isFinishing);
        Pagamento estorno = (Pagamento) shadowOf(transacao).getResultIntent().getSerializableExtra("pagamento");
        assertEquals(StatusPagamento.CANCELADO, estorno.getStatusPagamentoServidorTef());
        // The reversal gets its own nine-digit NSU, while the original NSU stays unchanged on the
        // same object.
        assertTrue(estorno.getNsuHostCancelamento().matches("\\d{9}"));
        assertEquals("648039831", estorno.getNsuHost());
        assertEquals("04", estorno.getCodigoAutorizadora());
    }

    /**
     * Answers one prompt round: it waits for the next DialogActivity, types the text, confirms,
     * and hands the result back to transacao.
     */
    private static void digitar(TransacaoActivity transacao, String texto) {
        DialogActivity dialogo = abrir(DialogActivity.class);
        ((EditText) dialogo.findViewById(R.id.edInput)).setText(texto);
        dialogo.findViewById(R.id.btDlgOk).performClick();
        devolver(transacao, dialogo);
    }

    // ---------- helpers ----------

    /** New home → map → the closed account typed in the search → its menu → Receber. */
    private PagamentoActivity receberDoMapa(long conta) {
        Activity home = Sessao.entrar(servidor, 2, "456");
        home.findViewById(R.id.navigation_main_mapa).performClick();
        // The search view is used only after the map fragment's list exists and is visible.
        Telas.esperar(() -> home.findViewById(R.id.recycler_view_fragment_main_mapa) != null
                && home.findViewById(R.id.recycler_view_fragment_main_mapa).getVisibility() == View.VISIBLE);
        ((SearchView) home.findViewById(R.id.search_view_fragment_main_mapa)).setQuery(String.valueOf(conta), true);
        // A one-element array lets the lambda keep the fragment it finds, because a lambda cannot
        // assign a local variable.
        Fragment[] menu = new Fragment[1];
        // The assignment sits inside the condition, so the fragment found on the last poll is the
        // one kept. The wait also needs its view, since the button is looked up in that view.
        Telas.esperar(() -> (menu[0] = menuContaFechada((FragmentActivity) home)) != null && menu[0].getView() != null);
        menu[0].getView().findViewById(R.id.button_dialog_conta_conferencia_receber).performClick();
        return Telas.esperarTela(home, PagamentoActivity.class);
    }

    /**
     * Looks three levels deep, from the activity's fragments through their children to their
     * children's children. It returns the first whose class name starts with the given prefix, or
     * null while that menu is not yet shown.
     */
    private static Fragment menuContaFechada(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            for (Fragment g : f.getChildFragmentManager().getFragments())
                for (Fragment h : g.getChildFragmentManager().getFragments())
                    if (h.getClass().getSimpleName().startsWith("MenuContaFechada")) return h;
        return null;
    }

    /** Opens, as Android would, the screen that the app started for a result. */
    private static <T extends Activity> T abrir(Class<T> tela) {
        Intent[] pedido = new Intent[1];
        Telas.esperar(() -> {
            // getNextStartedActivity removes each intent from Robolectric's queue as it reads it,
            // so intents for other screens read while waiting are dropped.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(tela.getName())) pedido[0] = i;
            return pedido[0] != null;
        });
        // Building from the captured intent gives the screen the app's extras; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(tela, pedido[0]).setup().get();
    }

    /** Once the screen has finished, hands its result back to the screen that started it. */
    private static void devolver(Activity chamador, Activity tela) {
        // Passing the screen's own intent along with its result code and data lets the caller
        // match the result to the request it made.
        Telas.esperar(tela::isFinishing);
        shadowOf(chamador).receiveResult(tela.getIntent(), shadowOf(tela).getResultCode(), shadowOf(tela).getResultIntent());
    }

    /** The payment screen's "Restante" line shows this value. */
    private static boolean restante(Activity tela, String valor) {
        // Non-breaking spaces from currency formatting become plain spaces. The leading space in "
        // " + valor keeps "7,75" from matching a line that ends in "37,75".
        for (String linha : texto(tela).split("\n")) if (linha.startsWith("Restante:") && linha.replace('\u00a0', ' ').endsWith(" " + valor)) return true;
        return false;
    }

    /** Taps the item that shows this text in the dialog on screen. */
    private static void tocar(String texto) {
        View[] achado = new View[1];
        Telas.esperar(() -> {
            // Every showing dialog is searched, and a later match overwrites an earlier one.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) achado[0] = procurar(d.getWindow().getDecorView(), texto);
            return achado[0] != null;
        });
        View v = achado[0];
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly; it returns
     * the first match, or null.
     */
    private static View procurar(View v, String texto) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(texto)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View achado = procurar(((android.view.ViewGroup) v).getChildAt(i), texto);
                if (achado != null) return achado;
            }
        return null;
    }

    /** Waits for the app's message that shows this text, and presses its button. */
    private static void responder(String mensagem, String botao) {
        android.widget.Button[] achado = new android.widget.Button[1];
        Telas.esperar(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dialogs that are hidden or lack the message are skipped. Inside a matching
                // dialog, any touchable Button whose label equals botao is taken.
                if (!d.isShowing() || !Telas.textos(d.getWindow().getDecorView()).contains(mensagem)) continue;
                for (View v : d.getWindow().getDecorView().getTouchables())
                    if (v instanceof android.widget.Button && ((android.widget.Button) v).getText().toString().equals(botao)) achado[0] = (android.widget.Button) v;
            }
            return achado[0] != null;
        });
        achado[0].performClick();
    }

    /** Waits for a dialog of this kind on screen, and returns it. */
    private static <T extends Dialog> T esperarDialogo(Class<T> tipo) {
        Object[] achado = new Object[1];
        Telas.esperar(() -> {
            // If several matching dialogs are showing, the last one in the shown list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (tipo.isInstance(d) && d.isShowing()) achado[0] = d;
            return achado[0] != null;
        });
        return tipo.cast(achado[0]);
    }

    private static String texto(Activity tela) {
        // All texts of the screen are joined with newlines so restante can test them line by line.
        List<String> t = Telas.textos(tela.getWindow().getDecorView());
        return String.join("\n", t);
    }
}
