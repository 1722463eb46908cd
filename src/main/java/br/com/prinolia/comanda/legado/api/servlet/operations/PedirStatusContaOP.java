/*
 * Builds a GET request that asks for a table's bill status under a caller-chosen action. It adds
 * device identity, mode and printer model. Two legacy-compatibility flags from
 * ServicoIntegracaoLegado decide whether numeroCupom and consultaPortaria are included.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class PedirStatusContaOP extends BaseServlet {

    public PedirStatusContaOP(String endereco, String numeroMesa, String cadeirasSelecionadas, boolean consultaPortaria, String action) {
        super (endereco, "GET");

        // A null or empty selection is normalised to a single space; any other value passes
        // through.
        String cadeiras = cadeirasSelecionadas == null || cadeirasSelecionadas.equals("") ? " " : cadeirasSelecionadas;

        addParametro("action",          action);
        addParametro("numeroMesa",      numeroMesa);
        addParametro("coletor",         String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("guid",             ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        addParametro("modo",            ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
        // Unlike the other bill requests, the fallback here is "MOBILE" rather than a space.
        addParametro("modeloImpressora",AppHelper.getInstance().isImprimirPreConta() ? new Terminal(GlobalApplication.getAppContext()).getNomeImpressora() : "MOBILE" );
        addParametro("cadeirasSelecionadas", cadeiras);
        // This parameter is always sent as the fixed text "1".
        addParametro("considerarProdutosPrecoZero", "1");

        // The coupon number is added only when the 22803 compatibility mode is off.
        if (!ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Atendimento()) {
            addParametro("numeroCupom", String.valueOf(LancamentoService.getInstance().getNumeroCupom()));
        }

        // The portaria flag, sent as "true" or "false", is added only when the 22900 compatibility
        // mode is off.
        if (!ServicoIntegracaoLegado.getInstance().manterCompatibilidade22900TelaPortaria()) {
            addParametro("consultaPortaria",String.valueOf(consultaPortaria));
        }

    }

}
