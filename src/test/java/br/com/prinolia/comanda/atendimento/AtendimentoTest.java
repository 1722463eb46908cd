package br.com.prinolia.comanda.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.lancamento.atendente.AtendenteDialogFragment;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.mapa.conta.MenusDoMapa;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.EstadoRestaurante;
import standin.ServidorSimulado;

/** Counter service (the "Atendimento" tab), with the pending sale "Viagem Pedro" (coupon 1001) on the server. */
@RunWith(RobolectricTestRunner.class)
public class AtendimentoTest {

    private ServidorSimulado servidor;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("modulos_venda", new HashSet<>(Arrays.asList("Mesa", "Atendimento"))).commit();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    private RecyclerView abrirAtendimento(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_activity_main)).setSelectedItemId(R.id.navigation_main_atendimento);
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        Telas.esperar(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AtendimentoFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        RecyclerView lista = host.getChildFragmentManager().getPrimaryNavigationFragment().getView().findViewById(R.id.recycler_view_fragment_main_atendimento);
        Telas.esperar(() -> lista.getChildCount() > 0);
        return lista;
    }

    @Test
    public void listaERenomeiaOAtendimentoPendente() {
        RecyclerView lista = abrirAtendimento(Sessao.entrar(servidor, 2, "456"));
        EstadoRestaurante.Conta pendente = servidor.estado.balcaoPendente.values().iterator().next();
        assertEquals(Arrays.asList(String.valueOf(pendente.cupom), "Viagem Pedro"), Telas.textos(lista).subList(0, 2));
        lista.getChildAt(0).findViewById(R.id.image_view_layout_item_fragment_main_atendimento_conta_icon_edicao).performClick();
        Dialog nome = ShadowDialog.getLatestDialog();
        ((EditText) nome.findViewById(R.id.edit_text_dialog_nome_balcao_pendente_nome)).setText("Pedro viagem 2");
        nome.findViewById(R.id.button_dialog_nome_balcao_pendente_selecionar).performClick();
        Telas.esperar(() -> Telas.textos(lista).contains("PEDRO VIAGEM 2"));
        assertEquals("PEDRO VIAGEM 2", pendente.nomeBalcaoPendente);
    }

    @Test
    public void deslizarNaListaFiltradaRenomeiaOAtendimentoMostrado() throws Exception {
        EstadoRestaurante.Conta pedro = servidor.estado.balcaoPendente.values().iterator().next();
        EstadoRestaurante.Conta ana = new EstadoRestaurante.Conta();
        ana.cupom = pedro.cupom + 1;
        ana.numero = -ana.cupom;
        ana.modo = "Balcão";
        ana.nomeBalcaoPendente = "Ana Mesa";
        servidor.estado.lancar(ana, 202, 1, "", true);
        servidor.estado.balcaoPendente.put(ana.cupom, ana);
        RecyclerView lista = abrirAtendimento(Sessao.entrar(servidor, 2, "456"));
        ((SearchView) lista.getRootView().findViewById(R.id.search_view_fragment_main_atendimento)).setQuery("pedro", false);
        Telas.esperar(() -> Telas.textos(lista).contains("Viagem Pedro") && !Telas.textos(lista).contains("Ana Mesa"));
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(lista.getItemDecorationAt(lista.getItemDecorationCount() - 1)))
                .onSwiped(lista.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        Dialog nome = ShadowDialog.getLatestDialog();
        ((EditText) nome.findViewById(R.id.edit_text_dialog_nome_balcao_pendente_nome)).setText("Pedro Varanda");
        nome.findViewById(R.id.button_dialog_nome_balcao_pendente_selecionar).performClick();
        Telas.esperar(() -> "PEDRO VARANDA".equals(pedro.nomeBalcaoPendente));
        assertEquals("Ana Mesa", ana.nomeBalcaoPendente);
    }

    @Test
    public void retomaOAtendimentoPendenteNoTerminalESalvaDeNovoComONomeDoCliente() {
        Activity main = Sessao.entrar(servidor, 2, "456");
        RecyclerView lista = abrirAtendimento(main);
        EstadoRestaurante.Conta pendente = servidor.estado.balcaoPendente.values().iterator().next();
        lista.getChildAt(0).performClick();
        LancamentoActivity lancamento = Telas.esperarTela(main, LancamentoActivity.class);
        assertEquals(Arrays.asList("Atendimento", "Viagem Pedro"), Telas.textos(lancamento.getWindow().getDecorView()).subList(0, 2));
        assertEquals(pendente, servidor.estado.conta(-1));
        assertTrue(servidor.estado.balcaoPendente.isEmpty());

        // Saving it again offers the customer's name it was saved under; the server holds it pending again.
        lancamento.findViewById(R.id.button_fragment_conferencia_salvar).performClick();
        Telas.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edit_text_dialog_nome_balcao_pendente_nome) != null);
        Dialog nome = ShadowDialog.getLatestDialog();
        assertEquals("VIAGEM PEDRO", ((EditText) nome.findViewById(R.id.edit_text_dialog_nome_balcao_pendente_nome)).getText().toString());
        Telas.esperar(() -> nome.findViewById(R.id.button_dialog_nome_balcao_pendente_selecionar).performClick());
        Telas.esperar(() -> servidor.estado.balcaoPendente.size() == 1);
        assertEquals("VIAGEM PEDRO", pendente.nomeBalcaoPendente);
        assertEquals(pendente, servidor.estado.balcaoPendente.values().iterator().next());
        assertTrue(servidor.estado.conta(-1) == null);
        Telas.esperar(() -> Telas.textos(lista).contains("VIAGEM PEDRO"));
    }

    @Test
    public void excluiOAtendimentoPendente() {
        Activity main = Sessao.entrar(servidor, 2, "456");
        RecyclerView lista = abrirAtendimento(main);
        lista.getChildAt(0).findViewById(R.id.image_view_layout_item_fragment_main_atendimento_conta_icon_lixeira).performClick();
        Dialog confirmacao = MenusDoMapa.mensagem();
        assertTrue(Telas.textos(confirmacao.getWindow().getDecorView()).contains("Tem certeza que deseja excluir este lançamento?"));
        MenusDoMapa.tocar(confirmacao.getWindow().getDecorView(), "SIM");
        Telas.esperar(() -> Telas.textos(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Motivo do cancelamento"));
        Dialog motivo = ShadowDialog.getLatestDialog();
        ListView motivos = motivo.findViewById(R.id.list_view_dialog_motivo_cancelamento);
        motivos.performItemClick(motivos.getChildAt(0), 0, 0);
        MenusDoMapa.tocar(motivo.getWindow().getDecorView(), "Selecionar");
        Telas.esperar(() -> "Excluido com sucesso".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(servidor.estado.balcaoPendente.isEmpty());
        assertTrue(servidor.estado.conta(-1) == null || servidor.estado.conta(-1).itens.isEmpty());
        Telas.esperar(() -> lista.getChildCount() == 0);
    }

    @Test
    public void novoAtendimentoComAtendenteEscolhidoESalvoComoPendente() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("solicitar_atendente", true).commit();
        Activity main = Sessao.entrar(servidor, 2, "456");
        RecyclerView lista = abrirAtendimento(main);
        shadowOf(main).clickMenuItem(R.id.item_activity_main_atendimento_add);
        LancamentoActivity lancamento = Telas.esperarTela(main, LancamentoActivity.class);
        Telas.esperar(() -> lancamento.getSupportFragmentManager().findFragmentByTag(AtendenteDialogFragment.TAG) != null);
        DialogFragment atendentes = (DialogFragment) lancamento.getSupportFragmentManager().findFragmentByTag(AtendenteDialogFragment.TAG);
        Telas.esperar(() -> atendentes.getDialog() != null && Telas.textos(atendentes.getDialog().getWindow().getDecorView()).contains("Ana Garçom"));
        assertTrue(MenusDoMapa.tocar(atendentes.getDialog().getWindow().getDecorView(), "Ana Garçom"));
        assertEquals("Ana Garçom", ConfiguracoesService.getInstance().getLancamento().getUltimoAtendente().getNomeFuncionario());

        Telas.esperar(() -> Telas.textos(lancamento.getWindow().getDecorView()).contains("Coca-Cola lata"));
        assertTrue(MenusDoMapa.tocar(lancamento.getWindow().getDecorView(), "Coca-Cola lata"));
        lancamento.findViewById(R.id.button_fragment_conferencia_salvar).performClick();
        Dialog nome = ShadowDialog.getLatestDialog();
        ((EditText) nome.findViewById(R.id.edit_text_dialog_nome_balcao_pendente_nome)).setText("Mesa da Ju");
        nome.findViewById(R.id.button_dialog_nome_balcao_pendente_selecionar).performClick();
        Telas.esperar(() -> servidor.estado.balcaoPendente.size() == 2);
        EstadoRestaurante.Conta salvo = new ArrayList<>(servidor.estado.balcaoPendente.values()).get(1);
        assertEquals("MESA DA JU", salvo.nomeBalcaoPendente);
        assertEquals("Coca-Cola lata", salvo.itens.get(0).nome);
        assertTrue(servidor.estado.conta(-1) == null);
        Telas.esperar(() -> Telas.textos(lista).contains("MESA DA JU"));
    }
}
