/*
 * Checks whether the sale for a table has been completed. It builds a VerificarVendaConcluidaOp
 * against the base URL plus "/api/v1.0" and sends it through Cliente, with results going to
 * exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.VerificarVendaConcluidaOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

public class VerificarVendaConcluidaData extends BaseData implements DialogInterface.OnClickListener {

    private BaseActivity activity;
    private String numeroMesa;


    public VerificarVendaConcluidaData (BaseActivity activity, String numeroMesa) {
        this.activity     = activity;
        this.numeroMesa   = numeroMesa;
    }

    /**
     * Reuses the dialog-button path with a null dialog and button 0, so a direct call and a button
     * press send the same request.
     */
    public void verificar() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VerificarVendaConcluidaOp op = new VerificarVendaConcluidaOp(montarInicioUrl() + "/api/v1.0", numeroMesa, "VerificarVendaConcluida");

        // The same handler is passed in both callback slots, so whichever outcome sendRequest
        // reports arrives at exibirResultado.
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, op);
    }

    public void exibirResultado(RespostaServico resposta) {
    }


}
