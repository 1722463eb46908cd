/*
 * Works with payment terminals through PaymentHubContract on the service from
 * getServiceApiPagamento. It lists an establishment's terminals, authorizes and reverses financial
 * transactions, and prints. Every method fetches the contract on each call, forwards its argument
 * untouched and wraps the result in getObservableResource, so callers observe each outcome as a
 * resource and no state is shared between calls.
 */
package com.welmeren.comanda.infra.pagamento;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.pagamento.core.entity.EstornoTransacao;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPaymentHubRepository;
import com.welmeren.comanda.domain.pagamento.terminal.entity.AutorizarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EfetuarImpressaoPaymentHubRequest;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EstornarTransacaoFinanceiraRequest;
import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;
import com.welmeren.comanda.infra.core.base.api.contract.PaymentHubContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;

import java.util.List;

public class PaymentHubRepository extends Repository implements IPaymentHubRepository {

    @Override
    public ObservableResource<List<TerminalPagamento>> getTerminaisEstabelecimento(String idEstabelecimento) {

        // The establishment id is a String passed as given, and the result is a list of terminals.
        return getObservableResource(
                getServiceApiPagamento(PaymentHubContract.class)
                        .getTerminaisEstabelecimento(idEstabelecimento));
    }

    @Override
    public ObservableResource<TransacaoFinanceira> autorizarTransacao(AutorizarTransacaoFinanceiraViewModel request) {

        // Authorization maps to the contract's efetuarTransacao, so the interface method and the
        // contract method have different names.
        return getObservableResource(
                getServiceApiPagamento(PaymentHubContract.class)
                        .efetuarTransacao(request));
    }

    @Override
    public ObservableResource<EstornoTransacao> estornarTransacao(EstornarTransacaoFinanceiraRequest request) {

        // A reversal yields an EstornoTransacao, a different type from the TransacaoFinanceira
        // that authorization returns.
        return getObservableResource(
                getServiceApiPagamento(PaymentHubContract.class)
                        .estornarTransacao(request));
    }

    @Override
    public ObservableResource<Boolean> efetuarImpressao(EfetuarImpressaoPaymentHubRequest viewModel) {
        // Of the two print calls, this one takes a structured request, while the next takes only a
        // receipt string; both report their outcome as a Boolean.
        return getObservableResource(getServiceApiPagamento(PaymentHubContract.class).efetuarImpressao(viewModel));
    }

    @Override
    public ObservableResource<Boolean> efetuarImpressaoComprovantePagamento(String comprovante) {
        return getObservableResource(getServiceApiPagamento(PaymentHubContract.class).efetuarImpressaoComprovantePagamento(comprovante));
    }
}
