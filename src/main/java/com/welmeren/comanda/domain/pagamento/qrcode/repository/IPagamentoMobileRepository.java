/*
 * Repository contract for mobile payments. It authorizes a payment or reverses one from its view
 * model, and each call reports a Boolean outcome wrapped in ObservableResource.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.repository;

import com.welmeren.comanda.domain.caixa.entity.viewModel.AutorizacaoPagamentoViewModel;
import com.welmeren.comanda.domain.caixa.entity.viewModel.EstonoPagamentoViewModel;
import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;

public interface IPagamentoMobileRepository extends IRepository {

    ObservableResource<Boolean> autorizar(AutorizacaoPagamentoViewModel autorizarPagamentoViewModel);

    ObservableResource<Boolean> estornar(EstonoPagamentoViewModel estonoPagamentoViewModel);

}
