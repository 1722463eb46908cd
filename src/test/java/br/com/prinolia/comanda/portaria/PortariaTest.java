package br.com.prinolia.comanda.portaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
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
        PreferencesUtil.putListString("modulos_venda", Arrays.asList("Cartão"));
        Activity home = Sessao.entrar(servidor, 1, "123");
        Telas.esperar(() -> home.findViewById(R.id.card_view_fragment_main_home_portaria) != null);
        home.findViewById(R.id.card_view_fragment_main_home_portaria).performClick();
        return Telas.esperarTela(home, PortariaActivity.class);
    }

    private String consultarSaida(ControleSaidaActivity tela, String numero) {
        ((SearchView) tela.findViewById(R.id.search_view_activity_controle_saida_pesquisa)).setQuery(numero, false);
        tela.findViewById(R.id.image_view_activity_controle_saida_enter).performClick();
        TextView status = tela.findViewById(R.id.text_view_activity_controle_saida_status_pedido);
        Telas.esperar(() -> status.getText().length() > 0 && tela.findViewById(R.id.card_view_activity_controle_saida_status).getVisibility() == View.VISIBLE);
        String s = status.getText().toString();
        status.setText("");
        return s;
    }

    @Test
    public void controleDeSaidaMostraPagoAbertoOuSemMovimento() {
        Activity portaria = portaria();
        portaria.findViewById(R.id.card_view_activity_portaria_controle_saida).performClick();
        ControleSaidaActivity tela = Telas.esperarTela(portaria, ControleSaidaActivity.class);

        assertEquals("ABERTO", consultarSaida(tela, "101"));
        assertEquals("SEM MOVIMENTAÇÃO", consultarSaida(tela, "150"));
        servidor.estado.encerrar(servidor.estado.conta(101));
        assertEquals("PAGO", consultarSaida(tela, "101"));
    }
}
