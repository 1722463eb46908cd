/*
 * This deprecated request updates a table's service charge on the versioned route using the
 * operation name AtualizarValorServico. It can be started directly with atualizar or attached as a
 * dialog button listener. In both cases the reply, successful or not, arrives at exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.AtualizarValorServicoAntigoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

@Deprecated
public class AtualizarValorAntigoServicoData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;
    private String numeroMesa;
    /**
     * Passed unchanged to the operation; nothing here interprets it.
     */
    private boolean retirarServico;

    @Deprecated
    public AtualizarValorAntigoServicoData(BaseActivity activity, String numeroMesa, boolean retirarServico) {
        this.activity = activity;
        this.numeroMesa = numeroMesa;
        this.retirarServico = retirarServico;
    }

    public void atualizar() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String versao = "1.0";
        // The base URL becomes root + "/api/v" + "1.0", which ends in ".../Servico.svc/api/v1.0".
        // The table number, the flag and the method name follow.
        AtualizarValorServicoAntigoOp operation = new AtualizarValorServicoAntigoOp(montarInicioUrl() + "/api/v" + versao, numeroMesa, retirarServico, "AtualizarValorServico");
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, operation);
    }

    /**
     * Receives both success and error replies and does nothing unless overridden.
     */
    public void exibirResultado(RespostaServico servicoResposta) {
    }

}
