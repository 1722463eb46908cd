/*
 * Declares what the payment flow needs from its host: payment backups, error logging to a server,
 * starting, finishing and cancelling TEF server payments, printing text, and loading and closing
 * transactions.
 */
package com.welmeren.comanda.domain.pagamento.core.interfaces;

import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;

import java.util.List;

public interface ITransacao {
    List<Pagamento> getPagamentosBackup(List<Pagamento> pagamentos);

    void enviarLogServidor(String source, Exception ex, String mensagem, String extraProperties);

    void iniciaPagamentoServidorTef(Pagamento pagamento);

    void finalizaTransacaoServidorTef(Pagamento pagamento);

    void iniciaCancelamentoServidorTef(Pagamento pagamento);

    void imprimirTextoImpressora(String textoImpressao);

    void carregaOperacao();

    void encerrarTransacoes();
}
