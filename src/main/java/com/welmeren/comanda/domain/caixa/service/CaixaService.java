/*
 * Holds one shared ObservableResource of Caixa behind a lazily created singleton, creating the
 * resource on first read unless setMovimentacao supplied one.
 */
package com.welmeren.comanda.domain.caixa.service;

import com.welmeren.comanda.domain.caixa.entity.Caixa;
import com.welmeren.comanda.domain.caixa.interfaces.ICaixaService;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;

public class CaixaService implements ICaixaService {
    private static CaixaService service;

    public static CaixaService getInstance() {
        if (service == null)
            service = new CaixaService();
        return service;
    }

    private ObservableResource<Caixa> movimentacao;

    /**
     * Replacing the resource after callers have read it leaves them holding the old one.
     */
    public void setMovimentacao(ObservableResource<Caixa> caixa) {
        this.movimentacao = caixa;
    }

    /**
     * Disposing does nothing; the resource stays assigned.
     */
    @Override
    public void dispose() {

    }

    @Override
    public ObservableResource<Caixa> getObserverResourceData() {
        if (movimentacao == null)
            setMovimentacao(new ObservableResource<>());
        return movimentacao;
    }
}
