/*
 * Generates a quick bill through GerarContaRapidaOp, sent to the service root URL with no version
 * path. The operation gets the activity, the number of people, the mode, the delivery table and
 * the discount option. gerarContaRapida and a dialog click share this path, and both listeners
 * forward the reply to exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.GerarContaRapidaOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class GerarContaRapidaData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;
    private String modo;
    private String numMesaEntrega;
    private String numPessoas;
    private String opDesconto;

    /**
     * The constructor takes modo before numPessoas, but the operation below receives numPessoas
     * first. Both are Strings, so keep each value matched to its parameter by name, not by
     * position.
     */
    public GerarContaRapidaData(BaseActivity activity, String modo, String numPessoas, String numMesaEntrega, String opDesconto) {
        this.activity = activity;
        this.modo = modo;
        this.numPessoas = numPessoas;
        this.numMesaEntrega = numMesaEntrega;
        this.opDesconto = opDesconto;
    }

    public void gerarContaRapida() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The argument order is activity, root URL, numPessoas, modo, numMesaEntrega, opDesconto.
        GerarContaRapidaOp operation = new GerarContaRapidaOp(activity, montarInicioUrl(), this.numPessoas, this.modo,
                this.numMesaEntrega, this.opDesconto);
        // The response and error paths are identical, so failures also end up in exibirResultado.
        Cliente.sendRequest(new ResponseListener() {
            @Override
            public void onResponseReceived(RespostaServico servicoResposta) {
                exibirResultado(servicoResposta);
            }
        }, new ErrorListener() {
            @Override
            public void onResponseReceived(RespostaServico servicoResposta) {
                exibirResultado(servicoResposta);
            }
        }, operation);
    }

    /**
     * Empty by default; override it to show the bill or the error.
     */
    public void exibirResultado(RespostaServico servicoResposta){

    }
}
