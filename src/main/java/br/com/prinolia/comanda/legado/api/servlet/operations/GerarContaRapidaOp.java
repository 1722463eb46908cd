/*
 * Builds a GET request with action GerarContaRapida. Counts and modes come from the caller;
 * sector, operator, current entry code and device identity come from the configuration and launch
 * singletons at construction. The printer model depends on the pre-bill setting.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import android.content.Context;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class GerarContaRapidaOp extends BaseServlet {

    public GerarContaRapidaOp(Context context, String endereco, String numPessoas, String modo, String numMesaEntrega, String opDesconto) {
        super (endereco, "GET");

        addParametro("action",  "GerarContaRapida");
        // The sector is the one currently selected in the configuration, not a caller argument.
        addParametro("setor",   String.valueOf(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo()));
        addParametro("numPessoas",   numPessoas);
        addParametro("modo",     modo);
        addParametro("numMesaEntrega", numMesaEntrega);
        addParametro("opDesconto", opDesconto);
        addParametro("operador",   String.valueOf(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario()));
        // The numMesa key carries the current launch code from LancamentoService, not a caller
        // value.
        addParametro("numMesa",    String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        addParametro("coletor",       String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("guid",         ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        // The printer name is sent only when pre-bill printing is on; otherwise a single space is
        // sent.
        addParametro("modeloImpressora", AppHelper.getInstance().isImprimirPreConta() ? new Terminal(GlobalApplication.getAppContext()).getNomeImpressora() : " " );



    }

}
