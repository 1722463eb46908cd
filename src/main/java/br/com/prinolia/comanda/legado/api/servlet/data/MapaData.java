/*
 * Loads the table map from the server. efetuarCargaMapa or a dialog click creates a MapaOp with
 * the stored activity and the base URL and sends it through Cliente. Both the success and the
 * error listener pass the response to exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.MapaOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class MapaData extends BaseData implements DialogInterface.OnClickListener {

    public MapaData(BaseActivity activity) {
        this.activity = activity;
    }

    private BaseActivity activity;

    /**
     * Entry point for code without a dialog; it reuses onClick with a null dialog and button 0.
     */
    public void efetuarCargaMapa() {
        this.onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MapaOp op = new MapaOp(activity, this.montarInicioUrl());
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
     * Receives every response, whether success or error; override it to act on the reply.
     */
    public void exibirResultado(RespostaServico respostaServico) {

    }
}
