/*
 * Keeps the grouped orders, the sectioned rows derived from them and a subtotal summed over them;
 * all start empty or zero.
 */
package br.com.prinolia.comanda.lancamento.core.conferencia;

import androidx.lifecycle.ViewModel;

import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.ItemSection;
import com.welmeren.comanda.domain.lancamento.core.helper.AgruparPedidoHelper;
import com.welmeren.comanda.domain.lancamento.pedido.entity.GrupoPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the grouped orders of the conference screen, their sectioned rows and the subtotal.
 */
public class ConferenciaViewModel extends ViewModel {

    private List<Pedido> pedidosAgrupados = new ArrayList<>();
    private List<ItemSection<ItemPedido, Pedido, GrupoPedido>> itensConferencia = new ArrayList<>();
    private BigDecimal valorSubtotal = BigDecimal.ZERO;

    public List<Pedido> getPedidosAgrupados() {
        return pedidosAgrupados;
    }

    public void setPedidosAgrupados(List<Pedido> pedidosAgrupados) {
        // Setting the orders rebuilds the rows in the same call, so the rows match the orders just
        // set.
        this.pedidosAgrupados = pedidosAgrupados;
        this.itensConferencia = AgruparPedidoHelper.obterItensSecao(pedidosAgrupados);
    }

    public List<ItemSection<ItemPedido, Pedido, GrupoPedido>> getItensConferencia() {
        return itensConferencia;
    }

    /**
     * The subtotal is recomputed only here, so call this after setPedidosAgrupados. An empty list
     * leaves zero, and orders of 10.00 and 5.50 give 15.50 through CurrencyCalculator.
     */
    public void carregarValoresConta() {
        BigDecimal total = BigDecimal.ZERO;
        for (Pedido pedido : pedidosAgrupados) {
            total = CurrencyCalculator.sumReturnDecimal(total, pedido.getValorTotal());
        }
        valorSubtotal = total;
    }

    public BigDecimal getValorSubtotal() {
        return valorSubtotal;
    }
}
