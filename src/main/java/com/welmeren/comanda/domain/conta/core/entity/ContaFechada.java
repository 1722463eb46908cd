/*
 * Closed-account record: headcount, discount with its reason, service amount, check text, account
 * number, payments and a sale GUID. The constructor presets the amounts to zero and the texts to
 * empty. Payments and GUID are made on first read.
 */
package com.welmeren.comanda.domain.conta.core.entity;

import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ContaFechada {

    private int        numPessoas;
    private BigDecimal valorDesconto;
    private String     motivoDesconto;
    private BigDecimal valorServico;
    private String     textoConferencia;
    private long       numeroConta;
    private List<Pagamento> pagamentos;
    private UUID guidVenda;

    /**
     * Presets so that getValorDesconto, getValorServico and getMotivoDesconto return non-null
     * values unless a caller later sets null; those three getters have no fallback of their own.
     */
    public  ContaFechada() {
        setValorDesconto(BigDecimal.ZERO);
        setValorServico(BigDecimal.ZERO);
        setMotivoDesconto("");
        setTextoConferencia("");
    }

    public int getNumPessoas() {
        return this.numPessoas;
    }

    public void setNumPessoas(int numPessoas) {
        this.numPessoas = numPessoas;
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

    public String getTextoConferencia() {
        if (this.textoConferencia == null) {
            setTextoConferencia("");
        }

        return this.textoConferencia;
    }

    public void setTextoConferencia(String textoConferencia) {
        this.textoConferencia = textoConferencia;
    }

    public long getNumeroConta() {
        return this.numeroConta;
    }

    public void setNumeroConta(long numeroConta) {
        this.numeroConta = numeroConta;
    }

    /**
     * Generates a random UUID on the first read when none was set, then keeps it, so every later
     * read returns the same GUID. Setting null makes the next read generate a new one.
     */
    public UUID getGuidVenda() {
        if (guidVenda == null) {
            setGuidVenda(UUID.randomUUID());
        }

        return guidVenda;
    }

    public void setGuidVenda(UUID guidVenda) {
        this.guidVenda = guidVenda;
    }

    /**
     * Creates and stores an empty list when null. The returned list is the live field, so adding
     * payments to it changes this account.
     */
    public List<Pagamento> getPagamentos() {
        if (pagamentos == null) {
            setPagamentos(new ArrayList<>());
        }

        return pagamentos;
    }

    public void setPagamentos(List<Pagamento> pagamentos) {
        this.pagamentos = pagamentos;
    }
}
