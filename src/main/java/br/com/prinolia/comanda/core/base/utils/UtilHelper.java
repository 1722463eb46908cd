/*
 * Selects the table or chair for the current order. Depending on whether chair-based entry is
 * enabled, the chair code or the delivery code becomes both the displayed entry number and the
 * selected order code, and the entry code becomes the current one.
 */
package br.com.prinolia.comanda.core.base.utils;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class UtilHelper {

    public static void selecionarMesaCartao(long cdCadeira, long codigoLancamento, long codigoEntrega) {
        String numEntrega;

        // Zero or negative chair codes become 0, so -5 yields "0" and 0.
        if(cdCadeira <= 0) {
            cdCadeira = 0L;
        }

        numEntrega = ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira() ?
                String.valueOf(cdCadeira) : String.valueOf(codigoEntrega);

        long codigoPedido = ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira() ?
                cdCadeira : codigoEntrega;

        AppHelper.getInstance().setNumEntregaNaMesa(numEntrega);
        LancamentoService.getInstance().setCodigoPedidoSelecionado(codigoPedido);
        LancamentoService.getInstance().setCodigoLancamentoAtual(codigoLancamento);
    }

}
