/*
 * Loads a table chosen by barcode. The constructor stores the scanned code as the table number.
 * efetuarCarga or a dialog click sends a SelecionarMesaOp, built from the base URL and that
 * number, through Cliente, and both success and error go to exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.SelecionarMesaOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class SelecionaMesaData extends BaseData implements DialogInterface.OnClickListener {

    /**
     * codBarras is kept as the table number without parsing, so whatever was scanned is sent
     * unchanged.
     */
    public SelecionaMesaData(BaseActivity activity, String codBarras, String guid) {
        this.activity = activity;
        this.numMesa = codBarras;
        this.guid = guid;
    }

    private BaseActivity activity;
    private String numMesa;
    private String guid;

    public void efetuarCarga() {
        this.onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A fresh op is built on each call, so repeated calls resend the same table number.
        SelecionarMesaOp op = new SelecionarMesaOp(this.montarInicioUrl(), this.numMesa);
        Cliente.sendRequest(new ResponseListener() {
            @Override
            public void onResponseReceived(RespostaServico respostaServico) {
                exibirResultado(respostaServico);
            }
        }, new ErrorListener() {
            @Override
            public void onResponseReceived(RespostaServico respostaServico) {
                exibirResultado(respostaServico);
            }
        }, op);
    }

    /**
     * One handler for both outcomes; override it to use the reply.
     */
    public void exibirResultado(RespostaServico respostaServico) {

    }
}
