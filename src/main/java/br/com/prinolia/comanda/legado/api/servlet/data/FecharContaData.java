/*
 * Closes a table's bill. Fifteen values are taken in the constructor and passed to FecharContaOp,
 * and the reply is delivered to exibirResultado through anonymous success and error listeners. The
 * route depends on a compatibility flag from ServicoIntegracaoLegado, which is read each time a
 * request is sent. fecharContaData and a dialog click both start the request.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.FecharContaOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;
import br.com.prinolia.comanda.legado.api.servlet.task.ErrorListener;
import br.com.prinolia.comanda.legado.api.servlet.task.ResponseListener;

public class FecharContaData extends BaseData implements DialogInterface.OnClickListener {

    private String modo;
    private String setor;
    private String servico;
    private String coleto;
    private String guid;
    private String operador;
    private String numeroMesa;
    private String numMesaEntrega;
    private String numPessoas;
    private String opDesconto;
    private String motivoDesconto;
    private String valorDesconto;
    private String descricaoPedido;
    private boolean balcaoPendente;
    private boolean imprimirItensPendentes;

    /**
     * The constructor order (setor, mesa, modo, …) differs from the operation's order (setor,
     * numeroMesa, modo, numMesaEntrega, numPessoas, …). Most values are Strings, so a misplaced
     * argument compiles without error.
     */
    public FecharContaData(String setor, String mesa, String modo, String numMesaEntrega, String numPessoas,
                           String opDesconto, String valorDesconto, String motivoDesconto, String servico,
                           String operador, String coleto, String guid, String descricaoPedido, boolean balcaoPendente, boolean imprimirItensPendentes) {
        this.modo = modo;
        this.setor = setor;
        this.numeroMesa = mesa;
        this.numPessoas = numPessoas;
        this.numMesaEntrega = numMesaEntrega;
        this.opDesconto = opDesconto;
        this.valorDesconto = valorDesconto;
        this.motivoDesconto = motivoDesconto;
        this.servico = servico;
        this.operador = operador;
        this.coleto = coleto;
        this.guid = guid;
        this.descricaoPedido = descricaoPedido;
        this.balcaoPendente = balcaoPendente;
        this.imprimirItensPendentes = imprimirItensPendentes;
    }

    public void fecharContaData() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When manterCompatibilidade22803Atendimento returns true, the bare root ".../Servico.svc"
        // is used. Otherwise the request goes to ".../Servico.svc/api/v1.0".
        FecharContaOp operation = new FecharContaOp(montarInicioUrl() + (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Atendimento() ? "" : "/api/v1.0"), this.setor, this.numeroMesa, this.modo,
                                                    this.numMesaEntrega, this.numPessoas, this.opDesconto, this.valorDesconto, this.motivoDesconto,
                                                    this.servico, this.operador, this.coleto, this.guid, this.descricaoPedido, this.balcaoPendente, this.imprimirItensPendentes);
        // The success and error callbacks both forward to exibirResultado, so an override must use
        // isSucesso to choose what to show.
        Cliente.sendRequest(new ResponseListener() {
            @Override
            public void onResponseReceived(RespostaServico servicoResposta) {
                exibirResultado(servicoResposta);
            }
        }, new ErrorListener() {
            @Override
            public void onResponseReceived(RespostaServico servicoResposta) {
                exibirResultado(servicoResposta);
            }
        }, operation);
    }

    /**
     * Empty; the result is visible only through an override.
     */
    public void exibirResultado(RespostaServico servicoResposta){

    }
}
