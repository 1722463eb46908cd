/*
 * Robolectric tests of products that need more than a tap when launched into table 5's account:
 * half-and-half pizza, weighed ice cream, a mandatory observation, an add-on, kits assembled by
 * category or predefined, and extra units from the product detail. Each test opens the launch
 * screen on a subgroup with abrir and drives dialogs with dialogo and apertar. Some tests also
 * check the review tab with conferir. Each test ends with enviar, which sends the launch and
 * returns only the items the server's account gained. parar clears any unsent launch before
 * stopping the server.
 */
package br.com.prinolia.comanda.lancamento.core;

import static br.com.prinolia.comanda.lancamento.core.LancamentoTest.abrirLancamento;
import static br.com.prinolia.comanda.lancamento.core.LancamentoTest.linha;
import static br.com.prinolia.comanda.lancamento.core.LancamentoTest.menu;
import static br.com.prinolia.comanda.mapa.MapaTest.clicar;
import static br.com.prinolia.comanda.mapa.MapaTest.linhas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.lancamento.core.fracionado.CardapioFracionadoActivity;

import com.welmeren.comanda.domain.core.base.util.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** Launching the products that ask for more than a tap: fraction, weight, observation, complement, kit, detail. */
@RunWith(RobolectricTestRunner.class)
public class LancamentoProdutosTest {

    private ServidorSimulado servidor;
    /**
     * Set by abrir; conferir and enviar read tela and raiz, so each test calls abrir first.
     */
    private LancamentoActivity tela;
    private View raiz;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
    }

    @After
    public void parar() throws Exception {
        // A launch left unsent would follow into the next test's account.
        br.com.prinolia.comanda.core.base.utils.AppHelper.getInstance().limparDadosLancamento();
        servidor.stop();
    }

    private void abrir(String subgrupo) {
        // Opens the launch screen for account "5" through LancamentoTest's overload that takes the
        // server.
        tela = abrirLancamento(servidor, "5");
        raiz = tela.getWindow().getDecorView();
        clicar(raiz, R.id.recycler_view_fragment_cardapio_subgrupos, subgrupo);
    }

    /** The decor of the shown dialog that holds the view. */
    private static View dialogo(int id) {
        // Same one-element-array capture as the other helpers; when several shown dialogs hold the
        // id, the last one in the list wins.
        View[] achado = {null};
        Telas.esperar(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) achado[0] = d.getWindow().getDecorView();
            }
            return achado[0] != null;
        });
        return achado[0];
    }

    /** Presses the view in the dialog on top once it can be pressed. */
    private static void apertar(int id) {
        Telas.esperar(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only dialogs still showing are searched; dismissed ones left in the list are
                // skipped.
                View v = d.isShowing() ? d.findViewById(id) : null;
                // performClick returns true only when a click listener ran, so a button that is
                // hidden or not yet wired is retried rather than counted as pressed.
                if (v != null && v.getVisibility() == View.VISIBLE && v.performClick()) return true;
            }
            return false;
        });
    }

    /** Sends the launch and returns the items the server's account 5 got. */
    private List<EstadoRestaurante.Item> enviar() {
        // Counts the account's items before sending so only the new ones come back; e.g. 2 items
        // already there and 2 sent gives subList(2, 4).
        int antes = servidor.estado.conta(5).itens.size();
        tela.findViewById(R.id.button_fragment_conferencia_finalizar).performClick();
        Telas.esperar(tela::isFinishing);
        List<EstadoRestaurante.Item> itens = servidor.estado.conta(5).itens;
        // Copies the sublist into a new list instead of returning a view of the server's list.
        return new ArrayList<>(itens.subList(antes, itens.size()));
    }

    /** The review tab, once it shows the texts. */
    private void conferir(String... textos) {
        // Switches to the review tab, then waits until its list has rows, its heading shows and
        // every expected text is on screen.
        menu(tela, 3);
        Telas.esperar(() -> linhas(raiz, R.id.recycler_view_fragment_conferencia_produtos).size() > 0
                && Telas.textos(raiz).contains("Lançamentos atual") && Telas.textos(raiz).containsAll(List.of(textos)));
    }

    @Test
    public void pizzaMeiaMeiaNoCardapioFracionado() {
        abrir("Bebidas");
        // The fractional menu is opened from the launch screen's options menu.
        shadowOf(tela).clickMenuItem(R.id.item_activity_lancamento_cardapio_fracionado);
        CardapioFracionadoActivity fracionado = Telas.esperarTela(tela, CardapioFracionadoActivity.class);
        View pizzas = fracionado.getWindow().getDecorView();
        clicar(pizzas, R.id.recycler_view_fragment_cardapio_fracionado_subgrupos, "Pizzas");

        // Half of one, then the dialog offers only what still fits: half of another.
        clicar(pizzas, R.id.recycler_view_fragment_cardapio_fracionado_produtos, "Pizza Calabresa");
        apertar(R.id.image_button_dialog_selecionar_fracao_um_meio);
        clicar(pizzas, R.id.recycler_view_fragment_cardapio_fracionado_produtos, "Pizza Marguerita");
        // With one half already taken, the fraction dialog hides the whole option and offers only
        // what still fits.
        assertEquals(View.GONE, dialogo(R.id.image_button_dialog_selecionar_fracao_inteiro)
                .findViewById(R.id.image_button_dialog_selecionar_fracao_inteiro).getVisibility());
        apertar(R.id.image_button_dialog_selecionar_fracao_um_meio);
        fracionado.findViewById(R.id.button_fragment_cardapio_fracionado_adicionar).performClick();
        // Back returns to the launch screen, where the added halves are reviewed and sent.
        fracionado.onBackPressed();

        conferir("Pizza Calabresa", "Pizza Marguerita");
        List<EstadoRestaurante.Item> itens = enviar();
        assertEquals(2, itens.size());
        assertEquals(301L, itens.get(0).codigo);
        assertEquals(302L, itens.get(1).codigo);
        // Both halves arrive as fractional items; the second one has quantity 0.5.
        assertTrue(itens.get(0).fracionado && itens.get(1).fracionado);
        assertEquals(0.5, itens.get(1).quantidade, 0.001);
    }

    @Test
    public void produtoPesavelPedeOPeso() {
        abrir("Sobremesas");
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Sorvete por quilo");
        ((EditText) dialogo(R.id.edit_view_dialog_selecionar_numero).findViewById(R.id.edit_view_dialog_selecionar_numero)).setText("0.350");
        apertar(R.id.button_dialog_selecionar_pessoas_selecionar);
        Telas.esperar(() -> Telas.textos(linha(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Sorvete por quilo")).contains("0.350"));

        List<EstadoRestaurante.Item> itens = enviar();
        assertEquals(402L, itens.get(0).codigo);
        // "0.350" arrives on the server as quantity 0.35.
        assertEquals(0.35, itens.get(0).quantidade, 0.0001);
    }

    @Test
    public void observacaoObrigatoriaEscolhidaDaLista() {
        abrir("Pratos");
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Contrafilé");

        // Concluding without an observation keeps the dialog open; a pick from the subgroup's list fills it.
        View obs = dialogo(R.id.list_view_dialog_inserir_observacao);
        // The first attempt, made with the observation still empty, must leave the dialog open.
        apertar(R.id.button_dialog_inserir_observacao_concluir);
        assertTrue(obs.isShown());
        ListView lista = obs.findViewById(R.id.list_view_dialog_inserir_observacao);
        // Picking the subgroup's list row at position 2 fills the field with that observation
        // followed by "; ".
        lista.performItemClick(null, 2, 2);
        assertEquals("Ao ponto; ", ((EditText) obs.findViewById(R.id.edit_view_dialog_inserir_observacao)).getText().toString());
        apertar(R.id.button_dialog_inserir_observacao_concluir);
        Telas.esperar(() -> linha(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Contrafilé")
                .findViewById(R.id.image_button_layout_item_activity_lancamento_observacao).getVisibility() == View.VISIBLE);

        List<EstadoRestaurante.Item> itens = enviar();
        assertEquals(203L, itens.get(0).codigo);
        // The server receives the observation in upper case, with the separator kept.
        assertEquals("AO PONTO; ", itens.get(0).observacao);
    }

    @Test
    public void adicionalEscolhidoComOProduto() {
        abrir("Pratos");
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Hambúrguer artesanal");
        // The complement dialog lists the product and its add-on group with the options to pick.
        View complemento = dialogo(R.id.recycler_view_fragment_complemento_produtos);
        assertTrue(Telas.textos(complemento).containsAll(List.of("Hambúrguer artesanal", "ADICIONAIS", "Bacon extra", "Queijo extra")));
        clicar(complemento, R.id.recycler_view_fragment_complemento_produtos, "Bacon extra");
        apertar(R.id.image_button_fragment_complemento_salvar);

        conferir("Hambúrguer artesanal", "ADICIONAL");
        List<EstadoRestaurante.Item> itens = enviar();
        assertEquals(202L, itens.get(0).codigo);
        assertEquals(601L, itens.get(0).adicionais.get(0).codigo);
        // The item's total includes the chosen add-on.
        assertEquals(37.00, itens.get(0).total(), 0.001);
    }

    @Test
    public void kitMontadoPorCategoria() {
        abrir("Combos");
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Combo executivo");
        View kit = dialogo(R.id.recycler_view_fragment_complemento_produtos);
        // The kit asks one category per step: "1/2" for Prato, then, after saving, "2/2" for
        // Bebida.
        Telas.esperar(() -> Telas.textos(kit).containsAll(List.of("1/2", "Prato", "Contrafilé")));
        clicar(kit, R.id.recycler_view_fragment_complemento_produtos, "Hambúrguer artesanal");
        apertar(R.id.image_button_fragment_complemento_salvar);
        Telas.esperar(() -> Telas.textos(kit).containsAll(List.of("2/2", "Bebida", "Água mineral")));
        clicar(kit, R.id.recycler_view_fragment_complemento_produtos, "Água mineral");
        apertar(R.id.image_button_fragment_complemento_salvar);
        conferir("Combo executivo", "KIT");

        List<EstadoRestaurante.Item> itens = enviar();
        // Three items: the kit itself followed by the two picks.
        assertEquals(3, itens.size());
        assertTrue(itens.get(0).produtoKit);
        assertEquals(501L, itens.get(0).codigo);
        // The picked items follow the kit in the order their categories were asked.
        assertEquals(List.of(202L, 103L), List.of(itens.get(1).codigo, itens.get(2).codigo));
        assertTrue(itens.get(1).itemDoKit && itens.get(2).itemDoKit);
        // The kit's price covers its items: the account grows by 45.00 only.
        assertEquals(101.90 + 45.00, servidor.estado.conta(5).subtotal(), 0.001);
    }

    @Test
    public void kitDeQuantidadesPreDefinidasGuardaACategoriaDeCadaItem() {
        // Marks categories 1 and 2 as predefined on the server, so the kit is filled without
        // asking for picks.
        servidor.estado.categoriasKitPreDefinidas.addAll(List.of(1L, 2L));
        // the menu held since an earlier test is past its sync time, so it is loaded again
        Calendar ontem = Calendar.getInstance();
        ontem.add(Calendar.DAY_OF_MONTH, -1);
        PreferencesUtil.putString("date_next_sync_products", DateUtil.getDateTimeToString(ontem));
        abrir("Combos");
        clicar(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Combo executivo");
        // No selection dialog is driven here; the kit goes straight to the review tab.
        conferir("Combo executivo", "KIT");
        List<EstadoRestaurante.Item> itens = enviar();
        // every product of both categories goes in, each under its own category
        assertEquals(List.of(501L, 202L, 203L, 101L, 103L), itens.stream().map(i -> i.codigo).collect(Collectors.toList()));
        // Codes and categories line up by index: kit 501 under 0, 202 and 203 under 1, 101 and 103
        // under 2.
        assertEquals(List.of(0L, 1L, 1L, 2L, 2L), itens.stream().map(i -> i.codigoCategoriaKit).collect(Collectors.toList()));
    }

    @Test
    public void detalheDoProdutoAdicionaUnidadesComObservacao() {
        abrir("Bebidas");
        // A long press on the product row opens its detail dialog.
        linha(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Cerveja long neck").performLongClick();
        View detalhe = dialogo(R.id.image_button_dialog_produto_detalhe_adicionar_quantidade);
        assertTrue(Telas.textos(detalhe).containsAll(List.of("Cerveja long neck", "102", "BAR", "Nenhum produto")));

        apertar(R.id.image_button_dialog_produto_detalhe_adicionar_quantidade);
        apertar(R.id.image_button_dialog_produto_detalhe_adicionar_quantidade);
        // Two taps on add raise the detail's quantity to "2".
        Telas.esperar(() -> ((android.widget.TextView) detalhe.findViewById(R.id.text_view_dialog_produto_detalhe_valor_quantidade_valor)).getText().toString().equals("2"));
        // The observation is set on the first unit row of the detail's list.
        linhas(detalhe, R.id.recycler_view_dialog_produto_detalhe_produtos).get(0)
                .findViewById(R.id.image_button_layout_item_dialog_detalhe_produto_observacao).performClick();
        ((EditText) dialogo(R.id.edit_view_dialog_inserir_observacao).findViewById(R.id.edit_view_dialog_inserir_observacao)).setText("Sem gelo");
        apertar(R.id.button_dialog_inserir_observacao_concluir);
        // Leaving the detail updates the product row, which then shows the quantity 2.
        apertar(R.id.image_button_dialog_produto_detalhe_voltar);
        Telas.esperar(() -> Telas.textos(linha(raiz, R.id.recycler_view_fragment_cardapio_produtos, "Cerveja long neck")).contains("2"));

        List<EstadoRestaurante.Item> itens = enviar();
        assertEquals(2, itens.size());
        // The two units arrive as separate items; the observation typed on the first row reaches
        // the first one in upper case.
        assertEquals("SEM GELO; ", itens.get(0).observacao);
        assertEquals(102L, itens.get(1).codigo);
    }
}
