/*
 * Tests the messages tab against a simulated server seeded with two unread messages from employee
 * 2. One goes to employee 1 with no account, and the other is tied to account 5. The overview test
 * checks the grid's unread badges, its tabs and search. The chat test opens a conversation, waits
 * for the server to mark it read, and replies. The production-point test sends from a table's cell
 * through the point picker. enviar links the UI and the server by waiting for the text in the chat
 * list, then finding the same text in the server's message list.
 */
package br.com.prinolia.comanda.mensagem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.mensagem.chat.ChatActivity;
import br.com.prinolia.comanda.mensagem.core.pontoproducao.PontoProducaoSelecaoActivity;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

@RunWith(RobolectricTestRunner.class)
public class MensagemTest {

    private ServidorSimulado servidor;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
        // The messages are seeded before any login, so the first load of the grid already holds
        // both.
        mensagem(901, 2, 1, -1, 0, "Traga gelo para o bar");
        mensagem(902, 2, 0, 0, 5, "Mesa 5 sem sal");
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    /** A message already on the server, unread. */
    private void mensagem(long id, long remetente, long destinatario, long pontoProducao, long conta, String texto) {
        // This builds the message in the JSON shape the server state keeps, with its ids, target
        // and text.
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("idConta", conta);
        m.addProperty("numeroPedido", 0);
        m.addProperty("dataEnvio", "2026-12-17T10:00:00");
        m.addProperty("idFuncionarioRemetente", remetente);
        m.addProperty("idFuncionarioDestinatario", destinatario);
        m.addProperty("idPontoProducaoDestinatario", pontoProducao);
        m.addProperty("idSetorDestinatario", 0);
        m.addProperty("descricaoMensagem", texto);
        JsonObject controle = new JsonObject();
        controle.addProperty("idMensagem", id);
        // The null read date in the control object is what leaves the message unread.
        controle.add("dataLeitura", JsonNull.INSTANCE);
        m.add("controle", controle);
        servidor.estado.mensagens.add(m);
    }

    /** The messages tab of the home screen, with its grid loaded from the hubs. */
    private Activity mensagens() {
        // The stored sender name appears in the line the production point receives, as the last
        // test checks.
        PreferencesUtil.putString("NomeFunc", "Ana Garçom");
        Activity home = Sessao.entrar(servidor, 1, "123");
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view_activity_main)).setSelectedItemId(R.id.navigation_main_mensagem);
        // The grid must exist and have at least one row before tabs or cells are touched.
        Telas.esperar(() -> home.findViewById(R.id.recycler_view_fragment_main_mensagem) != null
                && ((ViewGroup) home.findViewById(R.id.recycler_view_fragment_main_mensagem)).getChildCount() > 0);
        return home;
    }

    private static void aba(Activity tela, int posicao) {
        TabLayout abas = tela.findViewById(R.id.tab_layout_fragment_main_mensagem);
        abas.getTabAt(posicao).select();
    }

    /** The grid cell that shows the text, or null. */
    private static View celula(Activity tela, String texto) {
        ViewGroup grade = tela.findViewById(R.id.recycler_view_fragment_main_mensagem);
        // Only rows bound as child views are searched, so a cell that was not laid out reads as
        // absent.
        for (int i = 0; i < grade.getChildCount(); i++) {
            if (Telas.textos(grade.getChildAt(i)).contains(texto)) return grade.getChildAt(i);
        }
        return null;
    }

    private static boolean naoLida(View celula) {
        // An unread cell shows the circle badge. Any other visibility counts as read.
        return celula.findViewById(R.id.image_view_circle_notification).getVisibility() == View.VISIBLE;
    }

    @Test
    public void visaoGeralMostraAUltimaMensagemENaoLidasPorContaEFuncionario() {
        Activity home = mensagens();
        Telas.esperar(() -> celula(home, "Mesa 5 sem sal") != null);
        assertTrue(naoLida(celula(home, "Mesa 5 sem sal")));

        // The second tab, index 1, lists conversations by employee.
        aba(home, 1);
        Telas.esperar(() -> celula(home, "Bruno Caixa") != null);
        assertTrue(Telas.textos(celula(home, "Bruno Caixa")).contains("Traga gelo para o bar"));
        assertTrue(naoLida(celula(home, "Bruno Caixa")));
        // The other employee has no unread message in the seed data, so that cell has no badge.
        assertFalse(naoLida(celula(home, "Carla Gerente")));

        ((SearchView) home.findViewById(R.id.search_view_fragment_main_mensagem)).setQuery("Carla", false);
        // Filtering by name drops the employee who does not match, and the matching one stays.
        Telas.esperar(() -> celula(home, "Bruno Caixa") == null);
        assertTrue(celula(home, "Carla Gerente") != null);
    }

    /** Types the text in the chat and sends it; waits until the server holds it and the conversation shows it. */
    private JsonObject enviar(ChatActivity chat, String texto) {
        ((EditText) chat.findViewById(R.id.edit_text_activity_chat_texto_mensagem)).setText(texto);
        chat.findViewById(R.id.floating_action_button_activity_chat_enviar_mensagem).performClick();
        // The text showing in the chat list means the send has come back, and only then is the
        // server list searched.
        Telas.esperar(() -> Telas.textos(chat.findViewById(R.id.recycler_view_activity_chat)).contains(texto));
        for (JsonObject m : servidor.estado.mensagens) {
            if (m.get("descricaoMensagem").getAsString().equals(texto)) return m;
        }
        // This is reached only when the chat shows the text but no server message carries it.
        throw new AssertionError("a mensagem não chegou ao servidor");
    }

    @Test
    public void chatEntreFuncionariosMarcaLidaEEntregaAoOutro() {
        Activity home = mensagens();
        aba(home, 1);
        Telas.esperar(() -> celula(home, "Bruno Caixa") != null);
        celula(home, "Bruno Caixa").performClick();
        ChatActivity chat = Telas.esperarTela(home, ChatActivity.class);
        Telas.esperar(() -> Telas.textos(chat.getWindow().getDecorView()).contains("Traga gelo para o bar"));
        // Opening the chat makes the server set a read date on the first seeded message. It
        // records reader 1 in idFuncionario.
        Telas.esperar(() -> !servidor.estado.mensagens.get(0).getAsJsonObject("controle").get("dataLeitura").isJsonNull());
        assertEquals(1, servidor.estado.mensagens.get(0).getAsJsonObject("controle").get("idFuncionario").getAsLong());

        // Android may destroy the home screen behind the chat; the chat keeps its hub.
        ((androidx.activity.ComponentActivity) home).getViewModelStore().clear();
        JsonObject enviada = enviar(chat, "Já vai");
        assertEquals(1, enviada.get("idFuncionarioRemetente").getAsLong());
        assertEquals(2, enviada.get("idFuncionarioDestinatario").getAsLong());
        // The reply goes from 1 to 2, and -1 marks that no production point is involved, as in the
        // seeded employee message.
        assertEquals(-1, enviada.get("idPontoProducaoDestinatario").getAsLong());
    }

    @Test
    public void mensagemAoPontoDeProducaoChegaAoServidorParaAquelePonto() {
        Activity home = mensagens();
        // The cell for table 7 leads first to picking a production point, then to the chat.
        celula(home, "Mesa 7").performClick();
        Activity selecao = Telas.esperarTela(home, PontoProducaoSelecaoActivity.class);
        ViewGroup pontos = selecao.findViewById(R.id.recycler_view_activity_ponto_producao_selecao);
        Telas.esperar(() -> Telas.textos(pontos).contains("BAR"));
        for (int i = 0; i < pontos.getChildCount(); i++) {
            // Every row showing BAR is tapped, which here is one row.
            if (Telas.textos(pontos.getChildAt(i)).contains("BAR")) pontos.getChildAt(i).performClick();
        }
        ChatActivity chat = Telas.esperarTela(selecao, ChatActivity.class);

        JsonObject enviada = enviar(chat, "Capricha no gelo");
        assertEquals(1, enviada.get("idPontoProducaoDestinatario").getAsLong());
        assertEquals(7, enviada.get("idConta").getAsLong());
        // Exactly one line reaches the point. It joins the point, the table, a further field and
        // the stored sender name, then the text after a colon.
        assertEquals(Arrays.asList("BAR | Mesa 7 | 1 | Ana Garçom: Capricha no gelo"), servidor.estado.mensagensPontoProducao);
    }
}
