/*
 * Pairs the transfer screen, which is told when a transfer completes, with a presenter that sends
 * a list of transfers.
 */
package br.com.prinolia.comanda.conta.core.transferencia;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.conta.transferencia.entity.Transferencia;

import java.util.List;

public interface TransferenciaContract {

	interface View
		extends ViewContract {

		void concluirTransferenciaComanda();

	}

	interface Presenter
		extends PresenterContract {

		void efetuar(final List<Transferencia> transferencia);

	}

}
