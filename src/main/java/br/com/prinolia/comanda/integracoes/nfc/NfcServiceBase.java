/*
 * Base for NFC services. The public read and write methods delegate to abstract hooks that
 * subclasses supply, and the app context is taken from the global application. The shared helper
 * returns an empty observable at once and, three seconds later on a new thread, sets an error
 * resource and notifies it, which ends a waiting loading state.
 */
package br.com.prinolia.comanda.integracoes.nfc;

import android.content.Context;

import br.com.prinolia.comanda.core.base.GlobalApplication;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;

public abstract class NfcServiceBase implements INfcService {

    public NfcServiceBase() {

    }

    @Override
    public ObservableResource<String> lerCartaoNfc() {
        // Delegates to the subclass hook without adding logic.
        return efetuarLeituraDados();
    }

    @Override
    public ObservableResource<String> escreverCartaoNfc(String dadosEscrita) {
        return efetuarEscritaDados(dadosEscrita);
    }

    abstract ObservableResource<String> efetuarLeituraDados();

    abstract ObservableResource<String> efetuarEscritaDados(String dadosEscrita);

    public Context getContext() {
        return GlobalApplication.getAppContext();
    }

    abstract void dispose();

    ObservableResource<String> naoImplementado() {
        // Returned empty; observers should register before the background thread notifies after
        // 3000 ms.
        ObservableResource<String> stringObservableResource = new ObservableResource<>();
        //Responsável por parar o loading apos um tempo de espera.
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(3000);
                //parar loading.
                stringObservableResource.setResource(Resource.exception("Não implementado!"));
                // Runs on the background thread, so listeners are called off the main thread.
                stringObservableResource.notifyResource();
            } catch (Exception ex) {

            }
        });
        thread.start();
        return stringObservableResource;
    }
}
