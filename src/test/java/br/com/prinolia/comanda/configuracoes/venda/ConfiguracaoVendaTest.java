package br.com.prinolia.comanda.configuracoes.venda;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.Telas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * NFC screen: the home screen always removes its card, so nothing opens it; started
 * directly, it opens and a read reports the device's own answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracaoVendaTest {

    @Test
    public void aTelaNfcAbreEALeituraRespondeNaoImplementado() {
        ConfiguracaoVendaActivity tela = Robolectric.buildActivity(ConfiguracaoVendaActivity.class).setup().get();
        tela.findViewById(R.id.card_view_activity_configuracao_venda_ler_nfc).performClick();
        Telas.esperar(() -> Telas.textoDoDialogo().contains("Não implementado!"));
    }
}
