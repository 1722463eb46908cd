/*
 * Validates an employee's login. The constructor keeps the activity, employee code, password and
 * guid. validarLogin or a dialog click builds a LoginOp from them plus the base URL and sends it
 * through Cliente, routing both success and error to exibirResultado.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.LoginOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class LoginData extends BaseData implements DialogInterface.OnClickListener {

    public LoginData(BaseActivity activity, String codFuncionario, String senha, String guid) {
        this.activity = activity;
        this.codFuncionario = codFuncionario;
        this.senha = senha;
        this.guid = guid;
    }

    private BaseActivity activity;
    private String codFuncionario;
    private String senha;
    private String guid;

    /**
     * Calls onClick with a null dialog and button 0, neither of which the request uses.
     */
    public void validarLogin() {
        this.onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // LoginOp receives the activity, URL, employee code and password, and a new op is built on
        // each call.
        LoginOp op = new LoginOp(activity, this.montarInicioUrl(), codFuncionario, senha);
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
     * Single handler for both outcomes, meant to be overridden.
     */
    public void exibirResultado(RespostaServico respostaServico) {

    }
}
