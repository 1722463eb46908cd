/*
 * Sends the deliver-at-table query built by ConsultaEntregarNaMesaOp. The query needs nothing but
 * the service root URL. consultaEntregaNaMesa and a dialog click run the same request. The
 * anonymous response and error listeners both pass the reply to exibirResultado, which callers
 * override to act on it.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.ConsultaEntregarNaMesaOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class ConsultarEntregaNaMesaData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;

    public ConsultarEntregaNaMesaData(BaseActivity activity) {
        // The activity is stored, but the operation below is built without it.
        this.activity = activity;
    }

    public void consultaEntregaNaMesa(){
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No version path is appended, unlike the /api/v1.0 requests.
        ConsultaEntregarNaMesaOp operation = new ConsultaEntregarNaMesaOp(montarInicioUrl());
        // Both callbacks share one handler, so callers must check isSucesso inside
        // exibirResultado.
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
     * Empty by default.
     */
    public void exibirResultado(RespostaServico servicoResposta){

    }
}
