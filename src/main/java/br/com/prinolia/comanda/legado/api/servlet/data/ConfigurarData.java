/*
 * Sends the configuration request built by ConfigurarOp from the activity and the service root
 * URL. efetuarConfiguracao and a dialog click share this path, and both outcomes reach
 * exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.ConfigurarOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

public class ConfigurarData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;

    public ConfigurarData(BaseActivity activity) {
        this.activity = activity;
    }

    public void efetuarConfiguracao() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfigurarOp operation = new ConfigurarOp(activity, montarInicioUrl());
        // These lambdas behave the same as the method references used in the other request
        // classes: success and error both call exibirResultado.
        Cliente.sendRequest(servicoResposta -> exibirResultado(servicoResposta), servicoResposta -> exibirResultado(servicoResposta), operation);
    }

    /**
     * Empty unless overridden.
     */
    public void exibirResultado(RespostaServico servicoResposta) {
    }
}
