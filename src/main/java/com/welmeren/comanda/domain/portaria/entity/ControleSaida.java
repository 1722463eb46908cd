/*
 * Exit check of one account: the account number plus its portaria status. A missing status reads
 * as StatusPedidoPortaria.INDEFINIDO, which is also stored, so the getter never returns null.
 */
package com.welmeren.comanda.domain.portaria.entity;

import com.welmeren.comanda.domain.conta.core.entity.StatusPedidoPortaria;

/**
 * Exit check of an account, read from the "Portaria" part of the account status.
 */
public class ControleSaida {

    private long numeroConta;
    private StatusPedidoPortaria statusPedido;

    public long getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(long numeroConta) {
        this.numeroConta = numeroConta;
    }

    public StatusPedidoPortaria getStatusPedido() {
        if (statusPedido == null) {
            setStatusPedido(StatusPedidoPortaria.INDEFINIDO);
        }
        return statusPedido;
    }

    public void setStatusPedido(StatusPedidoPortaria statusPedido) {
        this.statusPedido = statusPedido;
    }
}
