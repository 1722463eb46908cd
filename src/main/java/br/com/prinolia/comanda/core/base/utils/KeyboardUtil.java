/*
 * One lazily created instance keeps a five-flag array that tracks progress through a fixed
 * hardware key sequence, fed one key at a time to checkCommandBack. The same instance clears
 * launch data and then opens MainActivity, and it shows or hides the soft keyboard after a 300 ms
 * delay posted on the given view.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import br.com.prinolia.comanda.core.main.MainActivity;

public class KeyboardUtil {

    private static KeyboardUtil instance;
    /**
     * Progress flags for checkCommandBack; index i is set once step i of the sequence has been
     * seen in order.
     */
    private final boolean[] teclasPressionadas = new boolean[5];

    private KeyboardUtil() { }

    /**
     * Retorna uma instancia completa da classe responsavel por executar algumacoes a partir de
     * Teclas do hardware do Teclado
     */
    public static KeyboardUtil getInstance() {
        if (instance == null) {
            instance = new KeyboardUtil();
        }

        return instance;
    }

    /**
     * Verifica se a sequencia de teclas foi apertada por completo
     */
    public boolean checkCommandBack(int keyCode) {
        // The sequence is backslash, Y, right bracket, W, left bracket, and each key is accepted
        // only when all earlier flags are set and no later ones. Any other key clears all flags
        // without counting as a new start: pressing backslash twice leaves nothing set, so the
        // next key must be backslash again.
        if (keyCode == KeyEvent.KEYCODE_BACKSLASH && !teclasPressionadas[0] && !teclasPressionadas[1] && !teclasPressionadas[2] && !teclasPressionadas[3] && !teclasPressionadas[4]) {
            teclasPressionadas[0] = true;

        } else if (keyCode == KeyEvent.KEYCODE_Y && teclasPressionadas[0] && !teclasPressionadas[1] && !teclasPressionadas[2] && !teclasPressionadas[3] && !teclasPressionadas[4]) {
            teclasPressionadas[1] = true;

        } else if (keyCode == KeyEvent.KEYCODE_RIGHT_BRACKET && teclasPressionadas[0] && teclasPressionadas[1] && !teclasPressionadas[2] && !teclasPressionadas[3] && !teclasPressionadas[4]) {
            teclasPressionadas[2] = true;

        } else if (keyCode == KeyEvent.KEYCODE_W && teclasPressionadas[0] && teclasPressionadas[1] && teclasPressionadas[2] && !teclasPressionadas[3] && !teclasPressionadas[4]) {
            teclasPressionadas[3] = true;

        } else if (keyCode == KeyEvent.KEYCODE_LEFT_BRACKET && teclasPressionadas[0] && teclasPressionadas[1] && teclasPressionadas[2] && teclasPressionadas[3] && !teclasPressionadas[4]) {
            // Completing the sequence also clears the flags, so the next press starts over.
            resetarVariaveis();
            return true;

        } else {
            resetarVariaveis();
        }

        return false;
    }

    /**
     * Reseta os valores de teclas Verificadas pelo metodo checkCommandBack
     */
    private void resetarVariaveis() {
        for (int i = 0; i < teclasPressionadas.length; i++)
            teclasPressionadas[i] = false;
    }

    /**
     * redireciona o usuario para a tela principal
     */
    public void acessarTelaPrincipal(Context context) {
        if (context == null) return;

        // Launch data in AppHelper is cleared before MainActivity is started; a null context skips
        // both.
        AppHelper.getInstance().limparDadosLancamento();

        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public void ocultarTeclado(Context context, View currentFocus) {
        if (context == null || currentFocus == null) return;

        // Aguarda um tempo antes de esconder o teclado
        currentFocus.postDelayed(() -> {
            // HIDE_IMPLICIT_ONLY hides the keyboard only when the user did not explicitly open it.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 300);
    }

    /**
     * Método responsavel por exibir o Teclado do Dispositivo
     */
    public void exibirTeclado(Context context, View viewPermanecerTeclado) {
        if (context == null || viewPermanecerTeclado == null) return;

        viewPermanecerTeclado.postDelayed(() -> {
            if (!viewPermanecerTeclado.hasFocus()) {
                // showSoftInput acts on the view that holds focus, so focus is requested first
                // when the view lacks it.
                viewPermanecerTeclado.requestFocus();
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(viewPermanecerTeclado, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
    }

}
