/*
 * Repository contract for the payment hub. It lists an establishment's payment terminals,
 * authorizes a financial transaction, reverses one and requests prints. Authorization returns a
 * TransacaoFinanceira, reversal returns an EstornoTransacao, and the two print calls report only a
 * Boolean.
 */
package com.welmeren.comanda.domain.pagamento.qrcode.repository;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.repository.IRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.EstornoTransacao;
import com.welmeren.comanda.domain.pagamento.core.entity.TransacaoFinanceira;
import com.welmeren.comanda.domain.pagamento.terminal.entity.AutorizarTransacaoFinanceiraViewModel;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EfetuarImpressaoPaymentHubRequest;
import com.welmeren.comanda.domain.pagamento.terminal.entity.EstornarTransacaoFinanceiraRequest;
import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;

import java.util.List;

public interface IPaymentHubRepository extends IRepository {
    /**
     * Takes the establishment id as a plain String and returns every terminal registered for it as
     * a list.
     */
    ObservableResource<List<TerminalPagamento>> getTerminaisEstabelecimento(String idEstabelecimento);

    ObservableResource<TransacaoFinanceira> autorizarTransacao(AutorizarTransacaoFinanceiraViewModel request);

    ObservableResource<EstornoTransacao> estornarTransacao(EstornarTransacaoFinanceiraRequest request);

    ObservableResource<Boolean> efetuarImpressao(EfetuarImpressaoPaymentHubRequest request);

    /**
     * Identifies the receipt by id alone, while efetuarImpressao takes a full request object.
     */
    ObservableResource<Boolean> efetuarImpressaoComprovantePagamento(String idComprovante);
}
