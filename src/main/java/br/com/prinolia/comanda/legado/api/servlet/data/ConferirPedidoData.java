/*
 * Requests the orders of one table by sending ConferirPedidoOp to the service root URL, with the
 * table number as a long. carregarPedidosMesa and a dialog click share the same path. Successful
 * and failed replies both go through anonymous listeners to exibirResultado, which a subclass
 * overrides to use them.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.ConferirPedidoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class ConferirPedidoData extends BaseData implements DialogInterface.OnClickListener{

    private BaseActivity activity;
    /**
     * Held as a long, unlike the String table numbers used by most other request classes here.
     */
    private long numMesa;

    /**
     * Only the constructor is deprecated; the class itself is not.
     */
    @Deprecated
    public ConferirPedidoData(BaseActivity activity, long numMesa) {
        this.activity = activity;
        this.numMesa = numMesa;
    }

    public void carregarPedidosMesa(){
        onClick(null, 0);
    }

    public void onClick(DialogInterface dialog, int which) {
        ConferirPedidoOp operation = new ConferirPedidoOp(montarInicioUrl(), numMesa);
        // The error listener forwards exactly like the response listener, so failures reach
        // exibirResultado as well.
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
     * Empty; subclasses read isSucesso and getMessagem here.
     */
    public void exibirResultado(RespostaServico servicoResposta){

    }
}
