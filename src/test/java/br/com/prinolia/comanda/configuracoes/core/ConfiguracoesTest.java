/*
 * Robolectric tests of the settings screen, reached through the main drawer after logging in as
 * operator 2. Setup opens the screen from the navigation menu, waits for ConfiguracoesActivity to
 * start and keeps its general preferences fragment, found by tag. One test toggles a preference,
 * leaves with back, and expects a success toast, a return to the main screen and the stored value.
 * The other keeps only the Atendimento sale module and expects leaving to show an offer warning
 * and start no activity.
 */
package br.com.prinolia.comanda.configuracoes.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.preference.PreferenceFragmentCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.main.MainActivity;

import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServidorSimulado;

/** App settings: saving on leaving, and the offer check that keeps a module the offer lacks. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesTest {

    private ServidorSimulado servidor;
    private ConfiguracoesActivity tela;
    private PreferenceFragmentCompat gerais;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
        MainActivity principal = (MainActivity) Sessao.entrar(servidor, 2, "456");
        ((NavigationView) principal.findViewById(R.id.navigation_view_activity_main_drawer)).getMenu()
                .performIdentifierAction(R.id.navigation_main_configuracoes, 0);
        tela = Telas.esperarTela(principal, ConfiguracoesActivity.class);
        // Found by tag, so a change to the fragment's tag makes this null and every test fails on
        // its first use.
        gerais = (PreferenceFragmentCompat) tela.getSupportFragmentManager().findFragmentByTag("ConfiguracoesGeraisFragment");
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void umaOpcaoMudadaESalvaAoSairEVoltaATelaPrincipal() {
        // The click toggles the stored boolean, and the last assertion reads it with default false
        // and expects true.
        gerais.findPreference("obrigar_conferencia_produtos").performClick();
        tela.onBackPressed();
        assertEquals("Configuração salva com sucesso.", ShadowToast.getTextOfLatestToast());
        Telas.esperarTela(tela, MainActivity.class);
        // isFinishing shows that the settings screen itself closed, not just that the main screen
        // was started on top of it.
        assertTrue(tela.isFinishing());
        assertTrue(PreferencesUtil.getBoolean("obrigar_conferencia_produtos", false));
    }

    @Test
    public void oModuloAtendimentoForaDaOfertaPrendeNaTelaAoSair() {
        gerais.findPreference("modulos_venda").performClick();
        AlertDialog modulos = ShadowAlertDialog.getLatestAlertDialog();
        // Waits for the three module rows to be laid out before clicking, because clicks on rows
        // that are not there yet would miss.
        Telas.esperar(() -> modulos.getListView().getChildCount() == 3);
        // After rows 1 and 2 are toggled and the positive button is pressed, the stored list is
        // expected to hold exactly Atendimento.
        shadowOf(modulos).clickOnItem(1);
        shadowOf(modulos).clickOnItem(2);
        modulos.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Telas.esperar(() -> !modulos.isShowing());
        assertEquals(Arrays.asList("Atendimento"), PreferencesUtil.getListString("modulos_venda", new java.util.ArrayList<>()));

        tela.onBackPressed();
        Telas.esperar(() -> Telas.textoDoDialogo().contains("Esta oferta não contém o módulo de Atendimento."));
        // With no next started activity, leaving was blocked, and the screen stays on the warning
        // instead of going back to the main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
