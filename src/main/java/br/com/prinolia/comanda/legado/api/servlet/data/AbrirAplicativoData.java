/*
 * Sends the open-application request built by AbrirAplicativoOp from the activity, the service
 * root URL and a mode. processar and a dialog button click follow the same path, and both the
 * success and the error listener deliver the reply to exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.AbrirAplicativoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

public class AbrirAplicativoData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;
    private String modo;

    /**
     * Because the constructor is protected, code outside this package must create a subclass,
     * where exibirResultado can be overridden.
     */
    protected AbrirAplicativoData(BaseActivity activity, String modo) {
        this.activity = activity;
        this.modo = modo;
    }

    public void processar() {
        // Passes null and 0 because onClick uses neither the dialog nor the button index.
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AbrirAplicativoOp operation = new AbrirAplicativoOp(activity, montarInicioUrl(), modo);
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, operation);
    }

    /**
     * Empty here; it receives both successful and failed replies, so an override should check
     * isSucesso.
     */
    public void exibirResultado(RespostaServico servicoResposta) {
    }

}
