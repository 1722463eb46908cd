/*
 * Callbacks through which the closed-bill ViewModel hands the screen a payment bundle, an alert,
 * or a loading text.
 */
package br.com.prinolia.comanda.mapa.conta.fechada;

import android.os.Bundle;

import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public interface OnUIOpcoesMenuContaFechadaListener {
    void sucesso(Bundle bundle);

    void alerta(String titulo, String mensagem, TipoMensagem tipoMensagem);

    void loading(String mensagem);
}
