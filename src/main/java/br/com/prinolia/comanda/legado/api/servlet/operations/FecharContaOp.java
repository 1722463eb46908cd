/*
 * Builds the GET request that closes a table's bill, with every bill field supplied by the caller.
 * A legacy-compatibility flag from ServicoIntegracaoLegado decides both the action name and
 * whether the three newer fields are sent. In compatibility mode, the parameter set matches
 * ImprimirOp.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

public class FecharContaOp extends BaseServlet {

    public FecharContaOp(String endereco, String setor, String numeroMesa, String modo, String numMesaEntrega, String numPessoas,
                         String opDesconto, String valorDesconto, String motivoDesconto, String servico,
                         String operador, String coletor, String guid, String descricaoPedido, boolean balcaoPendente, boolean imprimirItensPendentes) {
        super (endereco, "GET");

        // The flag is read once so that the action choice and the optional block below always
        // agree.
        boolean manterCompatibilidade22803Atendimento = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Atendimento();

        addParametro("action",           manterCompatibilidade22803Atendimento ? "Imprimir" : "FecharConta");
        addParametro("setor",            setor);
        addParametro("numeroMesa",       numeroMesa);
        addParametro("modo",             modo);
        addParametro("numMesaEntrega",   numMesaEntrega);
        addParametro("numPessoas",       numPessoas);
        addParametro("opDesconto",       opDesconto);
        // Every dot becomes a comma; for example, "10.50" is sent as "10,50". A null valorDesconto
        // throws here.
        addParametro("valorDesconto",    valorDesconto.replace(".", ","));
        addParametro("motivoDesconto",   motivoDesconto);
        addParametro("servico",          servico);
        addParametro("operador",         operador);
        addParametro("coletor",          coletor);
        addParametro("guid",             guid);

        if (!manterCompatibilidade22803Atendimento) {
            // An empty description is replaced by a single space. descricaoPedido must not be null
            // when this branch runs.
            addParametro("descricaoPedido",   descricaoPedido.isEmpty() ? " " : descricaoPedido);
            addParametro("balcaoPendente",    String.valueOf(balcaoPendente));
            addParametro("imprimirItensPendentes",    String.valueOf(imprimirItensPendentes));
        }
        // The terminal's printer name is sent only when pre-bill printing is enabled; otherwise a
        // single space is sent.
        addParametro("modeloImpressora", AppHelper.getInstance().isImprimirPreConta() ? new Terminal(GlobalApplication.getAppContext()).getNomeImpressora() : " " );

    }

}
