/*
 * Contract for sending text or a bitmap to a printer, each returning an observable resource that
 * carries the printed data.
 */
package br.com.prinolia.comanda.integracoes.impressao;

import android.content.Context;
import android.graphics.Bitmap;

import br.com.prinolia.comanda.integracoes.impressao.model.ResultadoImpressao;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;

public interface IImpressaoService {
    ObservableResource<ResultadoImpressao<String>> imprimir(Context context, String texto);

    ObservableResource<ResultadoImpressao<Bitmap>> imprimir(Context context, Bitmap imagem);
}
