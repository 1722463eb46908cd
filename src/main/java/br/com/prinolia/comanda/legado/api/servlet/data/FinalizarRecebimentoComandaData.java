/*
 * This deprecated request completes payment receipt for the chosen seats of a table, with a CPF,
 * through the FinalizarRecebimentoComanda operation on /api/v1.0. finalizar and a dialog click run
 * the same path, and exibirResultado gets the reply whatever the outcome.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.FinalizarRecebimentoComandaOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

@Deprecated
public class FinalizarRecebimentoComandaData extends BaseData implements DialogInterface.OnClickListener {

    private String numeroMesa;
    private String cadeirasSelecionadas;
    /**
     * Passed to the operation as given; there is no format check here.
     */
    private String cpf;

    public FinalizarRecebimentoComandaData(BaseActivity activity, String numeroMesa, String cadeirasSelecionadas, String cpf) {
        this.numeroMesa = numeroMesa;
        this.cadeirasSelecionadas = cadeirasSelecionadas;
        this.cpf = cpf;
    }

    public void finalizar() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String versao = "1.0";
        // Three String values are passed in a row (numeroMesa, cadeirasSelecionadas, cpf), so
        // their order must match the operation's constructor, because the compiler cannot catch a
        // swap.
        FinalizarRecebimentoComandaOp operation = new FinalizarRecebimentoComandaOp(montarInicioUrl() + "/api/v" + versao, numeroMesa, cadeirasSelecionadas, cpf, "FinalizarRecebimentoComanda");
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, operation);
    }

    /**
     * Receives both successful and failed replies.
     */
    public void exibirResultado(RespostaServico servicoResposta) {
    }
}
