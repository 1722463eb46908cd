/*
 * Fetches sales of the open cash register from the .NET Core API. Each method gets the
 * VendaContract service, makes one call and wraps it with getObservableResource so that callers
 * observe the result.
 */
package com.welmeren.comanda.infra.caixa;

import com.welmeren.comanda.domain.caixa.entity.VendaDetalhe;
import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.caixa.repository.IVendaRepository;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.infra.core.base.api.contract.VendaContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import java.util.List;
import java.util.UUID;

public class VendaRepository  extends Repository implements IVendaRepository {


    /**
     * Marked deprecated; it lists fiscal coupons of the open register, while
     * obterVendasCaixaAberto lists that register's sales.
     */
    @Deprecated
    @Override
    public ObservableResource<List<VendaResumo>> obterCupomFiscalCaixaAberto() {
        return getObservableResource(getServiceApiDotNetCore(VendaContract.class).obterCupomFiscalCaixaAberto());
    }

    @Override
    public ObservableResource<List<VendaResumo>> obterVendasCaixaAberto() {
        return getObservableResource(getServiceApiDotNetCore(VendaContract.class).obterVendasCaixaAberto());
    }

    @Override
    public ObservableResource<VendaDetalhe> obterVendaDetalheCaixaAberto(UUID id) {
        // Looks up the detail of one sale by its UUID.
        return getObservableResource(getServiceApiDotNetCore(VendaContract.class).obterVendaDetalheCaixaAberto(id));
    }
}
