/*
 * Requests a fiscal receipt for the chosen seats of a table through the GerarCupomFiscal operation
 * on /api/v1.0. The seats and CPF are sent together with four BigDecimal amounts and a discount
 * reason. finalizar and a dialog click share the same path, and exibirResultado receives the reply
 * whether it succeeded or failed.
 */
package br.com.prinolia.comanda.legado.api.servlet.data;

import android.content.DialogInterface;

import br.com.prinolia.comanda.legado.api.servlet.BaseData;
import br.com.prinolia.comanda.legado.api.servlet.operations.GerarCupomFiscalOp;
import br.com.prinolia.comanda.legado.api.servlet.task.Cliente;

import java.math.BigDecimal;

public class GerarCupomFiscalData extends BaseData implements DialogInterface.OnClickListener {

    private String cadeirasSelecionadas;
    private String numeroMesa;
    private String cpf;
    /**
     * The amounts are kept as BigDecimal and passed unchanged, so no rounding happens here.
     */
    private BigDecimal valorDesconto;
    private BigDecimal valorServico;
    private BigDecimal valorSubTotal;
    private BigDecimal valorTotal;
    private String motivoDescontoCadeira;

    /**
     * The constructor takes valorSubTotal, valorTotal, valorDesconto, valorServico, in that order,
     * which differs from the order of the field declarations. All four are BigDecimal, so a
     * swapped argument would compile and send wrong amounts.
     */
    public GerarCupomFiscalData(String numeroMesa, String cadeirasSelecionadas, String cpf, BigDecimal valorSubTotal,
                                BigDecimal valorTotal, BigDecimal valorDesconto, BigDecimal valorServico,
                                String motivoDescontoCadeira) {
        this.numeroMesa = numeroMesa;
        this.cadeirasSelecionadas = cadeirasSelecionadas;
        this.cpf = cpf;
        this.valorDesconto = valorDesconto;
        this.valorServico = valorServico;
        this.valorSubTotal = valorSubTotal;
        this.valorTotal = valorTotal;
        this.motivoDescontoCadeira = motivoDescontoCadeira;
    }

    public void finalizar() {
        onClick(null, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String versao = "1.0";
        // The operation receives the amounts in the same order as the constructor, followed by the
        // discount reason and the method name.
        GerarCupomFiscalOp operation = new GerarCupomFiscalOp(montarInicioUrl() + "/api/v" + versao, numeroMesa, cadeirasSelecionadas, cpf, valorSubTotal, valorTotal, valorDesconto, valorServico, motivoDescontoCadeira,"GerarCupomFiscal");
        Cliente.sendRequest(this::exibirResultado, this::exibirResultado, operation);
    }

    /**
     * Empty; override it and check isSucesso before using getMessagem.
     */
    public void exibirResultado(RespostaServico servicoResposta) {
    }
}
