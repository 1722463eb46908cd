/*
 * Hands each print request to a fresh printer object and returns its observable unchanged.
 */
package br.com.prinolia.comanda.integracoes.impressao;

import android.content.Context;
import android.graphics.Bitmap;

import br.com.prinolia.comanda.integracoes.impressao.model.ResultadoImpressao;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;

public class ImpressaoService implements IImpressaoService {
    @Override
    public ObservableResource<ResultadoImpressao<String>> imprimir(Context context, String texto) {
        // A new printer is made for each call, so no state carries over between print jobs.
        return new Impressora().imprimirTexto(context, texto);
    }

    @Override
    public ObservableResource<ResultadoImpressao<Bitmap>> imprimir(Context context, Bitmap imagem) {
        return new Impressora().imprimirBitmap(context, imagem);
    }
}
