/*
 * Posts a TEF payment, given as a JSON string, to the EnviarPagamentoTef operation on the
 * /api/v1.0 route. enviar and a dialog click share the same path, and both outcomes arrive at
 * exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.EnviarTefOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

public class EnviarTefData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;
    /**
     * The JSON is passed to the operation unchanged; it is not validated here.
     */
    private String json;

    public EnviarTefData(BaseActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    public void enviar() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String versao = "1.0";
        // The URL is root + "/api/v1.0", and the operation name is the last argument.
        EnviarTefOp operation = new EnviarTefOp(montarInicioUrl() + "/api/v" + versao, json, "EnviarPagamentoTef");
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, operation);
    }

    /**
     * Receives both success and error replies.
     */
    public void exibirResultado(RespostaServico servicoResposta) {
    }
}
