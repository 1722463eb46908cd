/*
 * Device-specific NFC service; reading and writing both use the base's delayed error result, and
 * disposal does nothing.
 */
package br.com.prinolia.comanda.integracoes.nfc;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;

public class NfcService extends NfcServiceBase {

    /**
     * A compile-time flag set to false.
     */
    public static final boolean LER_TAG_NFC = false;

    @Override
    ObservableResource<String> efetuarLeituraDados() {
        return naoImplementado();
    }

    @Override
    ObservableResource<String> efetuarEscritaDados(String dadosEscrita) {
        return naoImplementado();
    }

    @Override
    void dispose() {

    }
}
