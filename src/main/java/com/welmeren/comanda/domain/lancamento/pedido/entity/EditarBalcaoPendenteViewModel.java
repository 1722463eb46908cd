/*
 * Carries an account number, a coupon number and an order description as a pair of identifiers
 * plus text, with the description never read back as null.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

public class EditarBalcaoPendenteViewModel {
    private long numeroConta;
    private long numeroCupom;
    private String descricaoPedido;

    public EditarBalcaoPendenteViewModel(long numeroConta, long numeroCupom, String descricaoPedido) {
        this.numeroConta = numeroConta;
        this.numeroCupom = numeroCupom;
        this.descricaoPedido = descricaoPedido;
    }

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

    public String getDescricaoPedido() {
        // A null description, including one passed to the constructor, is replaced by an empty
        // string and stored, so later reads skip this branch.
        if(descricaoPedido == null){
            setDescricaoPedido("");
        }
        return descricaoPedido;
    }

    public void setDescricaoPedido(String descricaoPedido) {
        this.descricaoPedido = descricaoPedido;
    }
}
