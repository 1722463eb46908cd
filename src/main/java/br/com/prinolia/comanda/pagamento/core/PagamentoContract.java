/*
 * Splits the payment screen into a view and a presenter. The Presenter sends create, revert and
 * conclude requests for a Pagamento to the server, and the View receives each outcome as its next
 * step: starting the TEF transaction, resending, cancelling or concluding locally, or showing an
 * alert.
 */
package br.com.prinolia.comanda.pagamento.core;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public interface PagamentoContract {

    interface View extends ViewContract {

        /**
         * PagamentoPresenter calls this with inicializacao true after the server has created the
         * payment.
         */
        void iniciarTransacaoTef(Pagamento pagamento, boolean inicializacao);

        void reenviarTransacaoServidor(Pagamento pagamento);

        void reverterTransacaoServidor(Pagamento pagamento);

        void cancelarTransacaoComanda(Pagamento pagamento);

        void concluirTransacaoComanda(Pagamento pagamento);

        void alerta(String mensagem, TipoMensagem tipoMensage, boolean canceled);
    }

    interface Presenter extends PresenterContract {

        void criarPagamentoServidor(Pagamento pagamento);

        void reverterTransacaoServidor(Pagamento pagamento);

        void concluirTransacaoServidor(Pagamento pagamento);
    }
}
