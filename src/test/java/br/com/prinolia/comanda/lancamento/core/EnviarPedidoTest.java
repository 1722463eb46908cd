/*
 * Robolectric tests of sending an order and of the pending-print flow, against a fake server whose
 * app configuration enables "ImpressaoPendente". The first test sends a beer for table 5 without
 * printing and then finds it offered under pending print in the account menu. The second reprints
 * card 101's pending beer and checks the server's print log. The third turns on one ticket per
 * unit and checks the text of the tickets sent to the PDV. Helpers for opening the map, launching
 * and clicking list rows come from MapaTest and LancamentoTest.
 */
package br.com.prinolia.comanda.lancamento.core;

import static br.com.prinolia.comanda.lancamento.core.LancamentoTest.abrirLancamento;
import static br.com.prinolia.comanda.mapa.MapaTest.clicar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.mapa.conta.MenusDoMapa;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class EnviarPedidoTest {

    private ServidorSimulado servidor;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        // Pending print is on for every test in this class unless a test overrides it, as the
        // third one does.
        servidor.estado.configuracaoAplicativo.addProperty("ImpressaoPendente", true);
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    /** Clicks the view with the id in the dialog on top. */
    static void clicarNoDialogo(int id) {
        // A one-element array carries the found view out of the lambda, which can only capture
        // effectively final locals. When several shown dialogs hold the id, the last one in the
        // list wins.
        View[] alvo = {null};
        Telas.esperar(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) alvo[0] = d.findViewById(id);
            }
            return alvo[0] != null;
        });
        // The view is clicked once, outside the wait, which returns only after it was found.
        alvo[0].performClick();
    }

    @Test
    public void enviarSemImprimirEOferecerImpressaoPendente() {
        android.app.Activity main = br.com.prinolia.comanda.mapa.MapaTest.abrirMapa(servidor);
        LancamentoActivity tela = abrirLancamento(main, "5");
        View raiz = tela.getWindow().getDecorView();
        clicar(raiz, R.id.recycler_view_fragment_cardapio_subgrupos, "Bebidas");
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Cerveja long neck");

        // Sending asks whether to print; "Não imprimir" sends the order unprinted and closes the screen.
        tela.findViewById(R.id.button_fragment_conferencia_finalizar).performClick();
        // Answers the print question that sending raises.
        clicarNoDialogo(R.id.image_button_dialog_impressao_pendente_nao_imprimir);
        Telas.esperar(tela::isFinishing);
        // Index 2 because table 5 already holds two items on the server, so the new beer is the
        // third; code 102 is the beer.
        EstadoRestaurante.Item cerveja = servidor.estado.conta(5).itens.get(2);
        assertEquals(102L, cerveja.codigo);
        assertFalse(cerveja.impresso);
        // Nothing was printed, so the server's print log stays empty.
        assertTrue(servidor.estado.impressoes.isEmpty());

        // The account menu now offers the pending print of the item sent unprinted.
        clicar(main.getWindow().getDecorView(), R.id.recycler_view_fragment_main_mapa, "5");
        // MapaTest.dialogo finds the open-account menu by its fragment tag; the "Impressão
        // pendente" entry may show only after loading, hence the wait.
        View menu = br.com.prinolia.comanda.mapa.MapaTest.dialogo(main, "MenuContaAbertaDialogFragment");
        Telas.esperar(() -> Telas.textos(menu).contains("Impressão pendente"));
        menu.findViewById(R.id.constraint_layout_item_dialog_conta_aberta_impressao_pendente_container).performClick();
        // The pending-print dialog is ready once a product checkbox appears in it.
        Telas.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cbProduto) != null);
        assertTrue(Telas.textos(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Cerveja long neck"));
    }

    @Test
    public void reimprimirItensPendentesDoCartao() {
        android.app.Activity main = br.com.prinolia.comanda.mapa.MapaTest.abrirMapa(servidor);
        // Card 101's tile on the map; its account's first item is the beer not yet printed.
        clicar(main.getWindow().getDecorView(), R.id.recycler_view_fragment_main_mapa, "101");
        View menu = br.com.prinolia.comanda.mapa.MapaTest.dialogo(main, "MenuContaAbertaDialogFragment");
        Telas.esperar(() -> Telas.textos(menu).contains("Impressão pendente"));
        menu.findViewById(R.id.constraint_layout_item_dialog_conta_aberta_impressao_pendente_container).performClick();

        // The card's unprinted beer is listed ticked; unticking and ticking it again redraws the rows.
        Telas.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cbProduto) != null);
        Dialog pendentes = ShadowDialog.getLatestDialog();
        CheckBox marca = pendentes.findViewById(R.id.cbProduto);
        assertTrue(marca.isChecked());
        marca.performClick();
        // Unticking redraws the list, so the checkbox is a new view: the wait checks both that the
        // view changed and that it is now unticked. Ticking again restores the selection before
        // printing.
        Telas.esperar(() -> pendentes.findViewById(R.id.cbProduto) != marca && !((CheckBox) pendentes.findViewById(R.id.cbProduto)).isChecked());
        pendentes.findViewById(R.id.cbProduto).performClick();
        Telas.esperar(() -> ((CheckBox) pendentes.findViewById(R.id.cbProduto)).isChecked());

        // Printing sends the item again; the server prints it at its production point and marks it printed.
        pendentes.findViewById(R.id.btnImprimir).performClick();
        // The dialog closing marks the end of the print request.
        Telas.esperar(() -> !pendentes.isShowing());
        assertTrue(servidor.estado.conta(101).itens.get(0).impresso);
        // The print log entry holds the production point, a reprint header with the card number,
        // then quantity and product.
        assertEquals(List.of("BAR | REIMPRESSÃO Cartão 101 | 1 x Cerveja long neck"), servidor.estado.impressoes);
    }

    @Test
    public void ticketUmAUmEnviadoAoPdvAoEnviarOPedido() {
        // Turns on one ticket per unit on the server; pending print is switched off so that
        // sending goes straight to printing.
        servidor.estado.imprimirTicketUmAUm = true;
        servidor.estado.configuracaoAplicativo.addProperty("ImpressaoPendente", false);
        PreferencesUtil.putBoolean("imprimir_pre_conta", true);
        // The operator name is read from preferences and appears on each ticket as "Op:".
        PreferencesUtil.putString("NomeFunc", "Ana Garçom"); // as the login's operator list stores it
        LancamentoActivity tela = abrirLancamento(br.com.prinolia.comanda.mapa.MapaTest.abrirMapa(servidor), "5");
        View raiz = tela.getWindow().getDecorView();
        clicar(raiz, R.id.recycler_view_fragment_cardapio_subgrupos, "Bebidas");
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Cerveja long neck");
        // Two taps on the product launch two units.
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Cerveja long neck");
        tela.findViewById(R.id.button_fragment_conferencia_finalizar).performClick();

        // The two units sent print as two tickets at the PDV, and the app says where they went.
        Dialog aviso = MenusDoMapa.mensagem();
        assertTrue(Telas.textos(aviso.getWindow().getDecorView()).contains("A impressão foi enviada para impressora do PDV."));
        // The last entry of the print log holds every ticket of this send.
        String tickets = servidor.estado.impressoes.get(servidor.estado.impressoes.size() - 1);
        assertTrue(tickets, tickets.startsWith("CAIXA\n==============================\n1.0 Cerveja long neck\nMESA: 5 Op: Ana Garçom\n==Ticket=="));
        // Two occurrences of one unit's lines, each followed by more text, split the string into
        // three pieces: the header before the first, the text between, and the tail after the
        // second.
        assertEquals(tickets, 3, tickets.split("1.0 Cerveja long neck\nMESA: 5 Op: Ana Garçom\n").length);
        // Retries until the OK button can be tapped; closing the notice finishes the launch
        // screen.
        Telas.esperar(() -> MenusDoMapa.tocar(aviso.getWindow().getDecorView(), "OK"));
        Telas.esperar(tela::isFinishing);
    }
}
