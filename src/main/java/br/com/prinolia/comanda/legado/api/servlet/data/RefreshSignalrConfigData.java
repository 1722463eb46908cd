/*
 * Asks the server to refresh its SignalR configuration by sending a RefreshSignalrConfigOp to the
 * base URL with "/api/v1.0" appended. refresh and dialog clicks take the same path, and both
 * outcomes reach exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.RefreshSignalrConfigOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

public class RefreshSignalrConfigData extends BaseData implements DialogInterface.OnClickListener {

    public void refresh() {
        this.onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RefreshSignalrConfigOp op = new RefreshSignalrConfigOp(this.montarInicioUrl() + "/api/v1.0");
        Cliente.sendRequest(respostaServico -> exibirResultado(respostaServico), respostaServico -> exibirResultado(respostaServico), op);
    }

    public void exibirResultado(RespostaServico respostaServico) {

    }
}
