/*
 * Opens the system status screen from the settings screen after setting the simulated server's
 * host as the IP. It checks that the services grid shows the services the server reports, with a
 * stopped one as the last card carrying an Iniciar button. Clicking Iniciar and answering SIM in
 * the confirmation dialog must remove Iniciar from the grid and record one restart, for ApiFiscal,
 * on the server. rolarAteOFim scrolls and lays out the grid so that the last card's view exists
 * before its texts are read.
 */
package br.com.prinolia.comanda.sistema.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.IniciarApp;
import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ServidorSimulado;

/** System status: the services grid from the gateway, and a restart. */
@RunWith(RobolectricTestRunner.class)
public class SistemaStatusTest {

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

    private static java.util.List<String> rolarAteOFim(RecyclerView grade) {
        // Scrolls to the last adapter position, or to 0 while no adapter is set, because the
        // waiting condition may run before the data arrives.
        grade.scrollToPosition(grade.getAdapter() == null ? 0 : grade.getAdapter().getItemCount() - 1);
        // Measuring and laying out again at the grid's current size makes RecyclerView bind the
        // views for the new position at once, so Telas.textos can see the last card without
        // waiting for a frame.
        grade.measure(View.MeasureSpec.makeMeasureSpec(grade.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(grade.getHeight(), View.MeasureSpec.EXACTLY));
        grade.layout(grade.getLeft(), grade.getTop(), grade.getRight(), grade.getBottom());
        return Telas.textos(grade);
    }

    @Test
    public void aGradeMostraOsServicosDoGatewayEReiniciarUmServicoParadoOPoeEmExecucao() {
        android.app.Activity config = IniciarApp.iniciar(null, null);
        config.findViewById(R.id.constraint_layout_activity_sistema_config_ip).performClick();
        Dialog ip = ShadowDialog.getLatestDialog();
        ((EditText) ip.findViewById(R.id.edit_text_dialog_obter_valor_generico)).setText(servidor.host);
        ip.findViewById(R.id.button_dialog_obter_valor_generico_confirmar).performClick();
        config.findViewById(R.id.button_activity_sistema_config_status).performClick();
        SistemaStatusActivity tela = Telas.esperarTela(config, SistemaStatusActivity.class);
        RecyclerView grade = tela.findViewById(R.id.recycler_view_activity_sistema_status);
        // The first services must show before any scrolling, so that the grid has data to scroll
        // through.
        Telas.esperar(() -> Telas.textos(grade).containsAll(Arrays.asList("API Gateway", "Serviço de Integração")));
        // the stopped service is the last card: the user scrolls down to it
        Telas.esperar(() -> rolarAteOFim(grade).containsAll(Arrays.asList("API Fiscal", "Serviço parado", "Iniciar")));

        View cartao = grade.findViewHolderForAdapterPosition(grade.getAdapter().getItemCount() - 1).itemView;
        // The restart button's text colour must differ from the card's background colour, so that
        // its label does not blend into the stopped card.
        assertNotEquals(((androidx.cardview.widget.CardView) cartao).getCardBackgroundColor().getDefaultColor(), ((android.widget.TextView) cartao.findViewById(R.id.button_fragment_sistema_status_produto_reiniciar)).getCurrentTextColor());
        assertTrue(Telas.clicar(grade, "Iniciar"));
        Telas.esperar(() -> Telas.textoDoDialogo().contains("Deseja reiniciar os serviços da Comanda?"));
        assertTrue(Telas.clicar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "SIM"));
        Telas.esperar(() -> rolarAteOFim(grade).contains("API Fiscal") && !Telas.textos(grade).contains("Iniciar"));
        // The server received exactly one restart, named by the service key ApiFiscal rather than
        // the display name "API Fiscal".
        assertEquals(Arrays.asList("ApiFiscal"), servidor.estado.reinicios);
    }
}
