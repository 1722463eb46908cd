/*
 * Robolectric tests of the portaria module's card registration and exit-control screens, run
 * against a ServidorSimulado started and stopped around each test. portaria() stores the card sale
 * module in preferences, logs in and opens PortariaActivity from the home card. From there each
 * test fills in a screen as a user would. It then checks the server's cadastrosPortaria, clientes
 * and accounts, or the status text shown on the screen.
 */
package br.com.prinolia.comanda.portaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.portaria.cadastroPortaria.CadastroPortariaActivity;
import br.com.prinolia.comanda.portaria.controleSaida.ControleSaidaActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class PortariaTest {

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

    /** Opens the door menu from the home screen, with the card module chosen in the settings. */
    private Activity portaria() {
        // The preference is stored before logging in; the test then waits for the portaria card to
        // appear on the home screen before tapping it.
        PreferencesUtil.putListString("modulos_venda", Arrays.asList("Cartão"));
        Activity home = Sessao.entrar(servidor, 1, "123");
        Telas.esperar(() -> home.findViewById(R.id.card_view_fragment_main_home_portaria) != null);
        home.findViewById(R.id.card_view_fragment_main_home_portaria).performClick();
        return Telas.esperarTela(home, PortariaActivity.class);
    }

    /**
     * Sets the query without submitting it and lets the enter icon start the search. It waits
     * until the status text is filled and its card is visible.
     */
    private String consultarSaida(ControleSaidaActivity tela, String numero) {
        ((SearchView) tela.findViewById(R.id.search_view_activity_controle_saida_pesquisa)).setQuery(numero, false);
        tela.findViewById(R.id.image_view_activity_controle_saida_enter).performClick();
        TextView status = tela.findViewById(R.id.text_view_activity_controle_saida_status_pedido);
        Telas.esperar(() -> status.getText().length() > 0 && tela.findViewById(R.id.card_view_activity_controle_saida_status).getVisibility() == View.VISIBLE);
        String s = status.getText().toString();
        // The status is cleared after reading, so the next call's wait cannot pass on the old
        // value.
        status.setText("");
        return s;
    }

    @Test
    public void cadastraCartaoComClienteAchadoPeloCpfEIngressoDoCardapio() {
        Activity portaria = portaria();
        portaria.findViewById(R.id.card_view_activity_portaria_cadastro_portaria).performClick();
        CadastroPortariaActivity tela = Telas.esperarTela(portaria, CadastroPortariaActivity.class);

        ((SearchView) tela.findViewById(R.id.search_view_activity_cadastro_portaria_numero_cartao)).setQuery("400", true);
        Telas.esperar(() -> tela.findViewById(R.id.constraint_layout_activity_cadastro_portaria).getVisibility() == View.VISIBLE);
        EditText cpf = tela.findViewById(R.id.text_input_edit_text_activity_cadastro_portaria_cpf);
        EditText nome = tela.findViewById(R.id.text_input_edit_text_activity_cadastro_portaria_codigo_nome_cliente);
        // The test fills the CPF field and then moves focus to the name field, and waits for the
        // name to show the client the server found for that CPF.
        cpf.requestFocus();
        cpf.setText("12345678909");
        nome.requestFocus();
        Telas.esperar(() -> nome.getText().toString().equals("Maria Souza"));

        tela.findViewById(R.id.image_button_activity_cadastro_portaria_lista_produtos).performClick();
        // The product list is a DialogFragment found by its tag; the test waits for the full list
        // to load before filtering it.
        Telas.esperar(() -> tela.getSupportFragmentManager().findFragmentByTag("ProdutoListaDialogFragment") != null);
        View lista = ((DialogFragment) tela.getSupportFragmentManager().findFragmentByTag("ProdutoListaDialogFragment")).getDialog().getWindow().getDecorView();
        Telas.esperar(() -> Telas.textos(lista).contains("Coca-Cola lata"));
        ((SearchView) lista.findViewById(R.id.search_view_dialog_selecionar_produto)).setQuery("ingresso", false);
        // Picking an item fills the ticket field as code-name, and code 701 is the one checked on
        // the server below.
        Telas.esperar(() -> Telas.clicar(lista, "Ingresso pista"));
        Telas.esperar(() -> ((EditText) tela.findViewById(R.id.text_input_edit_text_activity_cadastro_portaria_ingresso)).getText().toString().equals("701-Ingresso pista"));

        tela.findViewById(R.id.button_activity_cadastro_portaria_inserir_cartao).performClick();
        // Waits until the server has stored a registration under card 400.
        Telas.esperar(() -> servidor.estado.cadastrosPortaria.containsKey(400L));
        JsonObject cadastro = servidor.estado.cadastrosPortaria.get(400L);
        assertEquals(1, cadastro.getAsJsonObject("Cliente").get("CodigoCliente").getAsLong());
        assertEquals(701, cadastro.getAsJsonObject("Ingresso").get("CodigoProduto").getAsLong());
        // After saving, the app shows a dialog with the success message.
        Telas.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Telas.textos(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Cartão inserido com sucesso."));
    }

    @Test
    public void cadastraClienteNovoDepoisDosAvisosDeCamposFaltando() {
        Activity portaria = portaria();
        portaria.findViewById(R.id.card_view_activity_portaria_cadastro_portaria).performClick();
        CadastroPortariaActivity tela = Telas.esperarTela(portaria, CadastroPortariaActivity.class);
        ((SearchView) tela.findViewById(R.id.search_view_activity_cadastro_portaria_numero_cartao)).setQuery("401", true);
        Telas.esperar(() -> tela.findViewById(R.id.constraint_layout_activity_cadastro_portaria).getVisibility() == View.VISIBLE);
        View inserir = tela.findViewById(R.id.button_activity_cadastro_portaria_inserir_cartao);

        // With the form empty, the first click is refused with the name toast.
        inserir.performClick();
        assertEquals("Nome do cliente inválido", ShadowToast.getTextOfLatestToast());
        EditText cpf = tela.findViewById(R.id.text_input_edit_text_activity_cadastro_portaria_cpf);
        // This CPF is rejected with the CPF toast; the field is then cleared, so the third attempt
        // goes ahead with only a name.
        cpf.setText("12345678900");
        inserir.performClick();
        assertEquals("CPF do cliente inválido", ShadowToast.getTextOfLatestToast());
        cpf.setText("");

        ((EditText) tela.findViewById(R.id.text_input_edit_text_activity_cadastro_portaria_codigo_nome_cliente)).setText("Pedro Alves");
        inserir.performClick();
        Telas.esperar(() -> servidor.estado.cadastrosPortaria.containsKey(401L));
        JsonObject cliente = servidor.estado.cadastrosPortaria.get(401L).getAsJsonObject("Cliente");
        assertEquals("Pedro Alves", cliente.get("NomeCliente").getAsString());
        // The new client is added to the server's client list and linked to account 401.
        assertEquals(3, servidor.estado.clientes.size());
        assertEquals("Pedro Alves", servidor.estado.conta(401).cliente.get("NomeCliente").getAsString());
    }

    @Test
    public void controleDeSaidaMostraPagoAbertoOuSemMovimento() {
        Activity portaria = portaria();
        portaria.findViewById(R.id.card_view_activity_portaria_controle_saida).performClick();
        ControleSaidaActivity tela = Telas.esperarTela(portaria, ControleSaidaActivity.class);

        // Account 101 is open, and 150 has no movement. After the server closes account 101, the
        // same search reads PAGO.
        assertEquals("ABERTO", consultarSaida(tela, "101"));
        assertEquals("SEM MOVIMENTAÇÃO", consultarSaida(tela, "150"));
        servidor.estado.encerrar(servidor.estado.conta(101));
        assertEquals("PAGO", consultarSaida(tela, "101"));
    }
}
