package br.com.prinolia.comanda;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;
import br.com.prinolia.comanda.core.splash.SplashActivity;
import br.com.prinolia.comanda.sistema.config.SistemaConfigViewModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.ServidorSimulado;

/**
 * The start (README): launches SplashActivity as Android launches the launcher and lets the app go
 * as far as it goes by itself, against the stand-in server that it starts; prints the texts of the
 * screen it reaches and writes a PNG of it. Asserts nothing. With -Dip and -Dcoletor set, the server
 * settings are stored first, as the user would have saved them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IniciarApp {

    public static Activity iniciar(String ip, String coletor) {
        Telas.wifiConectado();
        if (ip != null) {
            PreferencesUtil.putBoolean("migracaoConfig", true);
            SistemaConfigViewModel configuracao = new SistemaConfigViewModel();
            configuracao.salvarIP(ip);
            configuracao.salvarCodigoColetor(coletor);
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity[] atual = {splash};
        Telas.esperar(() -> (atual[0] = Telas.seguir(atual[0])) != splash);
        return atual[0];
    }

    @Test
    public void iniciar() throws Exception {
        ServidorSimulado servidor = new ServidorSimulado();
        servidor.start();
        Activity tela = iniciar(System.getProperty("ip"), System.getProperty("coletor", "1"));
        View raiz = tela.getWindow().getDecorView();
        System.out.println("Tela: " + tela.getClass().getSimpleName());
        for (String texto : Telas.textos(raiz)) {
            System.out.println("  " + texto);
        }
        Bitmap imagem = Bitmap.createBitmap(Math.max(raiz.getWidth(), 1), Math.max(raiz.getHeight(), 1), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagem));
        File png = new File("target/inicio.png");
        try (FileOutputStream saida = new FileOutputStream(png)) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Imagem: " + png.getAbsolutePath());
        servidor.stop();
    }
}
