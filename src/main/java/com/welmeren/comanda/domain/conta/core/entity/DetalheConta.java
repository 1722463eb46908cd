/*
 * Display-ready account details. Every amount is a formatted text such as "R$ 0,00", not a number,
 * next to the table and card numbers, payments, chairs, discount reason, check text and headcount.
 * The constructor presets most fields so screens can show them without null checks.
 */
package com.welmeren.comanda.domain.conta.core.entity;

/**
 * Values are stored as given; nothing formats or parses the currency strings here.
 */
public class DetalheConta {

    private String valorTotal;
    private String valorSubTotal;
    private String valorServico;
    private String valorDesconto;
    private int qtdPessoas;
    private String numeroMesa;
    private String numeroCartao;
    private String pagamentos;
    private String cadeirasSelecionadas;
    private String motivoDesconto;
    private String textoConferencia;

    /**
     * Presets all amounts to "R$ 0,00" and the texts to "". numeroCartao is not preset, so it
     * stays null, and qtdPessoas stays 0.
     */
    public DetalheConta() {
        setValorTotal("R$ 0,00");
        setValorSubTotal("R$ 0,00");
        setValorServico("R$ 0,00");
        setValorDesconto("R$ 0,00");
        setNumeroMesa("");
        setNumeroMesa("");
        setPagamentos("");
        setCadeirasSelecionadas("");
        // The reason defaults to "0", not "", which matches the default
        // Movimentacao.getMotivoDesconto uses.
        setMotivoDesconto("0");
        setTextoConferencia("");
    }

    public String getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(String valorTotal) {
        this.valorTotal = valorTotal;
    }

    public String getValorSubTotal() {
        return valorSubTotal;
    }

    public void setValorSubTotal(String valorSubTotal) {
        this.valorSubTotal = valorSubTotal;
    }

    public String getValorServico() {
        return valorServico;
    }

    public void setValorServico(String valorServico) {
        this.valorServico = valorServico;
    }

    public String getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(String valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public int getQtdPessoas() {
        return qtdPessoas;
    }

    public void setQtdPessoas(int qtdPessoas) {
        this.qtdPessoas = qtdPessoas;
    }

    public String getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(String numeroMesa) {
        this.numeroMesa = numeroMesa;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public String getPagamentos() {
        return pagamentos;
    }

    public void setPagamentos(String pagamentos) {
        this.pagamentos = pagamentos;
    }

    public String getCadeirasSelecionadas() {
        return cadeirasSelecionadas;
    }

    public void setCadeirasSelecionadas(String cadeirasSelecionadas) {
        this.cadeirasSelecionadas = cadeirasSelecionadas;
    }

    /**
     * Falls back to "" if a caller sets null after construction; the other getters here have no
     * such fallback.
     */
    public String getTextoConferencia() {
        if (textoConferencia == null) {
            setTextoConferencia("");
        }

        return textoConferencia;
    }

    public void setTextoConferencia(String textoConferencia) {
        this.textoConferencia = textoConferencia;
    }

    public String getMotivoDesconto() {
        return motivoDesconto;
    }

    public void setMotivoDesconto(String motivoDesconto) {
        this.motivoDesconto = motivoDesconto;
    }
}
