/*
 * Sends a caller-supplied JSON payload to a production point endpoint. enviar or a dialog click
 * wraps the stored string and the base URL in a PontoProducaoOp and hands it to Cliente, routing
 * both success and error to exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.PontoProducaoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class PontoProducaoData extends BaseData implements DialogInterface.OnClickListener {

    /**
     * The JSON is stored as given and is not parsed or checked here.
     */
    public PontoProducaoData(String json) {
        this.json = json;
    }

    private String json;

    public void enviar() {
        this.onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The op is built per send, so the same payload goes out again on each call.
        PontoProducaoOp op = new PontoProducaoOp(montarInicioUrl(), json);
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

    public void exibirResultado(RespostaServico respostaServico) {

    }
}
