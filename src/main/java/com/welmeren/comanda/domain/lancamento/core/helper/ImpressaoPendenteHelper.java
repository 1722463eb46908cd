/*
 * Base for a pending-print dialog: it stores the listener given at construction, and start passes
 * the order list to the subclass's showDialogImpressaoPendente.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnImpressaoPendente;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;

import java.util.List;

public abstract class ImpressaoPendenteHelper {

    private OnImpressaoPendente onImpressaoPendente;

    /**
     * Public string labels; nothing in this class reads them.
     */
    public static final String PARCIAL = "Parcial";
    public static final String SIM = "Sim";
    public static final String NAO_IMPRIMIR = "Não";

    public ImpressaoPendenteHelper(OnImpressaoPendente onImpressaoPendente) {
        setOnImpressaoPendente(onImpressaoPendente);
    }

    public void start(List<Pedido> listaPedidos) {
        showDialogImpressaoPendente(listaPedidos);
    }

    public abstract void showDialogImpressaoPendente(List<Pedido> listaPedidos);

    public OnImpressaoPendente getOnImpressaoPendente() {
        return onImpressaoPendente;
    }

    public void setOnImpressaoPendente(OnImpressaoPendente onImpressaoPendente) {
        this.onImpressaoPendente = onImpressaoPendente;
    }

}
