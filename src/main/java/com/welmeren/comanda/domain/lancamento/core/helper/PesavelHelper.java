/*
 * Abstract base for entering a weighed product's amount. It holds an OnAddPesavelListener for
 * subclasses, start hands the price to the subclass's show, and validar checks typed input.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddPesavelListener;

public abstract class PesavelHelper {
    private OnAddPesavelListener onAddPesavelListener;

    public PesavelHelper(OnAddPesavelListener onAddPesavelListener) {
        setOnAddPesavelListener(onAddPesavelListener);
    }

    public abstract void show(double preco);

    public void start(double preco) {
        show(preco);
    }

    /**
     * Only a non-empty string that parses to a positive number is accepted: "0.5" passes, while
     * "0", " ." and "abc" fail. Any exception, null input included, returns false.
     */
    public boolean validar(String valor) {
        try {
            return !valor.isEmpty() && !valor.trim().equals(".") && Double.parseDouble(valor) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public OnAddPesavelListener getOnAddPesavelListener() {
        return onAddPesavelListener;
    }

    public void setOnAddPesavelListener(OnAddPesavelListener onAddPesavelListener) {
        this.onAddPesavelListener = onAddPesavelListener;
    }
}
