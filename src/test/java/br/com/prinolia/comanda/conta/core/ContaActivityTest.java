/*
 * Robolectric tests of the account screen of table 5, opened from the map's open-account menu
 * after logging in, on a 400 by 900 dp screen. The helpers log in and open the account, read a
 * TextView with no-break spaces turned into plain ones, set the number of people through the
 * selection dialog, and pick or remove a discount on the discount screen before handing its result
 * back. The tests check totals after changes to people, service and discount, the permission
 * toasts for operator 1, and that closing stores the values on the simulated server and leads to
 * payment.
 */
package br.com.prinolia.comanda.conta.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.conta.desconto.DescontoActivity;
import br.com.prinolia.comanda.mapa.conta.MenusDoMapa;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** The account screen of table 5 (Coca-Cola 2 x 6,00, Picanha 89,90), reached from the map's open-account menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class ContaActivityTest {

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
     * Operator 2 with 456 can remove the service and apply discounts, while operator 1 with 123
     * cannot, as garcomSemPermissaoNaoRetiraServicoNemDaDesconto checks.
     */
    private ContaActivity abrirConta(long operador, String senha) {
        Activity main = Sessao.entrar(servidor, operador, senha);
        MenusDoMapa.clicar(MenusDoMapa.abrirConta(main, 5, "MenuContaAbertaDialogFragment"), R.id.constraint_layout_item_dialog_conta_aberta_conta_container);
        return Telas.esperarTela(main, ContaActivity.class);
    }

    private static String texto(Activity tela, int id) {
        // Formatted values can hold no-break spaces (U+00A0). They are turned into plain spaces so
        // that expected strings such as R$  101,90 can be written with ordinary spaces.
        return ((TextView) tela.findViewById(id)).getText().toString().replace('\u00a0', ' ');
    }

    private static void pessoas(ContaActivity conta, String numero) {
        conta.findViewById(R.id.text_view_activity_conta_numero_pessoas_button).performClick();
        // The latest dialog is the one the people button has just opened.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.edit_view_dialog_selecionar_numero)).setText(numero);
        dialogo.findViewById(R.id.button_dialog_selecionar_pessoas_selecionar).performClick();
    }

    private static void descontoEscolhido(ContaActivity conta, int linha, int botao) {
        conta.findViewById(R.id.text_view_activity_conta_aplicar_desconto_button).performClick();
        DescontoActivity desconto = Telas.esperarTela(conta, DescontoActivity.class);
        RecyclerView lista = desconto.findViewById(R.id.recycler_view_activity_desconto_items);
        // Waits for the two discount rows. A linha of 0 or 1 picks one of them, and -1 skips the
        // pick, which is used when removing.
        Telas.esperar(() -> lista.getChildCount() == 2);
        if (linha >= 0) {
            lista.getChildAt(linha).performClick();
        }
        desconto.findViewById(botao).performClick();
        // Hands the discount screen's result back to the account, whose totals are read next.
        MenusDoMapa.devolver(conta, desconto);
    }

    @Test
    public void pessoasEServicoRefazemOsTotais() {
        ContaActivity conta = abrirConta(2, "456");
        assertEquals("Mesa 5", ((androidx.appcompat.widget.Toolbar) conta.findViewById(R.id.toolbar)).getTitle().toString());
        // Subtotal 2 x 6,00 + 89,90 = 101,90; the service of 10,19 is 10% of that, which makes the
        // total 112,09.
        assertEquals("R$  101,90", texto(conta, R.id.text_view_activity_conta_subtotal_conta_valor));
        assertEquals("R$  112,09", texto(conta, R.id.text_view_activity_conta_total_conta_valor));
        // Opening the account leaves one lock on table 5 in the server state.
        assertEquals(Integer.valueOf(1), servidor.estado.bloqueios.get(5L));

        pessoas(conta, "3");
        assertEquals("3 pessoas", texto(conta, R.id.text_view_activity_conta_numero_pessoas_valor));
        // 112,09 / 3 = 37,363..., which is shown as 37,36.
        assertEquals("R$  37,36", texto(conta, R.id.text_view_activity_conta_total_pessoa_valor));

        conta.findViewById(R.id.switch_compat_activity_conta_remover_servico).performClick();
        assertEquals("R$  0,00", texto(conta, R.id.text_view_activity_conta_servico_valor));
        // With the service removed, the total drops to the subtotal of 101,90.
        assertEquals("R$  101,90", texto(conta, R.id.text_view_activity_conta_total_conta_valor));

        // The label next to the switch restores the service: 10,19 again, so the total is back to
        // 112,09.
        conta.findViewById(R.id.text_view_activity_conta_remover_servico_button).performClick();
        assertEquals("R$  10,19", texto(conta, R.id.text_view_activity_conta_servico_valor));
        assertEquals("R$  112,09", texto(conta, R.id.text_view_activity_conta_total_conta_valor));
    }

    @Test
    public void garcomSemPermissaoNaoRetiraServicoNemDaDesconto() {
        ContaActivity conta = abrirConta(1, "123");
        conta.findViewById(R.id.switch_compat_activity_conta_remover_servico).performClick();
        assertEquals("Este operador não tem permissão para fechar conta sem serviço.", ShadowToast.getTextOfLatestToast());
        assertEquals("R$  10,19", texto(conta, R.id.text_view_activity_conta_servico_valor));

        conta.findViewById(R.id.text_view_activity_conta_aplicar_desconto_button).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Este operador não tem permissão para aplicar desconto"));
        // Telas.seguir returning the account itself means the discount screen never started.
        assertEquals(conta, Telas.seguir(conta));
    }

    @Test
    public void descontoEscolhidoNaTelaDeDescontoEntraNaConta() {
        ContaActivity conta = abrirConta(2, "456");
        descontoEscolhido(conta, 0, R.id.button_dialog_desconto_adicionar);
        // Row 0 gives 10,19, the same as the service, so the total is 101,90 + 10,19 − 10,19 =
        // 101,90.
        assertEquals("R$  10,19", texto(conta, R.id.text_view_activity_conta_desconto_valor));
        assertEquals("R$  101,90", texto(conta, R.id.text_view_activity_conta_total_conta_valor));

        descontoEscolhido(conta, -1, R.id.button_dialog_desconto_remover);
        assertEquals("R$  0,00", texto(conta, R.id.text_view_activity_conta_desconto_valor));
        assertEquals("R$  112,09", texto(conta, R.id.text_view_activity_conta_total_conta_valor));
    }

    @Test
    public void fecharContaFechaNoServidorEMostraAPreConta() {
        ContaActivity conta = abrirConta(2, "456");
        pessoas(conta, "2");
        conta.findViewById(R.id.switch_compat_activity_conta_remover_servico).performClick();
        descontoEscolhido(conta, 1, R.id.button_dialog_desconto_adicionar);
        // 2 people, no service and the 5,00 discount of row 1: 101,90 − 5,00 = 96,90.
        assertEquals("R$  96,90", texto(conta, R.id.text_view_activity_conta_total_conta_valor));

        conta.findViewById(R.id.button_activity_conta_fechar_conta).performClick();
        Dialog preConta = MenusDoMapa.mensagem();
        List<String> textos = Telas.textos(preConta.getWindow().getDecorView());
        assertEquals("Conferência", textos.get(0));
        // The pre-account text uses fixed-width columns padded with spaces; the per-person value
        // is 96,90 / 2 = 48,45.
        assertTrue(textos.get(1), textos.get(1).startsWith("      CONFERÊNCIA - MESA 5      \n"));
        assertTrue(textos.get(1), textos.get(1).contains("Serviço                     0,00\nDesconto (Desconto-R$-5,00) 5,00\n"));
        assertTrue(textos.get(1), textos.get(1).contains("TOTAL                      96,90\nPor pessoa                 48,45\n"));

        // Closing writes to the server state: status FECHADA, 2 people, a 5,00 discount and no
        // service charge.
        EstadoRestaurante.Conta mesa5 = servidor.estado.conta(5);
        assertEquals(EstadoRestaurante.FECHADA, mesa5.status);
        assertEquals(2, mesa5.pessoas);
        assertEquals(5.0, mesa5.desconto, 0.001);
        assertFalse(mesa5.cobrarServico);

        assertTrue(MenusDoMapa.tocar(preConta.getWindow().getDecorView(), "OK"));
        PagamentoActivity pagamento = Telas.esperarTela(conta, PagamentoActivity.class);
        String valores = texto(pagamento, R.id.text_view_activity_pagamento_valores);
        // Payment opens with nothing paid yet, so the remaining amount equals the total of 96,90.
        assertTrue(valores, valores.startsWith("Conta 5\n") && valores.contains("Total: R$  96,90") && valores.endsWith("Restante: R$  96,90"));
    }
}
