/*
 * Holds the orders to finalize and a flag for grouped printing. The flag starts false.
 */
package com.welmeren.comanda.domain.lancamento.pedido.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the v1.2 finalize request: {"Pedidos":[...],"ImprimirPedidosAgrupados":b}.
 */
public class PedidosViewModel {

    private List<Pedido> pedidos;
    private boolean imprimirPedidosAgrupados;

    /**
     * A missing list becomes an empty ArrayList that is stored in the field, so orders added to
     * the returned list are kept.
     */
    public List<Pedido> getPedidos() {
        if (pedidos == null) {
            setPedidos(new ArrayList<>());
        }
        return pedidos;
    }

    public void setPedidos(List<Pedido> pedidos) {
        this.pedidos = pedidos;
    }

    public boolean isImprimirPedidosAgrupados() {
        return imprimirPedidosAgrupados;
    }

    public void setImprimirPedidosAgrupados(boolean imprimirPedidosAgrupados) {
        this.imprimirPedidosAgrupados = imprimirPedidosAgrupados;
    }
}
