/*
 * Robolectric test that links the first customer of the simulated server's state to account 101,
 * turns on the card sale module and the customer-details option, logs in as operator 1 and opens
 * that account's menu from the map. It checks that the details icon is visible, clicks it, waits
 * until the details dialog fragment is showing, and then compares all the texts of its window in
 * order.
 */
package br.com.prinolia.comanda.cliente;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.mapa.conta.MenusDoMapa;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServidorSimulado;

/** The customer of a card, as the door registration leaves it on the server, seen from the card's menu. */
@RunWith(RobolectricTestRunner.class)
public class DetalhesClienteTest {

    /**
     * A new instance is built and started in iniciar and stopped in parar, so each test runs
     * against its own server state.
     */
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
    public void mostraOClienteDoCartao() {
        servidor.estado.conta(101).cliente = servidor.estado.clientes.get(0);
        PreferencesUtil.putListString("modulos_venda", Arrays.asList("Cartão"));
        PreferencesUtil.putBoolean("detalhes_cliente", true);
        Activity main = Sessao.entrar(servidor, 1, "123");
        DialogFragment menu = MenusDoMapa.abrirConta(main, 101, "MenuContaAbertaDialogFragment");
        View icone = menu.getDialog().findViewById(R.id.image_view_dialog_menu_conta_aberta_detalhes_cliente);
        assertEquals(View.VISIBLE, icone.getVisibility());
        icone.performClick();
        // One-element array, because the lambda can only capture effectively final locals; it lets
        // the lambda store the fragment it finds for the assertion after the wait.
        DialogFragment[] detalhes = {null};
        // Polls until the fragment is attached under its tag and its dialog exists and is showing;
        // getDialog is checked for null first, so isShowing is never called before the dialog is
        // created.
        Telas.esperar(() -> (detalhes[0] = (DialogFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(DetalhesClienteDialogFragment.TAG)) != null
                && detalhes[0].getDialog() != null && detalhes[0].getDialog().isShowing());
        // The expected list runs from the title through the customer fields in on-screen order and
        // ends with the button label, so any change in field order fails here.
        assertEquals(Arrays.asList("Detalhes do cliente", "Maria Souza", "123456789", "123.456.789-09", "(11) 9988-7766", "20/05/1990", "OK"),
                Telas.textos(detalhes[0].getDialog().getWindow().getDecorView()));
    }
}
