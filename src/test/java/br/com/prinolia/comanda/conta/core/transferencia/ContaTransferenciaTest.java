/*
 * Robolectric test of moving an item between chairs in chair mode. It puts item 0 of table 5 on
 * chair 1 and item 1 on chair 2, turns on the chair launching preference, logs in as operator 2
 * and opens the account, where the rows are grouped by chair. A long click on the chair 1 row
 * opens the transfer screen, where the only item is selected and chair 2 is entered in the number
 * dialog. After the transfer screen finishes, the server's item is on chair 2 and the account
 * shows a single chair row.
 */
package br.com.prinolia.comanda.conta.core.transferencia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.mapa.conta.MenusDoMapa;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** In chair mode, an item of chair 1 of table 5 moved to chair 2 from the account screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class ContaTransferenciaTest {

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

    @Test
    public void transfereUmItemDaCadeira1ParaACadeira2() {
        // mesa5 is the server state's own object, so the later check of itens.get(0).cadeira sees
        // the change the transfer makes.
        EstadoRestaurante.Conta mesa5 = servidor.estado.conta(5);
        mesa5.itens.get(0).cadeira = 1;
        mesa5.itens.get(1).cadeira = 2;
        PreferencesUtil.putBoolean("lancamento_cadeira", true);
        Activity main = Sessao.entrar(servidor, 2, "456");
        MenusDoMapa.clicar(MenusDoMapa.abrirConta(main, 5, "MenuContaAbertaDialogFragment"), R.id.constraint_layout_item_dialog_conta_aberta_conta_container);
        ContaActivity conta = Telas.esperarTela(main, ContaActivity.class);
        RecyclerView cadeiras = conta.findViewById(R.id.recycler_view_activity_conta_items);
        // Two rows, one per chair, because each chair holds one item.
        Telas.esperar(() -> cadeiras.getChildCount() == 2);
        assertEquals("CADEIRA 1", Telas.textos(cadeiras).get(0));
        // The long click on the chair 1 row opens the transfer screen with only that chair's
        // items, so one item is expected.
        cadeiras.getChildAt(0).performLongClick();

        ContaTransferenciaActivity transferencia = Telas.esperarTela(conta, ContaTransferenciaActivity.class);
        RecyclerView itens = transferencia.findViewById(R.id.recycler_view_fragment_produto_transferencia);
        Telas.esperar(() -> itens.getChildCount() == 1);
        assertEquals("Coca-Cola lata", Telas.textos(itens).get(0));
        itens.getChildAt(0).performClick();
        transferencia.findViewById(R.id.button_activity_conta_transferencia_avancar).performClick();
        // The same number dialog ids as the people picker, used here for the destination chair.
        Dialog destino = ShadowDialog.getLatestDialog();
        ((EditText) destino.findViewById(R.id.edit_view_dialog_selecionar_numero)).setText("2");
        destino.findViewById(R.id.button_dialog_selecionar_pessoas_selecionar).performClick();
        Telas.esperar(transferencia::isFinishing);
        assertEquals(2, mesa5.itens.get(0).cadeira);

        // Returning to the account reloads its list. Both items are now on chair 2, so there is a
        // single chair row.
        MenusDoMapa.devolver(conta, transferencia);
        Telas.esperar(() -> cadeiras.getChildCount() == 1);
        assertEquals("CADEIRA 2", Telas.textos(cadeiras).get(0));
        assertEquals("2 itens", Telas.textos(cadeiras).get(2));
    }
}
