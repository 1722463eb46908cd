/*
 * Account movement for one table. It holds the open and closed chair lists, the ordered products,
 * and the amounts (subtotal, service, discount, manual discount, fractional surcharge, total,
 * consumption difference, combo) with a status and a discount reason. The constructor fills the
 * lists and main amounts. Other fields get defaults from their getters, and obterDescontoPedido
 * packs the reason, combo and manual discount into a TipoDesconto.
 */
package com.welmeren.comanda.domain.conta.core.entity;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Movimentacao {

    private List<CadeiraVO>   cadeirasAbertas;
    private List<CadeiraVO>   cadeirasFechadas;
    private BigDecimal        valorSubTotal;
    private BigDecimal        valorServico;
    private BigDecimal        valorDesconto;
    private BigDecimal        valorDescontoManual;
    private String            motivoDesconto;
    private BigDecimal        valorAcrescimoFracionado;
    private BigDecimal        valorTotal;
    private long              numeroMesa;
    private StatusConta statusMovimentacao;
    private BigDecimal        valorDiferencaConsumacao;
    private BigDecimal        valorCombo;
    private List<ProdutoCadeiraVO> produtos;

    /**
     * valorDescontoManual, motivoDesconto, valorDiferencaConsumacao, valorCombo and
     * statusMovimentacao are left null. All but valorDescontoManual have getters that supply a
     * default.
     */
    public Movimentacao() {
        setProdutos(new ArrayList<>());
        setCadeirasAbertas(new ArrayList<>());
        setCadeirasFechadas(new ArrayList<>());
        setValorSubTotal(BigDecimal.ZERO);
        setValorServico(BigDecimal.ZERO);
        setValorDesconto(BigDecimal.ZERO);
        setValorAcrescimoFracionado(BigDecimal.ZERO);
        setValorTotal(BigDecimal.ZERO);
    }

    /**
     * The list getters replace null with a new empty list and keep it. They return the live list,
     * so callers add chairs or products to it directly.
     */
    public List<ProdutoCadeiraVO> getProdutos() {
        if (produtos == null) {
            this.produtos = new ArrayList<>();
        }
        return produtos;
    }

    public void setProdutos(List<ProdutoCadeiraVO> produtos) {
        this.produtos = produtos;
    }

    public List<CadeiraVO> getCadeirasFechadas() {
        if (cadeirasFechadas == null) {
            this.cadeirasFechadas = new ArrayList<>();
        }

        return cadeirasFechadas;
    }

    public void setCadeirasFechadas(List<CadeiraVO> cadeirasFechadas) {
        this.cadeirasFechadas = cadeirasFechadas;
    }

    public List<CadeiraVO> getCadeirasAbertas() {
        if (cadeirasAbertas == null) {
            this.cadeirasAbertas = new ArrayList<>();
        }

        return cadeirasAbertas;
    }

    public void setCadeirasAbertas(List<CadeiraVO> cadeirasAbertas) {
        this.cadeirasAbertas = cadeirasAbertas;
    }

    /**
     * There is no null fallback, unlike getValorServico; it returns null if a caller set null
     * after construction.
     */
    public BigDecimal getValorSubTotal() {
        return valorSubTotal;
    }

    public void setValorSubTotal(BigDecimal valorSubTotal) {
        this.valorSubTotal = valorSubTotal;
    }

    /**
     * Writes the field directly rather than through the setter; the effect is the same.
     */
    public BigDecimal getValorServico() {
        if (this.valorServico == null) {
            this.valorServico = BigDecimal.ZERO;
        }
        return valorServico;
    }

    public void setValorServico(BigDecimal valorServico) {
        this.valorServico = valorServico;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorAcrescimoFracionado() {
        return valorAcrescimoFracionado;
    }

    public void setValorAcrescimoFracionado(BigDecimal valorAcrescimoFracionado) {
        this.valorAcrescimoFracionado = valorAcrescimoFracionado;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public long getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(long numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public BigDecimal getValorDiferencaConsumacao() {
        if (this.valorDiferencaConsumacao == null) {
            setValorDiferencaConsumacao(BigDecimal.ZERO);
        }

        return this.valorDiferencaConsumacao;
    }

    public void setValorDiferencaConsumacao(BigDecimal valorDiferencaConsumacao) {
        this.valorDiferencaConsumacao = valorDiferencaConsumacao;
    }

    public BigDecimal getValorCombo() {
        if (this.valorCombo == null) {
            setValorCombo(BigDecimal.ZERO);
        }

        return this.valorCombo;
    }

    public void setValorCombo(BigDecimal valorCombo) {
        this.valorCombo = valorCombo;
    }

    /**
     * Builds a fresh TipoDesconto from three values: the reason (default "0"), the combo value
     * (default zero) and the manual discount. The manual discount, not valorDesconto, is used, and
     * it can be null if never set. Example: with no setters called it yields name "0", combo 0 and
     * discount null.
     */
    public TipoDesconto obterDescontoPedido() {
        TipoDesconto tipoDesconto = TipoDesconto.newTipoDesconto();

        tipoDesconto.setNomeDesconto(this.getMotivoDesconto());
        tipoDesconto.setValorCombo(this.getValorCombo());
        tipoDesconto.setValorDesconto(this.getValorDescontoManual());

        return tipoDesconto;
    }

    public String getMotivoDesconto() {
        if (this.motivoDesconto == null) {
            setMotivoDesconto("0");
        }

        return this.motivoDesconto;
    }

    public void setMotivoDesconto(String motivoDesconto) {
        this.motivoDesconto = motivoDesconto;
    }

    /**
     * Defaults to StatusConta.TODAS, the constant at ordinal 0, when unset.
     */
    public StatusConta getStatusMovimentacao() {
        if (this.statusMovimentacao == null) {
            setStatusMovimentacao(StatusConta.TODAS);
        }

        return this.statusMovimentacao;
    }

    public void setStatusMovimentacao(StatusConta statusMovimentacao) {
        this.statusMovimentacao = statusMovimentacao;
    }

    /**
     * The only amount without a default, either in the constructor or in its getter.
     */
    public BigDecimal getValorDescontoManual() {
        return this.valorDescontoManual;
    }

    public void setValorDescontoManual(BigDecimal valorDescontoManual) {
        this.valorDescontoManual = valorDescontoManual;
    }
}
