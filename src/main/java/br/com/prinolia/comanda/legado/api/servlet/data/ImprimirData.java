/*
 * Sends a print request for a table's bill. The constructor stores twelve text parameters.
 * imprimirConta, or a dialog button press through onClick, wraps them with the base URL from
 * montarInicioUrl in an ImprimirOp and hands it to Cliente.sendRequest. Success and error both
 * arrive at exibirResultado, so a subclass that overrides that one method sees every outcome.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.ImprimirOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

@Deprecated
public class ImprimirData extends BaseData implements DialogInterface.OnClickListener {

    /**
     * Values are kept as given, with no checks, and are passed to ImprimirOp in this same order on
     * each send.
     */
    public ImprimirData(String setor, String numeroMesa, String modo, String numMesaEntrega, String numPessoas,
                        String opDesconto, String valorDesconto, String motivoDesconto, String servico,
                        String operador, String coleto, String guid) {

        this.modo = modo;
        this.setor = setor;
        this.numeroMesa = numeroMesa;
        this.numPessoas = numPessoas;
        this.numMesaEntrega = numMesaEntrega;
        this.opDesconto = opDesconto;
        this.valorDesconto = valorDesconto;
        this.motivoDesconto = motivoDesconto;
        this.servico = servico;
        this.operador = operador;
        this.coleto = coleto;
        this.guid = guid;
    }

    private String setor;
    private String numeroMesa;
    private String modo;
    private String numMesaEntrega;
    private String numPessoas;
    private String opDesconto;
    private String valorDesconto;
    private String motivoDesconto;
    private String servico;
    private String operador;
    private String coleto;
    private String guid;

    /**
     * Passes a null dialog and button 0, which the request never reads, so printing from code and
     * from a dialog follow one path.
     */
    public void imprimirConta() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new ImprimirOp is built on each call from the current field values, so calling again
        // resends the same request.
        ImprimirOp op = new ImprimirOp(this.montarInicioUrl(), setor, numeroMesa, modo, numMesaEntrega, numPessoas, opDesconto, valorDesconto, motivoDesconto, servico, operador, coleto, guid);
        Cliente.sendRequest(new ResponseListener() {
            @Override
            public void onResponseReceived(RespostaServico respostaServico) {
                exibirResultado(respostaServico);
            }
        }, new ErrorListener() {
            @Override
            public void onResponseReceived(RespostaServico respostaServico) {
                exibirResultado(respostaServico);
            }
        }, op);
    }

    /**
     * Receives both the success and the error response; override it to react to either.
     */
    public void exibirResultado(RespostaServico respostaServico) {

    }
}
