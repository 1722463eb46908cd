/*
 * Checks whether the cash register is open for a table. The constructor captures the operation
 * mode and collector guid from ConfiguracoesService. validar stores the table number and calls
 * onClick, which builds a ValidarCaixaAbertoOp and sends it through Cliente, passing either
 * outcome to exibirResultado. validar must run before any dialog click, since onClick reads
 * numMesa and a null value throws NullPointerException at the equals check.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.ValidarCaixaAbertoOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

public class ValidarCaixaAbertoData extends BaseData implements DialogInterface.OnClickListener {

    /**
     * Mode and guid are read once here, so configuration changes after construction are not seen
     * by later requests.
     */
    public ValidarCaixaAbertoData(BaseActivity activity) {
        this.activity = activity;
        mModo = ConfiguracoesService.getInstance().getLancamento().getModoOperacao();
        mGuid = ConfiguracoesService.getInstance().getColetor().getGuid().toString();
    }

    String mModo;
    String mGuid;
    String numMesa;
    private BaseActivity activity;

    public void validar(String numMesa) {
        this.numMesa = numMesa;
        this.onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A table number of "0" is replaced by the current launch code from LancamentoService. The
        // field keeps the replacement, so a later click without validar reuses it.
        if (numMesa.equals("0")) {
            numMesa = String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual());
        }

        ValidarCaixaAbertoOp op = new ValidarCaixaAbertoOp(this.montarInicioUrl(), mModo, mGuid, numMesa);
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
     * Single handler for both the success and the error reply; override it to act on the result.
     */
    public void exibirResultado(RespostaServico respostaServico) {

    }
}
