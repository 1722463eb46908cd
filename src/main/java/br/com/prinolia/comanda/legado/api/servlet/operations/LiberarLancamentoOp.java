/*
 * Builds a GET request with action LiberarLancamento to release an entry. The collector code and
 * mode come from configuration, and the mesa value is chosen from module settings.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class LiberarLancamentoOp extends BaseServlet {

    public LiberarLancamentoOp (String endereco) {
        super (endereco, "GET");

        addParametro("action",      "LiberarLancamento");
        // Because && binds tighter than ||, the stored table is sent when it is non-empty in table
        // module, or whenever chair module is on, even if empty. Every other case sends the
        // current launch code.
        if (!AppHelper.getInstance().getNumMesaLiberar().isEmpty() && ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira())
            addParametro("mesa",        AppHelper.getInstance().getNumMesaLiberar());
        else
            addParametro("mesa",        String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        // The collector code and mode are read at construction, so later configuration changes do
        // not affect an already built request.
        addParametro("coletor",     String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("modo",        ConfiguracoesService.getInstance().getLancamento().getModoOperacao());

    }

}
