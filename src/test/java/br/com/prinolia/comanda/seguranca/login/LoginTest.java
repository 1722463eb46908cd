/*
 * Robolectric tests of LoginActivity against a ServidorSimulado. iniciar only builds the server;
 * abrir sets the service version before starting it, because the version decides which login flow
 * the screen shows. escolher opens a field's list dialog and taps an item, and entrar types a
 * password, taps Entrar and waits for the app's message.
 */
package br.com.prinolia.comanda.seguranca.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Sessao;
import br.com.prinolia.comanda.Telas;
import br.com.prinolia.comanda.core.main.MainActivity;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ServidorSimulado;

/** Log in: operators, password checks, remember me, legacy module and sector, routing; log off. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ServidorSimulado servidor;

    @Before
    public void iniciar() throws Exception {
        servidor = new ServidorSimulado();
    }

    @After
    public void parar() throws Exception {
        servidor.stop();
    }

    private LoginActivity abrir(String versao) throws Exception {
        // versaoServico has to be set before start so that the server reports that version from
        // its first reply.
        servidor.versaoServico = versao;
        servidor.start();
        return Sessao.iniciar(servidor);
    }

    /** The shown dialog whose texts include the given one (a loading may come and go above the list). */
    private static Dialog dialogoCom(String texto) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Returns the first showing dialog whose texts include the given one.
            if (d.isShowing() && Telas.textos(d.getWindow().getDecorView()).contains(texto)) {
                return d;
            }
        }
        return null;
    }

    /** Opens a field's list (operators, modules, sectors) and taps the item. */
    private static void escolher(Activity tela, int campo, String item) {
        tela.findViewById(campo).performClick();
        try {
            Telas.esperar(() -> dialogoCom(item) != null);
        } catch (AssertionError e) {
            // The new error adds the text of the last dialog, so a failure shows what appeared
            // instead of the item.
            throw new AssertionError(item + " não apareceu; último diálogo: " + Telas.textoDoDialogo());
        }
        Dialog lista = dialogoCom(item);
        assertTrue(Telas.tocar(lista.findViewById(R.id.rvConteudo), item));
        // Waits for the list to close so that the next step does not act while the dialog is still
        // open.
        Telas.esperar(() -> !lista.isShowing());
    }

    private static void entrar(Activity tela, String senha, String mensagem) {
        ((EditText) tela.findViewById(R.id.etSenha)).setText(senha);
        tela.findViewById(R.id.btEntrar).performClick();
        Telas.esperar(() -> Telas.textoDoDialogo().contains(mensagem));
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    @Test
    public void semOperadorSemSenhaOuComSenhaErradaOLoginMostraOMotivo() throws Exception {
        LoginActivity tela = abrir("2.30.01");
        // The checks run in this order: missing operator first, then empty password, then wrong
        // password.
        entrar(tela, "", "Selecione um operador.");
        escolher(tela, R.id.etOperador, "Ana Garçom");
        assertEquals("Ana Garçom", texto(tela, R.id.etOperador));
        entrar(tela, "", "Informe uma senha válida.");
        entrar(tela, "999", "Senha inválida.");
    }

    @Test
    public void naVersaoNovaOLoginParaNaRecusaDoLicenciadorELembraOOperador() throws Exception {
        LoginActivity tela = abrir("2.30.01");
        escolher(tela, R.id.etOperador, "Ana Garçom");
        ((CheckBox) tela.findViewById(R.id.cbLembrarMe)).setChecked(true);
        entrar(tela, "123", "Não foi possível validar licença.");
        // The license refusal stops the login, so no new screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A fresh LoginActivity shows the operator and password saved because "remember me" was
        // ticked.
        LoginActivity outra = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Ana Garçom", texto(outra, R.id.etOperador));
        assertEquals("123", texto(outra, R.id.etSenha));
    }

    @Test
    public void naVersaoAntigaOModuloEOSetorVemDoServidorEOLoginAbreAHomeAntiga() throws Exception {
        LoginActivity tela = abrir("2.28.08");
        // With the older service version, the module field is shown on the login screen.
        assertEquals(View.VISIBLE, tela.findViewById(R.id.etModulo).getVisibility());
        escolher(tela, R.id.etModulo, "Mesa");
        escolher(tela, R.id.etSetor, "Varanda");
        escolher(tela, R.id.etOperador, "Bruno Caixa");
        ((EditText) tela.findViewById(R.id.etSenha)).setText("456");
        tela.findViewById(R.id.btEntrar).performClick();
        Telas.esperarTela(tela, MainAntigaActivity.class);
        // The chosen module is shown in upper case after the login.
        assertEquals("MESA", texto(tela, R.id.etModulo));
        assertEquals("Varanda", texto(tela, R.id.etSetor));
    }

    @Test
    public void sairDaTelaPrincipalVoltaAoLogin() throws Exception {
        // This test does not use abrir, so it starts the server itself before logging in.
        servidor.start();
        MainActivity principal = (MainActivity) Sessao.entrar(servidor, 1, "123");
        NavigationView gaveta = principal.findViewById(R.id.navigation_view_activity_main_drawer);
        // The logoff menu item opens a confirmation dialog, and its button returns to
        // LoginActivity and finishes the main screen.
        gaveta.getMenu().performIdentifierAction(R.id.navigation_main_logoff, 0);
        Telas.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_deseja_sair_selecionar) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_deseja_sair_selecionar).performClick();
        Telas.esperarTela(principal, LoginActivity.class);
        assertTrue(principal.isFinishing());
    }
}
