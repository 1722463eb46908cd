/*
 * Builds a GET request under a caller-chosen action for a fiscal coupon. It sends the table,
 * chairs, cpf, four BigDecimal amounts and a discount reason. Amounts are converted to
 * comma-decimal text.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import java.math.BigDecimal;

public class GerarCupomFiscalOp extends BaseServlet {

    public GerarCupomFiscalOp(String endereco, String numeroMesa, String cadeirasSelecionadas, String cpf, BigDecimal valorSubTotal, BigDecimal valorTotal, BigDecimal valorDesconto, BigDecimal valorServico, String motivoDescontoCadeira, String action) {
        super (endereco, "GET");

        addParametro("action",          action);
        addParametro("numeroMesa",      numeroMesa);
        addParametro("coletor",         String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
        addParametro("guid",             ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        addParametro("modo",            ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
        addParametro("cadeirasSelecionadas", cadeirasSelecionadas);
        // Slashes in cpf become semicolons.
        addParametro("cpf", cpf.replace("/", ";"));
        // Any commas in the BigDecimal text are removed, then the dot becomes the decimal comma.
        // For example, 1234.50 goes from "1234.50" to "1234,50". The three lines below apply the
        // same conversion.
        addParametro("valorSubTotal", valorSubTotal.toString().replace(",", "").replace(".", ","));
        addParametro("valorTotal", valorTotal.toString().replace(",", "").replace(".",","));
        addParametro("valorDesconto", valorDesconto.toString().replace(",", "").replace(".", ","));
        addParametro("valorServico", valorServico.toString().replace(",", "").replace(".", ","));
        // Slashes become semicolons, as with cpf; the reason must not be null.
        addParametro("motivoDescontoCadeira", motivoDescontoCadeira.replace("/", ";"));

    }

}
