/*
 * Callback that completes with a BigDecimal price, a cancel, or an error message.
 */
package com.welmeren.comanda.domain.lancamento.core.interfaces.listener;

import java.math.BigDecimal;

public interface OnAddPromocaoListener {

    void concluir(BigDecimal preco);

    void cancelar();

    void error(String msg);

}
