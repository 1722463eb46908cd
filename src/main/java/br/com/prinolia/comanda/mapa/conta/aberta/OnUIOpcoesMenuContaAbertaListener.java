/*
 * Callbacks a menu hands to the ViewModel's access checks: progress, success, or alert.
 */
package br.com.prinolia.comanda.mapa.conta.aberta;

import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public interface OnUIOpcoesMenuContaAbertaListener {

    void sucesso();
    void alerta(String titulo, String texto, TipoMensagem tipo);
    void loading(String mensagem);
}
