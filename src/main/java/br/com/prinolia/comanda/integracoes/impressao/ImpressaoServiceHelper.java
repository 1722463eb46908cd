/*
 * Runs print jobs for screens and reports each result through one LiveData per content type. A
 * call first claims a device-wide in-progress flag, shows a loading dialog, asks the injected
 * service for an observable, and forwards every resource it emits to the matching LiveData. The
 * flag is released once a non-loading resource arrives, so a second print started meanwhile is
 * ignored. The static builder turns data and an error description into either a success or an
 * exception resource.
 */
package br.com.prinolia.comanda.integracoes.impressao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.ImageUtil;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.integracoes.impressao.model.ResultadoImpressao;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImpressaoServiceHelper {

    @Inject
    public IImpressaoService impressaoService;

    public ImpressaoServiceHelper() {
        // Fills the public service field from the injection component; the field is null until
        // this runs.
        Injector.getInstance().getServiceInfraComponent().inject(this);
    }

    public LiveData<Resource<ResultadoImpressao<String>>> observerImpressaoTexto() {
        // Created lazily so that observers and print calls share the same instance whichever runs
        // first.
        if (impressaoLiveDataTexto == null) {
            impressaoLiveDataTexto = new MutableLiveData<>();
        }
        return impressaoLiveDataTexto;
    }

    public LiveData<Resource<ResultadoImpressao<Bitmap>>> observerImpressaoBitmap() {
        if (impressaoLiveDataBitmap == null) {
            impressaoLiveDataBitmap = new MutableLiveData<>();
        }
        return impressaoLiveDataBitmap;
    }

    /**
     * @description realizar comunicação com o observer para informar que foi impresso o texto.
     */
    public void imprimir(Context context, String texto) {
        // Drops the request while another print holds the device flag, so double taps do not queue
        // a second job.
        if (ImpressoraDevice.isImpressaoEmAndamento())
            return;

        ImpressoraDevice.setImpressaoEmAndamento(true);
        // The context must be an Activity, or this cast throws.
        ComandaLoading.displayLoading(((Activity) context), "Imprimindo...");

        if (impressaoLiveDataTexto == null) {
            impressaoLiveDataTexto = new MutableLiveData<>();
        }

        // The listener is registered before notifyResource is called, so it exists before anything
        // is pushed.
        ObservableResource<ResultadoImpressao<String>> instanceObservableResource = impressaoService.imprimir(context, texto);
        instanceObservableResource.observerResourceNotLoading(new ResourceListener<ResultadoImpressao<String>>() {
            @Override
            public void notify(Resource<ResultadoImpressao<String>> resource) {
                // postValue hands the value to the main thread, so this works from whichever
                // thread notifies.
                impressaoLiveDataTexto.postValue(resource);
                // Only a finished resource, success or error, frees the device for the next print.
                if (!resource.isLoading()) {
                    ImpressoraDevice.setImpressaoEmAndamento(false);
                }
            }
        });
        instanceObservableResource.notifyResource();
    }

    /**
     * @description realizar comunicação com o observer para informar que foi impresso o bitmap.
     */
    public void imprimir(Context context, Bitmap bitmap) {
        if (ImpressoraDevice.isImpressaoEmAndamento())
            return;

        ImpressoraDevice.setImpressaoEmAndamento(true);
        ComandaLoading.displayLoading(((Activity) context), "Imprimindo...");

        if (impressaoLiveDataBitmap == null) {
            impressaoLiveDataBitmap = new MutableLiveData<>();
        }
        // Reads white from resources; API 23 and later use Context.getColor, older versions the
        // Resources method.
        int color = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = GlobalApplication.getAppContext().getColor(R.color.white);
        } else {
            color = GlobalApplication.getAppContext().getResources().getColor(R.color.white);
        }
        // The bitmap background is recolored to white before it is sent to the printer.
        bitmap = ImageUtil.modifyColorBackgroundBitmap(bitmap, color);
        ObservableResource<ResultadoImpressao<Bitmap>> instanceObservableResource = impressaoService.imprimir(context, bitmap);
        instanceObservableResource.observerResourceNotLoading(new ResourceListener<ResultadoImpressao<Bitmap>>() {
            @Override
            public void notify(Resource<ResultadoImpressao<Bitmap>> resource) {
                impressaoLiveDataBitmap.postValue(resource);
                if (!resource.isLoading()) {
                    ImpressoraDevice.setImpressaoEmAndamento(false);
                }
            }
        });
        instanceObservableResource.notifyResource();
    }

    /**
     * Lazily created holders shared by the observer getters and the matching print calls.
     */
    private MutableLiveData<Resource<ResultadoImpressao<String>>> impressaoLiveDataTexto;
    private MutableLiveData<Resource<ResultadoImpressao<Bitmap>>> impressaoLiveDataBitmap;

    /**
     * Always attaches the data; descricaoErro must not be null, or isEmpty throws.
     */
    public static <T> Resource<ResultadoImpressao<T>> retornarObserver(T data, String descricaoErro) {
        ResultadoImpressao<T> resultadoImpressao = new ResultadoImpressao<>();
        resultadoImpressao.setData(data);
        // A non-empty description gives an exception resource, e.g. "sem papel" becomes "Não foi
        // possível realizar impressão!\n\nsem papel" with the data still attached; an empty one
        // gives success.
        if (!descricaoErro.isEmpty()) {
            String mensagem = new StringBuilder().append("Não foi possível realizar impressão!\n\n").append(descricaoErro).toString();
            List<ResourceException> list = new ArrayList<>();
            list.add(ResourceException.error(mensagem));
            Resource<ResultadoImpressao<T>> exception = Resource.exception(list);
            exception.setData(resultadoImpressao);
            return exception;
        } else {
            return Resource.success(resultadoImpressao);
        }
    }
}
