/*
 * Base for a partial-print dialog: start hands the order list to the subclass's
 * showDialogImpressaoParcial. The listener is fixed at construction, because its setter is
 * private. Helpers set the print flag on a product and its direct children and test whether any
 * product in a list is flagged.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnImpressaoParcial;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.List;

public abstract class ImpressaoParcialHelper {

    private OnImpressaoParcial onImpressaoParcial;

    protected ImpressaoParcialHelper(OnImpressaoParcial onImpressaoParcial) {
        setOnImpressaoParcial(onImpressaoParcial);
    }

    public void start(List<Pedido> listaPedidos) {
        showDialogImpressaoParcial(listaPedidos);
    }

    public abstract void showDialogImpressaoParcial(List<Pedido> listaPedidos);

    public OnImpressaoParcial getOnImpressaoParcial() {
        return onImpressaoParcial;
    }

    private void setOnImpressaoParcial(OnImpressaoParcial onImpressaoParcial) {
        this.onImpressaoParcial = onImpressaoParcial;
    }

    /**
     * Propagates the flag one level: to the product and to its direct adicional, kit and happy
     * hour children.
     */
    public void atualizarImprimirProduto(ProdutoPedido p, boolean imprimir) {
        p.setImprimirItem(imprimir);

        for (ProdutoPedido pf : p.getProdutosAdicionalLancado()) {
            pf.setImprimirItem(imprimir);
        }

        for (ProdutoPedido pK : p.getProdutosKitLancado()) {
            pK.setImprimirItem(imprimir);
        }

        for (ProdutoPedido pH : p.getProdutosHappyHourLancado()) {
            pH.setImprimirItem(imprimir);
        }
    }

    /**
     * Checks only the listed products, not their children; an empty list gives false.
     */
    public boolean checaImprimirProduto(List<ProdutoPedido> listaProdutos) {
        boolean existeMark = false;
        for (ProdutoPedido valor : listaProdutos) {
            if (valor.isImprimirItem()) {
                existeMark = true;
            }
        }
        return existeMark;
    }
}
