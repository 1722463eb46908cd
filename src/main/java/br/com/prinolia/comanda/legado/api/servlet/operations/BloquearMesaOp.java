/*
 * Builds a GET request with action BloquearLancamento. It identifies the entry, the collector code
 * and the operating mode, all read from the configuration singletons when the object is
 * constructed.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class BloquearMesaOp extends BaseServlet  {

    public BloquearMesaOp (String endereco, String numeroMesa) {
        super (endereco, "GET");

        addParametro("action",      "BloquearLancamento");
        // In attendance mode, the current coupon number from LancamentoService replaces the
        // caller's table number. Otherwise numeroMesa is sent as given.
        addParametro("mesa",        ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() ? String.valueOf(LancamentoService.getInstance().getNumeroCupom()) : numeroMesa);
        addParametro("coletor",     String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("modo",        ConfiguracoesService.getInstance().getLancamento().getModoOperacao());

    }

}
