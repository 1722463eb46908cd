package com.welmeren.comanda.domain.legado.entity;

/**
 * Body of the legacy order posts: {"pedido":{...}}.
 */
public class PedidoJson {

    private Pedido pedido;

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }
}
