/*
 * Callback through which the wallet dialog hands the tapped integration to its host.
 */
package br.com.prinolia.comanda.pagamento.qrcode.carteiradigital;

import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;

public interface OnCarteiraDigitalListener {
    void integracaoSelecionada(IntegracaoCarteiraDigital integracao);
}
