/*
 * Callbacks that report the outcome of an account-blocking request: success, a typed alert, or a
 * loading message.
 */
package br.com.prinolia.comanda.mapa.conta;

import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public interface OnDataBloquearContaListener {

    void sucesso();

    void alerta(String titulo, String mensagem, TipoMensagem tipo);

    void loading(String msg);
}
