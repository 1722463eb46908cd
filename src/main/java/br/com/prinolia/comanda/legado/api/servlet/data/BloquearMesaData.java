/*
 * Blocks delivery for one table by sending BloquearMesaOp to the service root URL, without a
 * version path. bloquearEntregaMesa and a dialog click trigger the same request. An anonymous
 * ResponseListener and an anonymous ErrorListener both forward the reply to exibirResultado, which
 * a subclass overrides.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.BloquearMesaOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class BloquearMesaData extends BaseData implements DialogInterface.OnClickListener {

    private String numeroMesa;

    /**
     * Only the table number is needed; no activity is kept.
     */
    public BloquearMesaData(String numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public void bloquearEntregaMesa() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BloquearMesaOp operation = new BloquearMesaOp(montarInicioUrl(), numeroMesa);
        // Both listeners do the same thing, so exibirResultado is the only place where success and
        // failure can be told apart, through isSucesso.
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
     * Empty; without an override the reply is dropped.
     */
    public void exibirResultado(RespostaServico servicoResposta) {
    }

}
