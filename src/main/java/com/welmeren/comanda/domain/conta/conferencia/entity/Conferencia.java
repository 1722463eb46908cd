/*
 * Mutable holder for the data of one printed check (conferência) of a table: table, collector and
 * delivery-table numbers, printer model, sector, print text, selected chairs, operating mode,
 * headcount, and the discount and service amounts with who applied the discount and why. An
 * instance is what IImpressaoRepository.imprimirConferencia takes and emits. Setters store values
 * as given, with no checks. Only the consumption-difference getter replaces null, with zero.
 */
package com.welmeren.comanda.domain.conta.conferencia.entity;

import java.math.BigDecimal;

/**
 * Built with the no-arg constructor and filled through setters; the long and int fields read as 0
 * and every other reference field reads as null until set.
 */
public class Conferencia {
    private long   numeroMesa;
    private long   numeroColetor;
    private long   numeroMesaEntrega;
    private String modeloImpressora;
    private String setor;
    private String textoImpressao;
    private String cadeirasSelecionadas;
    private String modoOperacao;
    private int    numeroPessoas;
    private String nomeOperadorDesconto;
    /**
     * Stays null until set, and its getter returns null unchanged, so arithmetic on it needs a
     * null check first.
     */
    private BigDecimal valorDesconto;
    private BigDecimal valorDiferencaConsumacao;
    private String motivoDesconto;
    /**
     * Like valorDesconto, nothing defaults it, so getValorServico can return null.
     */
    private BigDecimal valorServico;
    /**
     * A primitive, so a never-set code reads as 0 and cannot be told apart from an explicit 0.
     */
    private long codigoOperadorDesconto;

    public Conferencia() {
    }

    public String getSetor() {
        return this.setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public long getNumeroMesa() {
        return this.numeroMesa;
    }

    public void setNumeroMesa(long numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public String getModoOperacao() {
        return this.modoOperacao;
    }

    public void setModoOperacao(String modoOperacao) {
        this.modoOperacao = modoOperacao;
    }

    public long getNumeroMesaEntrega() {
        return this.numeroMesaEntrega;
    }

    public void setNumeroMesaEntrega(long numeroMesaEntrega) {
        this.numeroMesaEntrega = numeroMesaEntrega;
    }

    public int getNumeroPessoas() {
        return this.numeroPessoas;
    }

    public void setNumeroPessoas(int numeroPessoas) {
        this.numeroPessoas = numeroPessoas;
    }

    public String getNomeOperadorDesconto() {
        return this.nomeOperadorDesconto;
    }

    public void setNomeOperadorDesconto(String nomeOperadorDesconto) {
        this.nomeOperadorDesconto = nomeOperadorDesconto;
    }

    public BigDecimal getValorDesconto() {
        return this.valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public String getMotivoDesconto() {
        return this.motivoDesconto;
    }

    public void setMotivoDesconto(String motivoDesconto) {
        this.motivoDesconto = motivoDesconto;
    }

    public BigDecimal getValorServico() {
        return this.valorServico;
    }

    public void setValorServico(BigDecimal valorServico) {
        this.valorServico = valorServico;
    }

    public long getNumeroColetor() {
        return numeroColetor;
    }

    public void setNumeroColetor(long numeroColetor) {
        this.numeroColetor = numeroColetor;
    }

    public String getModeloImpressora() {
        return this.modeloImpressora;
    }

    public void setModeloImpressora(String modeloImpressora) {
        this.modeloImpressora = modeloImpressora;
    }

    public String getCadeirasSelecionadas() {
        return cadeirasSelecionadas;
    }

    public void setCadeirasSelecionadas(String cadeirasSelecionadas) {
        this.cadeirasSelecionadas = cadeirasSelecionadas;
    }

    public String getTextoImpressao() {
        return this.textoImpressao;
    }

    public void setTextoImpressao(String textoImpressao) {
        this.textoImpressao = textoImpressao;
    }

    /**
     * Lazily stores BigDecimal.ZERO on the first read after the field is null, so callers can add
     * or compare without a null check. Example: a new instance returns 0, and so does one after
     * setValorDiferencaConsumacao(null).
     */
    public BigDecimal getValorDiferencaConsumacao() {
        if (this.valorDiferencaConsumacao == null) {
            setValorDiferencaConsumacao(BigDecimal.ZERO);
        }

        return this.valorDiferencaConsumacao;
    }

    public void setValorDiferencaConsumacao(BigDecimal valorDiferencaConsumacao) {
        this.valorDiferencaConsumacao = valorDiferencaConsumacao;
    }

    public long getCodigoOperadorDesconto() {
        return this.codigoOperadorDesconto;
    }

    public void setCodigoOperadorDesconto(long codigoOperadorDesconto) {
        this.codigoOperadorDesconto = codigoOperadorDesconto;
    }
}
