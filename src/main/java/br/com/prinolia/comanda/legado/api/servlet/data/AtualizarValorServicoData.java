/*
 * Updates the service charge for selected seats of a table through the AtualizarCobrarServico
 * operation on the /api/v1.0 route. Unlike the deprecated variant, it also sends
 * cadeirasSelecionadas. Both atualizar and a dialog click build the same operation, and
 * exibirResultado receives the reply whatever the outcome.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.AtualizarValorServicoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

public class AtualizarValorServicoData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;
    /**
     * Sent as a single string and not parsed here.
     */
    private String cadeirasSelecionadas;
    private String numeroMesa;
    private boolean retirarServico;

    public AtualizarValorServicoData(BaseActivity activity, String numeroMesa, String cadeirasSelecionadas, boolean retirarServico) {
        this.activity = activity;
        this.numeroMesa = numeroMesa;
        this.cadeirasSelecionadas = cadeirasSelecionadas;
        this.retirarServico = retirarServico;
    }

    public void atualizar() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String versao = "1.0";
        // numeroMesa and cadeirasSelecionadas are both Strings, so swapping them would still
        // compile and silently send wrong data. Their order must match the operation's
        // constructor.
        AtualizarValorServicoOp operation = new AtualizarValorServicoOp(montarInicioUrl() + "/api/v" + versao, numeroMesa, cadeirasSelecionadas, retirarServico, "AtualizarCobrarServico");
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, operation);
    }

    /**
     * Empty; override it and check isSucesso to tell success from failure.
     */
    public void exibirResultado(RespostaServico servicoResposta) {
    }

}
