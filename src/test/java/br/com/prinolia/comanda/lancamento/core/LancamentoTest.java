/*
 * Robolectric tests of the account launch screen against a simulated server started before and
 * stopped after each test, plus static helpers that other tests can reuse. abrirLancamento reaches
 * the screen from the map: it taps the account's tile, picks the order entry in the account menu
 * dialog and waits for LancamentoActivity. linha and responder poll the view tree until a row, or
 * a view in a showing dialog, has the given text; comTexto is the depth-first search behind
 * responder. The one test goes through the menu, the by-code entry and the review tab, checking
 * the server's lock, stock flag and account items along the way.
 */
package br.com.prinolia.comanda.lancamento.core;

import static br.com.prinolia.comanda.mapa.MapaTest.abrirMapa;
import static br.com.prinolia.comanda.mapa.MapaTest.clicar;
import static br.com.prinolia.comanda.mapa.MapaTest.dialogo;
import static br.com.prinolia.comanda.mapa.MapaTest.linhas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class LancamentoTest {

    /**
     * A fresh simulated server per test; the static helpers take the server as a parameter instead
     * of reading this field.
     */
    private ServidorSimulado servidor;

    @Before
    public void iniciar() throws Exception {
        // Built here rather than at the declaration, so each test starts its own server and parar
        // stops it; the test then edits its estado directly.
        servidor = new ServidorSimulado();
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    /** The launch screen of an account, opened from its menu on the map. */
    public static LancamentoActivity abrirLancamento(ServidorSimulado servidor, String conta) {
        // Logs in through abrirMapa with the arguments 3 and "789", then opens the account from
        // that map.
        return abrirLancamento(abrirMapa(servidor, 3, "789"), conta);
    }

    public static LancamentoActivity abrirLancamento(Activity main, String conta) {
        // Taps the tile in the map list whose text is the account number, which brings up the
        // account menu dialog used on the next line.
        clicar(main.getWindow().getDecorView(), R.id.recycler_view_fragment_main_mapa, conta);
        // The dialog is found by its fragment tag; clicking the order container of the
        // open-account item is what starts the launch screen that esperarTela waits for.
        dialogo(main, "MenuContaAbertaDialogFragment").findViewById(R.id.constraint_layout_item_dialog_conta_aberta_pedido_container).performClick();
        LancamentoActivity tela = Telas.esperarTela(main, LancamentoActivity.class);
        return tela;
    }

    /**
     * Switches the bottom navigation tab by item id (the test passes 2 for entry by code and 3 for
     * the review); setSelectedItemId behaves as a tap on that item.
     */
    static void menu(Activity tela, int item) {
        ((BottomNavigationView) tela.findViewById(R.id.bottom_navigation_view_activity_lancamento)).setSelectedItemId(item);
        // The condition is already true, so this wait adds only the single pass Telas.esperar
        // makes before checking, letting the tab switch settle before views are read.
        Telas.esperar(() -> true);
    }

    /** A row of a list that shows the text. */
    public static View linha(View raiz, int lista, String texto) {
        // A one-element array lets the lambda store the match, since a local captured by a lambda
        // must be effectively final.
        View[] linha = {null};
        Telas.esperar(() -> {
            // Every row is checked and the last one whose text collection holds the string wins; a
            // match is kept across passes, so the wait ends as soon as one pass finds it.
            for (View v : linhas(raiz, lista)) if (Telas.textos(v).contains(texto)) linha[0] = v;
            return linha[0] != null;
        });
        return linha[0];
    }

    /** Clicks the view that shows the text in the dialog on top. */
    public static void responder(String texto) {
        // Same one-element array trick as in linha, holding the view to click.
        View[] alvo = {null};
        Telas.esperar(() -> {
            // Robolectric lists every dialog shown, so only those still showing are searched; each
            // overwrites alvo[0], so the result is the last showing dialog's match, or null when
            // that dialog lacks the text.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) alvo[0] = comTexto(d.getWindow().getDecorView(), texto);
            }
            return alvo[0] != null;
        });
        // The click runs after the wait, so it happens exactly once.
        alvo[0].performClick();
        Telas.esperar(() -> true);
    }

    /**
     * Depth-first search for a visible TextView whose text equals texto exactly; an invisible or
     * gone view hides its whole subtree, and the first match in child order is returned.
     */
    private static View comTexto(View v, String texto) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text returned by getText still matches a
        // plain string.
        if (v instanceof android.widget.TextView && texto.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View achado = comTexto(((android.view.ViewGroup) v).getChildAt(i), texto);
                if (achado != null) return achado;
            }
        }
        return null;
    }

    @Test
    public void travaEstoqueCardapioLancamentosConferenciaEExclusao() {
        // Stock 0 is set before the screen opens, so the menu it loads already sees product 101
        // out of stock.
        servidor.estado.produtos.get(101L).estoque = 0;
        LancamentoActivity tela = abrirLancamento(servidor, "5");
        View raiz = tela.getWindow().getDecorView();
        // Opening the screen alone recorded a lock on account 5 with value 1 on the server.
        assertEquals(Integer.valueOf(1), servidor.estado.bloqueios.get(5L));

        // Menu loaded for the sector; the product out of stock is flagged; a tap launches one unit.
        clicar(raiz, R.id.recycler_view_fragment_cardapio_subgrupos, "Bebidas");
        // The out-of-stock flag is the alert button on the Coca-Cola row, which must be visible.
        View coca = linha(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Coca-Cola lata");
        assertEquals(View.VISIBLE, coca.findViewById(R.id.image_button_layout_item_activity_lancamento_alerta).getVisibility());
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Cerveja long neck");
        // linha is called again inside the condition so each pass reads the row as currently
        // bound, until its texts include "1".
        Telas.esperar(() -> Telas.textos(linha(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Cerveja long neck")).contains("1"));

        // By code, with quantity and observation.
        menu(tela, 2);
        ((EditText) tela.findViewById(R.id.edit_text_fragment_codigo_produto_codigo)).setText("201");
        ((EditText) tela.findViewById(R.id.edit_text_fragment_codigo_quantidade)).setText("2");
        ((EditText) tela.findViewById(R.id.edit_text_fragment_codigo_observacao)).setText("Sem sal");
        // Sends product 201 with quantity 2 and the observation typed above.
        tela.findViewById(R.id.button_dialog_fragment_codigo_finalizar).performClick();
        Telas.esperar(() -> true);

        // The review lists this launch and the account's sent items.
        menu(tela, 3);
        // The size check first makes sure the review rows exist; then the screen must show both
        // sections, the current beer launch with "2 UN", the earlier Coca-Cola and a subtotal.
        Telas.esperar(() -> linhas(raiz, R.id.recycler_view_fragment_conferencia_produtos).size() > 0 && Telas.textos(raiz).containsAll(
                List.of("Lançamentos atual", "Cerveja long neck", "2 UN", "Lançamentos anteriores", "Coca-Cola lata", "Subtotal")));

        // Deleting a sent item asks for the reason and takes it off the server's account.
        List<View> linhas = linhas(raiz, R.id.recycler_view_fragment_conferencia_produtos);
        // After the deletion the account keeps one item, product 101, so the last review row holds
        // the other sent item.
        linhas.get(linhas.size() - 1).findViewById(R.id.image_view_layout_item_fragment_conferencia_excluir).performClick();
        // Three dialogs in turn: confirm the deletion, pick the reason, confirm the pick; each
        // responder waits for its text before clicking.
        responder("SIM");
        responder("Lançado errado");
        responder("Selecionar");
        // Waits until the server's account 5 is down to one item before reading it.
        Telas.esperar(() -> servidor.estado.conta(5).itens.size() == 1);
        assertEquals(101L, servidor.estado.conta(5).itens.get(0).codigo);
        // linhas was read before the deletion, so the review must end with exactly one row fewer.
        Telas.esperar(() -> linhas(raiz, R.id.recycler_view_fragment_conferencia_produtos).size() == linhas.size() - 1);
    }
}
