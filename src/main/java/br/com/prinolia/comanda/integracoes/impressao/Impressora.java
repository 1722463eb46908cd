/*
 * Produces an observable print result for text or a bitmap, with the input wrapped in a result
 * object. Each method builds an observable already holding an exception resource that carries one
 * error message and returns it without notifying. Callers such as the helper must call
 * notifyResource to deliver it.
 */
package br.com.prinolia.comanda.integracoes.impressao;

import android.content.Context;
import android.graphics.Bitmap;

import br.com.prinolia.comanda.integracoes.impressao.model.ResultadoImpressao;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;

import java.util.ArrayList;
import java.util.List;

public class Impressora {

    public ObservableResource<ResultadoImpressao<String>> imprimirTexto(Context context, String texto) {
        ObservableResource<ResultadoImpressao<String>> instanceObservableResource = new ObservableResource<>();
        ResultadoImpressao<String> resultadoImpressao = new ResultadoImpressao<>();
        resultadoImpressao.setData(texto);

        List<ResourceException> resourceExceptionList = new ArrayList<>();
        ResourceException resourceException = ResourceException.error("Impressão não implementado!");
        resourceExceptionList.add(resourceException);
        // The resource is set but not pushed; delivery waits for the caller's notifyResource.
        instanceObservableResource.setResource(Resource.exception(resourceExceptionList));
        return instanceObservableResource;
    }

    public ObservableResource<ResultadoImpressao<Bitmap>> imprimirBitmap(Context context, Bitmap imagem) {
        ObservableResource<ResultadoImpressao<Bitmap>> instanceObservableResource = new ObservableResource<>();
        ResultadoImpressao<Bitmap> resultadoImpressao = new ResultadoImpressao<>();
        resultadoImpressao.setData(imagem);

        List<ResourceException> resourceExceptionList = new ArrayList<>();
        ResourceException resourceException = ResourceException.error("Impressão não implementado!");
        resourceExceptionList.add(resourceException);
        // Same pattern as the text path: one error in a list, set on the observable and left for
        // the caller to notify.
        instanceObservableResource.setResource(Resource.exception(resourceExceptionList));
        return instanceObservableResource;
    }
}
