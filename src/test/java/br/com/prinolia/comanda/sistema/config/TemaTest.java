package br.com.prinolia.comanda.sistema.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import br.com.prinolia.comanda.IniciarApp;
import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ServidorSimulado;

/**
 * The theme choice of the server settings. A class of its own: the night mode recreates every
 * screen still open in the JVM, and the other server settings tests leave theirs open.
 */
@RunWith(RobolectricTestRunner.class)
public class TemaTest {

    private ServidorSimulado servidor;
    private SistemaConfigActivity tela;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
        servidor.start();
        tela = (SistemaConfigActivity) IniciarApp.iniciar(null, null);
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    @Test
    public void oTemaEscolhidoEAplicadoEGuardado() {
        tela.findViewById(R.id.constraint_layout_activity_sistema_config_tema).performClick();
        SistemaConfigTest.esperarDialogo("Claro");
        // the last theme is below the dialog's fold: the user scrolls down to it
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_dialog_tema)).scrollToPosition(2);
        SistemaConfigTest.esperarDialogo("Escuro");
        assertTrue(Telas.clicar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Escuro"));
        Telas.esperar(() -> "Escuro".equals(((TextView) tela.findViewById(R.id.text_view_activity_sistema_config_tema)).getText().toString()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(PreferencesUtil.getString("system_theme", "").contains("Escuro"));
        // the night mode recreates the screen, which now draws dark
        Activity recriada = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream().filter(SistemaConfigActivity.class::isInstance).findFirst().get();
        assertTrue(Color.luminance(((ColorDrawable) recriada.getWindow().getDecorView().getBackground()).getColor()) < 0.2f);
    }
}
