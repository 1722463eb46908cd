/*
 * Asks the server for a table's bill status. statusMesa passes the table to the String overload of
 * onClick, which builds a PedirStatusContaOP against the versioned API path and sends it through
 * Cliente. Both outcomes go to exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.PedirStatusContaOP;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

public class PedirStatusContaData extends BaseData implements DialogInterface.OnClickListener {

    public PedirStatusContaData(BaseActivity activity, String cadeirasSelecionadas, boolean consultaPortaria) {
        this.activity = activity;
        this.cadeirasSelecionadas = cadeirasSelecionadas;
        this.consultaPortaria = consultaPortaria;
    }

    private BaseActivity activity;
    private String cadeirasSelecionadas;
    private boolean consultaPortaria;

    public void statusMesa(String mesa) {
        this.onClick(null, mesa);
    }

    /**
     * Here which carries the table number, not a button index, and the service name is fetched
     * from ServicoIntegracaoLegado on every call. The URL is the base URL followed by "/api/v1.0".
     */
    public void onClick(DialogInterface dialog, String which) {
        String nomeServico = ServicoIntegracaoLegado.getInstance().manterCompatibilidade22503PedirStatus();
        PedirStatusContaOP op = new PedirStatusContaOP(this.montarInicioUrl() + "/api/v1.0",
                which, cadeirasSelecionadas, consultaPortaria, nomeServico);
        // Method references give the success and error listeners the same target.
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, op);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    public void exibirResultado(RespostaServico respostaServico) {

    }
}
