/*
 * Robolectric tests of the legacy order screen's menu: each sets the server's service version
 * before it starts, logs in through Legado, opens table 12, builds an order and sends it, then
 * checks the items on the server's account. abrirCardapio and abrirKitExecutivo reach the screen;
 * tocarItem finds a cell by its text and clicks it through its AdapterView, returning false while
 * the text is absent so it also serves as a wait condition. apertar, dialogo and enviar handle
 * dialog buttons and the review and finalize step, and codigos turns account items into a string
 * the asserts compare.
 */
package br.com.prinolia.comanda.legado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import standin.EstadoRestaurante;
import standin.EstadoRestaurante.Item;
import standin.ServidorSimulado;

/** The legacy launch screen's menu (PDV 2.26.10): subgroup pages, observations, add-ons, kits, pizza fractions, sent to the account. */
@RunWith(RobolectricTestRunner.class)
public class CardapioLegadoTest {

    /**
     * JUnit makes a new test instance for each test, so this initializer gives each test its own
     * server.
     */
    private final ServidorSimulado servidor = new ServidorSimulado();

    @Before
    public void iniciar() throws Exception {
        // Set before start, so every request the server answers sees this version.
        servidor.versaoServico = "2.26.10";
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void subgruposEmPaginasComObservacaoEAdicional() {
        PedidoActivity pedido = abrirCardapio("12");
        View tela = pedido.getWindow().getDecorView();
        ViewPager subgrupos = pedido.findViewById(R.id.vpMenuCategoria);
        // Two pages follow from seven subgroups at six a page: page 0 holds six, page 1 the
        // seventh.
        assertEquals(2, subgrupos.getAdapter().getCount()); // 7 subgroups, 6 a page
        // Page 1 holds the seventh subgroup, Ingressos, tapped next.
        subgrupos.setCurrentItem(1);
        tocarItem(tela, "Ingressos");
        // tocarItem returns false until the product cell shows and a listener handles the click,
        // so the wait both waits for the cell and taps it once.
        Telas.esperar(() -> tocarItem(tela, "Ingresso pista"));
        // Back to page 0, where Pratos sits among the first six subgroups.
        subgrupos.setCurrentItem(0);
        tocarItem(tela, "Pratos");
        Telas.esperar(() -> tocarItem(tela, "Contrafilé"));
        // Picking Contrafilé opens the observations dialog; waiting for its text makes sure its
        // list is filled before a row is tapped.
        Legado.esperarDialogo("Sem cebola");
        // The same cell search runs inside the dialog's observations list.
        tocarItem(Legado.noDialogo(R.id.lvObservacoes), "Sem cebola");
        apertar(R.id.btConfirmar);
        tocarItem(tela, "Hambúrguer artesanal");
        Legado.esperarDialogo("Bacon extra");
        ListView adicionais = Legado.noDialogo(R.id.lvProdutoAdicionais);
        // Retried until the first add-on row exists and its plus button has a listener;
        // performClick returns true only when a click listener handled it.
        Telas.esperar(() -> adicionais.getChildAt(0).findViewById(R.id.btnMais).performClick()); // one Bacon extra
        apertar(R.id.btnFechar);
        enviar(pedido);

        List<Item> itens = servidor.estado.conta(12).itens;
        // Codes in the order the products were tapped; the observation sits on the second item and
        // the add-on on the third.
        assertEquals("[701, 203, 202]", codigos(itens));
        assertEquals("Sem cebola", itens.get(1).observacao);
        assertEquals("[601]", codigos(itens.get(2).adicionais));
        // The add-on counts in the subtotal: 30 + 58 + 32 + 5 = 125.00, compared within 0.001.
        assertEquals(30.00 + 58.00 + 32.00 + 5.00, servidor.estado.conta(12).subtotal(), 0.001);
    }

    @Test
    public void kitComUmItemDeCadaCategoria() {
        PedidoActivity pedido = abrirKitExecutivo();
        tocarItem(dialogo(), "Contrafilé");
        // Advances the kit dialog from the first category to the next, whose Água mineral is
        // awaited below.
        apertar(R.id.btnFooterAvancar);
        Legado.esperarDialogo("Água mineral");
        tocarItem(dialogo(), "Água mineral");
        apertar(R.id.btnFooterAvancar);
        enviar(pedido);

        List<Item> itens = servidor.estado.conta(12).itens;
        // The kit (501) comes first, then the two chosen items.
        assertEquals("[501, 203, 103]", codigos(itens));
        // The kit carries produtoKit, each chosen item carries itemDoKit.
        assertTrue(itens.get(0).produtoKit && itens.get(1).itemDoKit && itens.get(2).itemDoKit);
        // Items of the kit point back to it through codigoKit.
        assertEquals(501, itens.get(2).codigoKit);
        // The subtotal is the kit's 45.00 alone; the chosen items add nothing to it.
        assertEquals(45.00, servidor.estado.conta(12).subtotal(), 0.001);
    }

    @Test
    public void girarATelaComOKitAbertoRecriaAsPaginasDoKitEDoCardapio() {
        PedidoActivity pedido = abrirKitExecutivo();
        // Snapshot of the resumed activities before recreate, so the new instance can be told
        // apart from the old one.
        Collection<Activity> abertas = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
        // a rotation: Android re-creates the screen, and with it the pages of the kit and of the menu
        pedido.recreate();
        Activity[] recriada = new Activity[1];
        // The assignment inside the condition both stores and tests the first resumed
        // PedidoActivity absent from the snapshot.
        Telas.esperar(() -> (recriada[0] = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof PedidoActivity && !abertas.contains(a)).findFirst().orElse(null)) != null);
        View telaRecriada = recriada[0].getWindow().getDecorView();
        // Tapping Pratos and then seeing Contrafilé on the new instance shows that both the menu
        // pages and the subgroup cells were rebuilt.
        Telas.esperar(() -> tocarItem(telaRecriada, "Pratos"));
        Telas.esperar(() -> Telas.textos(telaRecriada).contains("Contrafilé"));
    }

    @Test
    public void pizzaMeioAMeio() {
        PedidoActivity pedido = abrirCardapio("12");
        View tela = pedido.getWindow().getDecorView();
        // Opens the pizza menu, whose flavour cells are tapped next.
        pedido.findViewById(R.id.btPizza).performClick();
        Telas.esperar(() -> tocarItem(tela, "Pizza Calabresa"));
        Legado.esperarDialogo("Selecione a fração");
        // Two quarters (a half) of Calabresa, then the same for Portuguesa, so the two halves
        // complete one pizza.
        apertar(R.id.btnDoisQuartos);
        tocarItem(tela, "Pizza Portuguesa");
        Legado.esperarDialogo("Selecione a fração");
        apertar(R.id.btnDoisQuartos);
        // Adds the fractioned pizza to the order once both halves are chosen.
        pedido.findViewById(R.id.btnAdcionarProdutoFracionado).performClick();
        enviar(pedido);

        List<Item> itens = servidor.estado.conta(12).itens;
        assertEquals("[301, 303]", codigos(itens));
        // Both halves share one idFracao, which ties them into one pizza on the account.
        assertTrue(itens.get(0).fracionado && itens.get(0).idFracao == itens.get(1).idFracao);
        // Each half is 0.5 of a unit.
        assertEquals(0.5, itens.get(1).quantidade, 0.001);
        // Subtotal 24.00 + 28.00 = 52.00 from the two halves.
        assertEquals(24.00 + 28.00, servidor.estado.conta(12).subtotal(), 0.001);
    }

    private PedidoActivity abrirCardapio(String mesa) {
        // 1, 0 and 0 are positions in the login's module, sector and operator lists, with password
        // "123"; the home then shows the table number dialog filled next.
        Activity home = Legado.entrar(servidor, 1, 0, "123");
        ((EditText) Legado.noDialogo(R.id.etNumMesa)).setText(mesa);
        // Confirming the number leads to PedidoActivity.
        apertar(R.id.btnSelecionar);
        PedidoActivity pedido = Telas.esperarTela(home, PedidoActivity.class);
        // the screen opens on the menu: the first subgroup's products
        Telas.esperar(() -> Telas.textos(pedido.getWindow().getDecorView()).contains("Coca-Cola lata"));
        return pedido;
    }

    /** The menu of table 12, with the kit "Combo executivo" open on its first page. */
    private PedidoActivity abrirKitExecutivo() {
        // Every kit test uses table 12, so the account checked later is conta(12).
        PedidoActivity pedido = abrirCardapio("12");
        View tela = pedido.getWindow().getDecorView();
        tocarItem(tela, "Combos");
        Telas.esperar(() -> tocarItem(tela, "Combo executivo"));
        // Waiting for Contrafilé means the kit dialog has loaded its first category.
        Legado.esperarDialogo("Contrafilé");
        return pedido;
    }

    /** Review, then "Finalizar": the order goes to the server and the app returns to the legacy home. */
    private static void enviar(PedidoActivity pedido) {
        // btnFinalizar is polled for because it only exists once the review shows.
        pedido.findViewById(R.id.btConferencia).performClick();
        Telas.esperar(() -> pedido.findViewById(R.id.btnFinalizar) != null);
        pedido.findViewById(R.id.btnFinalizar).performClick();
        // Reaching the legacy home marks the order as sent, so asserts after enviar can read the
        // server.
        Telas.esperarTela(pedido, MainAntigaActivity.class);
    }

    /** Presses a button of the dialog on top once its listener is set. */
    private static void apertar(int botao) {
        // performClick is the wait condition, so the click lands once the button exists and its
        // listener is set.
        Telas.esperar(() -> Legado.noDialogo(botao).performClick());
    }

    /**
     * The most recently shown dialog's root view, whether or not it is still showing.
     */
    private static View dialogo() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String codigos(List<Item> itens) {
        // Joins item codes as a list string; codes 501, 203 and 103 give "[501, 203, 103]", so
        // order counts in the asserts.
        return itens.stream().map(i -> String.valueOf(i.codigo)).collect(Collectors.toList()).toString();
    }

    /** Taps the grid or list cell that shows the text, as a finger picks a menu button; false if none shows. */
    private static boolean tocarItem(View raiz, String texto) {
        if (raiz.getVisibility() != View.VISIBLE) {
            return false;
        }
        // A TextView with exactly the text; its parent must be a View for the climb below.
        if (raiz instanceof TextView && texto.contentEquals(((TextView) raiz).getText()) && raiz.getParent() instanceof View) {
            View celula = raiz;
            // Climbs to the ancestor sitting directly inside an AdapterView, which is the cell.
            while (celula.getParent() instanceof View && !(celula.getParent() instanceof AdapterView)) {
                celula = (View) celula.getParent();
            }
            // A matching text that sits in no AdapterView is not a cell; the search then goes on
            // into children.
            if (celula.getParent() instanceof AdapterView) {
                AdapterView<?> grade = (AdapterView<?>) celula.getParent();
                // Position and id come from the grid itself, so performItemClick reaches its
                // OnItemClickListener as a tap on that cell would; it returns false when no
                // listener is set.
                int posicao = grade.getPositionForView(celula);
                return grade.performItemClick(celula, posicao, grade.getItemIdAtPosition(posicao));
            }
        }
        // Depth-first through children; the first cell clicked ends the search.
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                if (tocarItem(((ViewGroup) raiz).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }
}
