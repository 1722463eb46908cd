/*
 * Carries a client's account number, seat number and name as one value, set in the constructor and
 * changeable through setters.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

public class InfoCliente {
    private long numeroConta;
    private long numeroCadeira;
    private String nomeCliente;

    /**
     * All three values come from the constructor; the name may be null, since this getter has no
     * empty-string fallback, unlike the other view models.
     */
    public InfoCliente(long numeroConta, long numeroCadeira, String nomeCliente) {
        this.numeroConta = numeroConta;
        this.numeroCadeira = numeroCadeira;
        this.nomeCliente = nomeCliente;
    }

    public long getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(long numeroConta) {
        this.numeroConta = numeroConta;
    }

    public long getNumeroCadeira() {
        return numeroCadeira;
    }

    public void setNumeroCadeira(long numeroCadeira) {
        this.numeroCadeira = numeroCadeira;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }
}
