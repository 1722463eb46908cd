package com.welmeren.comanda.domain.caixa.interfaces;

import com.welmeren.comanda.domain.caixa.entity.Caixa;
import com.welmeren.comanda.domain.core.base.interfaces.IServiceSyncData;

/**
 * Adds no members of its own and only fixes the synchronized data type to Caixa.
 */
public interface ICaixaService extends IServiceSyncData<Caixa> {
    /**
     * Interface genérica para serviço de sincronizado de caixa.
     */
}
