/*
 * View-side summary of a closed account: account and coupon numbers, discount amount and reason,
 * and headcount. The discount getters replace null with zero or "", and the numbers default to 0.
 */
package com.welmeren.comanda.domain.conta.core.entity;

import java.math.BigDecimal;

public class ContaFechadaViewModel {

    private long numeroConta;
    private long numeroCupom;
    private BigDecimal valorDesconto;
    private String motivoDesconto;
    private int numeroPessoas;

    public long getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(long numeroConta) {
        this.numeroConta = numeroConta;
    }

    public long getNumeroCupom() {
        return numeroCupom;
    }

    public void setNumeroCupom(long numeroCupom) {
        this.numeroCupom = numeroCupom;
    }

    /**
     * With no constructor presets, this lazy default keeps the discount non-null: a new instance
     * returns BigDecimal.ZERO.
     */
    public BigDecimal getValorDesconto() {
        if (this.valorDesconto == null) {
            setValorDesconto(BigDecimal.ZERO);
        }
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    /**
     * A fresh instance returns "" here, not null.
     */
    public String getMotivoDesconto() {
        if (this.motivoDesconto == null) {
            setMotivoDesconto("");
        }

        return motivoDesconto;
    }

    public void setMotivoDesconto(String motivoDesconto) {
        this.motivoDesconto = motivoDesconto;
    }

    public int getNumeroPessoas() {
        return numeroPessoas;
    }

    public void setNumeroPessoas(int numeroPessoas) {
        this.numeroPessoas = numeroPessoas;
    }
}
