/*
 * Builds a GET request with the fixed action Imprimir and the bill fields supplied by the caller.
 * It sends the same set as FecharContaOp in compatibility mode, without the three newer fields.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

@Deprecated
public class ImprimirOp extends BaseServlet {

    public ImprimirOp(String endereco, String setor, String numeroMesa, String modo, String numMesaEntrega, String numPessoas,
                      String opDesconto, String valorDesconto, String motivoDesconto, String servico,
                      String operador, String coletor, String guid) {
        super (endereco, "GET");

        addParametro("action",           "Imprimir");
        addParametro("setor",            setor);
        addParametro("numeroMesa",       numeroMesa);
        addParametro("modo",             modo);
        addParametro("numMesaEntrega",   numMesaEntrega);
        addParametro("numPessoas",       numPessoas);
        addParametro("opDesconto",       opDesconto);
        // Dots become commas; for example, "5.00" is sent as "5,00".
        addParametro("valorDesconto",    valorDesconto.replace(".", ","));
        addParametro("motivoDesconto",   motivoDesconto);
        addParametro("servico",          servico);
        addParametro("operador",         operador);
        addParametro("coletor",          coletor);
        addParametro("guid",             guid);
        // The printer name is sent when pre-bill printing is enabled; otherwise a single space is
        // sent.
        addParametro("modeloImpressora", AppHelper.getInstance().isImprimirPreConta() ? new Terminal(GlobalApplication.getAppContext()).getNomeImpressora() : " " );
    }

}
