/*
 * Snapshot of an account's status for a table: TEF receipts, table data, products, amounts as
 * Double, headcount, check text, sale GUID, table number and current time. The constructor zeroes
 * every amount. setNumeroPessoas is the one setter with logic: it reads the ConfiguracoesService
 * and LancamentoService singletons, and it may override the headcount given.
 */
package com.welmeren.comanda.domain.conta.core.entity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.EnvioTefDadosVO;
import com.welmeren.comanda.domain.legado.entity.Produto;
import com.welmeren.comanda.domain.legado.entity.mesa.DadosMesa;

import java.util.Date;
import java.util.List;

/**
 * Fields start with capitals and sit behind conventional getters and setters.
 */
public class PedirStatusConta {

    private List<EnvioTefDadosVO> RecebimentosTef;
    private DadosMesa             DadosMesa;
    private List<Produto>         Produtos;

    private Double ValorTotal;
    private Double ValorSubtotal;
    private Double ValorDesconto;
    private String NumeroPessoas;
    private Double ValorDiferencaConsumacao;
    private Double ValorConsumacaoMinima;
    private String TextoConferencia;
    private Double ValorServico;
    private String Guidvenda;
    private String       NumeroMesa;
    private Date   DataHoraAtual;
    private Double ValorAcrescimoFracionado;

    /**
     * Zeroes all seven Double amounts so their getters return 0.0 on a new instance. Lists,
     * DadosMesa, the strings other than the check text, and DataHoraAtual stay null.
     */
    public PedirStatusConta() {
        ValorAcrescimoFracionado = 0D;
        ValorConsumacaoMinima = 0D;
        ValorDesconto = 0D;
        ValorDiferencaConsumacao = 0D;
        ValorServico = 0D;
        ValorSubtotal = 0D;
        ValorTotal = 0D;
    }

    public DadosMesa getDadosMesa() {
        return DadosMesa;
    }

    public void setDadosMesa(DadosMesa dadosMesa) {
        DadosMesa = dadosMesa;
    }

    public String getGuidvenda() {
        return this.Guidvenda;
    }

    public void setGuidvenda(String guidvenda) {
        this.Guidvenda = guidvenda;
    }

    public String getNumeroMesa() {
        return this.NumeroMesa;
    }

    public void setNumeroMesa(String numeroMesa) {
        this.NumeroMesa = numeroMesa;
    }

    public String getNumeroPessoas() {
        return NumeroPessoas;
    }

    /**
     * The argument is ignored and "1" stored when the attendance-launch setting is on and the
     * current coupon number is zero or less. Otherwise the argument is stored as given. Example:
     * "4" is stored as "1" when attendance is on and the coupon is 0, and as "4" when the coupon
     * is 12. Both singletons must be usable at call time, because getInstance is called on every
     * set.
     */
    public void setNumeroPessoas(String numeroPessoas) {
        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() &&
                LancamentoService.getInstance().getNumeroCupom() <= 0) {
            this.NumeroPessoas = "1";
        } else {
            this.NumeroPessoas = numeroPessoas;
        }
    }

    /**
     * Stores and returns "" when null, so the check text is never null when read.
     */
    public String getTextoConferencia() {
        if (this.TextoConferencia == null) {
            setTextoConferencia("");
        }

        return this.TextoConferencia;
    }

    public void setTextoConferencia(String textoConferencia) {
        this.TextoConferencia = textoConferencia;
    }

    public Double getValorAcrescimoFracionado() {
        return this.ValorAcrescimoFracionado;
    }

    public void setValorAcrescimoFracionado(Double valorAcrescimoFracionado) {
        this.ValorAcrescimoFracionado = valorAcrescimoFracionado;
    }

    public Double getValorConsumacaoMinima() {
        return ValorConsumacaoMinima;
    }

    public void setValorConsumacaoMinima(Double valorConsumacaoMinima) {
        this.ValorConsumacaoMinima = valorConsumacaoMinima;
    }

    public Double getValorDesconto() {
        return this.ValorDesconto;
    }

    /**
     * The Double setters accept null, and their getters then return null despite the zero
     * defaults.
     */
    public void setValorDesconto(Double valorDesconto) {
        this.ValorDesconto = valorDesconto;
    }

    public Double getValorDiferencaConsumacao() {
        return ValorDiferencaConsumacao;
    }

    public void setValorDiferencaConsumacao(Double valorDiferencaConsumacao) {
        this.ValorDiferencaConsumacao = valorDiferencaConsumacao;
    }

    public Double getValorServico() {
        return this.ValorServico;
    }

    public void setValorServico(Double valorServico) {
        this.ValorServico = valorServico;
    }

    public Double getValorSubtotal() {
        return this.ValorSubtotal;
    }

    public void setValorSubtotal(Double valorSubtotal) {
        this.ValorSubtotal = valorSubtotal;
    }

    public Double getValorTotal() {
        return this.ValorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.ValorTotal = valorTotal;
    }

    public Date getDataHoraAtual() {
        return DataHoraAtual;
    }

    public void setDataHoraAtual(Date dataHoraAtual) {
        DataHoraAtual = dataHoraAtual;
    }

    public List<Produto> getProdutos() {
        return Produtos;
    }

    public void setProdutos(List<Produto> produtos) {
        Produtos = produtos;
    }

    public List<EnvioTefDadosVO> getRecebimentosTef() {
        return RecebimentosTef;
    }

    public void setRecebimentosTef(List<EnvioTefDadosVO> recebimentosTef) {
        RecebimentosTef = recebimentosTef;
    }
}
