/*
 * Forwards mobile payment authorization and reversal to PagamentoMobileContract, on the service
 * from getServiceApiDotNetCore. The other payment repositories here use getServiceApiPagamento or
 * getRxService instead. Each method passes its view model through unchanged and wraps the call in
 * getObservableResource, giving a Boolean result.
 */
package com.welmeren.comanda.infra.pagamento;

import com.welmeren.comanda.domain.caixa.entity.viewModel.AutorizacaoPagamentoViewModel;
import com.welmeren.comanda.domain.caixa.entity.viewModel.EstonoPagamentoViewModel;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPagamentoMobileRepository;
import com.welmeren.comanda.infra.core.base.api.contract.PagamentoMobileContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

public class PagamentoMobileRepository extends Repository implements IPagamentoMobileRepository {

    @Override
    public ObservableResource<Boolean> autorizar(AutorizacaoPagamentoViewModel viewModel) {
        return getObservableResource(getServiceApiDotNetCore(PagamentoMobileContract.class).autorizar(viewModel));
    }

    @Override
    public ObservableResource<Boolean> estornar(EstonoPagamentoViewModel viewModelEstorno) {
        return getObservableResource(getServiceApiDotNetCore(PagamentoMobileContract.class).estornar(viewModelEstorno));
    }
}
