/*
 * Groups orders under one description for display, tracking whether the group is persisted and
 * expanded. Expanding or collapsing the group pushes the same state to every order, and the totals
 * walk all orders to count items and sum values.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GrupoPedido {
    /**
     * Each group gets a random UUID at creation unless setId replaces it.
     */
    private UUID id = UUID.randomUUID();
    private boolean persistido;
    private List<Pedido> pedidos;
    private String descricao;
    private boolean expandido;

    /**
     * Groups start expanded; the order list is created lazily on first read.
     */
    public GrupoPedido(boolean persistido, String descricao) {
        this.persistido = persistido;
        this.expandido = true;
        this.descricao = descricao;
    }

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public boolean isPersistido() {
        return persistido;
    }

    /**
     * A null list is replaced by a new empty list that is stored, so the loops below never see
     * null.
     */
    public List<Pedido> getPedidos() {
        if (pedidos == null)
            setPedidos(new ArrayList<Pedido>());
        return pedidos;
    }

    public void setPedidos(List<Pedido> pedidos) {
        this.pedidos = pedidos;
    }

    public String getDescricao() {
        if (descricao == null) {
            this.setDescricao("");
        }
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isExpandido() {
        return expandido;
    }

    /**
     * Each order gets the flag both as its expanded state and as its visibility, so collapsing the
     * group hides all its orders.
     */
    public void setExpandido(boolean expandido) {
        this.expandido = expandido;
        for (Pedido pedido : getPedidos()) {
            pedido.setExpandido(expandido);
            pedido.setVisivel(expandido);
        }
    }

    /**
     * Adds the item counts of all orders, e.g. orders with 2 and 3 items give 5; an empty group
     * gives 0.
     */
    public int getTotalItens() {
        int numTotalItens = 0;
        for (Pedido pedido : getPedidos()) {
            numTotalItens += pedido.getItens().size();
        }
        return numTotalItens;
    }

    /**
     * Starts at zero and adds each order's total through CurrencyCalculator, so an empty group
     * totals zero.
     */
    public BigDecimal getValorTotal(){
        BigDecimal valorTotal = BigDecimal.ZERO;
        for (Pedido pedido : getPedidos()) {
            valorTotal = CurrencyCalculator.sumReturnDecimal(valorTotal,pedido.getValorTotal());
        }
        return valorTotal;
    }

}
