/*
 * Repository contract for QR-code transactions: query, authorize, confirm and reverse. Each
 * operation takes its own request type and returns a TransacaoFinanceira wrapped in
 * ObservableResource. The reversal reuses EstornarTransacaoFinanceiraRequest, the same type the
 * payment hub uses.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.terminal.entity.AutorizarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.ConfirmarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.ConsultarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EstornarTransacaoFinanceiraRequest;

public interface IQrCodeRepository extends IRepository {
    ObservableResource<TransacaoFinanceira> consultar(ConsultarTransacaoFinanceiraViewModel consultarTransacaoFinanceiraViewModel);
    ObservableResource<TransacaoFinanceira> autorizar(AutorizarTransacaoFinanceiraViewModel autorizarTransacaoFinanceiraViewModel);
    ObservableResource<TransacaoFinanceira> confirmar(ConfirmarTransacaoFinanceiraViewModel confirmarTransacaoFinanceiraViewModel);
    /**
     * Returns a TransacaoFinanceira, whereas the payment hub's reversal returns an
     * EstornoTransacao for the same request type.
     */
    ObservableResource<TransacaoFinanceira> estornar(EstornarTransacaoFinanceiraRequest request);
}
