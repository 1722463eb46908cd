/*
 * Contract for reading and writing an NFC card, each returning an observable string result.
 */
package br.com.prinolia.comanda.integracoes.nfc;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;

public interface INfcService {
    ObservableResource<String> lerCartaoNfc();

    ObservableResource<String> escreverCartaoNfc(String dadosEscrita);
}
