/*
 * Runs QR code payment transactions through QrCodeContract on the service from
 * getServiceApiPagamento. Authorize, confirm, query and reverse each send their own view model and
 * return an observable TransacaoFinanceira resource. Arguments pass through unchanged and no state
 * is kept between steps, so the caller must carry whatever links a confirmation or query to an
 * earlier authorization.
 */
package com.welmeren.comanda.infra.pagamento;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;
import com.welmeren.comanda.domain.pagamento.terminal.entity.AutorizarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.ConfirmarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.ConsultarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EstornarTransacaoFinanceiraRequest;
import com.welmeren.comanda.infra.core.base.api.contract.QrCodeContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

public class QrCodeRepository extends Repository implements IQrCodeRepository {

    @Override
    public ObservableResource<TransacaoFinanceira> autorizar(AutorizarTransacaoFinanceiraViewModel viewModel) {
        return getObservableResource(getServiceApiPagamento(QrCodeContract.class).autorizar(viewModel));
    }

    @Override
    public ObservableResource<TransacaoFinanceira> confirmar(ConfirmarTransacaoFinanceiraViewModel qrCodeViewModel) {
        // Confirmation has its own view model type, separate from the one used to authorize.
        return getObservableResource(getServiceApiPagamento(QrCodeContract.class).confirmar(qrCodeViewModel));
    }

    @Override
    public ObservableResource<TransacaoFinanceira> consultar(ConsultarTransacaoFinanceiraViewModel qrCodeViewModel) {
        // A query returns the same TransacaoFinanceira type as the other steps, so a transaction's
        // state can be checked with the result shape the caller already handles.
        return getObservableResource(getServiceApiPagamento(QrCodeContract.class).consultar(qrCodeViewModel));
    }

    @Override
    public ObservableResource<TransacaoFinanceira> estornar(EstornarTransacaoFinanceiraRequest estornoTransacaoFinanceira) {
        // Reversal uses EstornarTransacaoFinanceiraRequest, the same request type
        // PaymentHubRepository sends for terminal reversals, but here it yields a
        // TransacaoFinanceira rather than an EstornoTransacao.
        return getObservableResource(getServiceApiPagamento(QrCodeContract.class).estornar(estornoTransacaoFinanceira));
    }
}
