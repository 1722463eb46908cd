/*
 * Declares sale queries returning ObservableResource: lists of VendaResumo, or one VendaDetalhe
 * chosen by sale UUID.
 */
package com.welmeren.comanda.domain.caixa.repository;

import com.welmeren.comanda.domain.caixa.entity.VendaDetalhe;
import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

import java.util.List;
import java.util.UUID;

public interface IVendaRepository extends IRepository {
    /**
     * Interface genérica para repositório de vendas.
     */

    /*** Métodos ***/
    @Deprecated
    ObservableResource<List<VendaResumo>> obterCupomFiscalCaixaAberto();

    /**
     * Has the same return type as the deprecated method above, so callers can switch without
     * changing result handling.
     */
    ObservableResource<List<VendaResumo>> obterVendasCaixaAberto();

    ObservableResource<VendaDetalhe> obterVendaDetalheCaixaAberto(UUID idVenda);

}
