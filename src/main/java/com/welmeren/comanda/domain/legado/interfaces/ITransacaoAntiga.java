/*
 * Contract for the older TEF transaction flow, where each operation takes an EnvioTefVO: starting
 * payments and cancellations on the TEF server, finalizing them, sending messages and receipts,
 * and closing open transactions.
 */
package com.welmeren.comanda.domain.legado.interfaces;

import com.welmeren.comanda.domain.legado.entity.EnvioTefDadosVO;
import com.welmeren.comanda.domain.legado.entity.EnvioTefVO;

import java.util.List;

public interface ITransacaoAntiga {

    void encerraTransacoes();

    void carregaOperacao();

    void enviarMensagem(EnvioTefVO envia);

    void iniciaPagamentoServidorTef(EnvioTefVO envio);

    void setBackground(boolean value);

    void iniciaCancelamentoServidorTef(EnvioTefVO envio);

   /**
    * Takes a list of payment data and returns a list of the same element type.
    */
   List<EnvioTefDadosVO>  getPagamentosBackup(List<EnvioTefDadosVO> pagamentos);

    void enviarCupom(EnvioTefVO receiveEnvio);

    void finalizaTransacaoServidorTef(EnvioTefVO envio);

}
