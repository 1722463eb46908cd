/*
 * Asks the server to release a launch. liberarLancamento, or a dialog click, builds a
 * LiberarLancamentoOp from the base URL alone and sends it through Cliente. Success and error are
 * both routed to exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.app.Activity;
import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.LiberarLancamentoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

public class LiberarLancamentoData extends BaseData implements DialogInterface.OnClickListener {

    private PedidoActivity activity;
    BaseActivity baseActivity;

    /**
     * A PedidoActivity goes into activity and anything else is cast to BaseActivity. Any other
     * Activity type therefore throws ClassCastException, while null leaves both fields null.
     */
    public LiberarLancamentoData(Activity pActivity) {
        if (pActivity instanceof PedidoActivity) {
            activity = (PedidoActivity)pActivity;
        } else {
            baseActivity = (BaseActivity) pActivity;
        }
    }

    public void liberarLancamento() {
        this.onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiberarLancamentoOp op = new LiberarLancamentoOp(montarInicioUrl());

        // Both listeners forward to exibirResultado, so callers handle success and error in one
        // place.
        ResponseListener responseListener = (resposta) -> this.exibirResultado((resposta));
        ErrorListener errorListener = (resposta) -> this.exibirResultado((resposta));

        if (activity != null) {
            Cliente.sendRequest(responseListener, errorListener, op);

        } else {
            Cliente.sendRequest(responseListener, errorListener, op);
        }


    }

    /**
     * Override point that receives the response from either listener.
     */
    public void exibirResultado(RespostaServico respostaServico) {

    }
}
