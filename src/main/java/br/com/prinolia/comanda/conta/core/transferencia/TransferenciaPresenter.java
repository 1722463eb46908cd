/*
 * Sends transfers to the repository and reports the outcome back to the screen. efetuar subscribes
 * on the IO scheduler and observes on the Android main thread, so both callbacks can touch views.
 */
package br.com.prinolia.comanda.conta.core.transferencia;

import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;

import com.welmeren.comanda.domain.conta.transferencia.entity.Transferencia;
import com.welmeren.comanda.domain.conta.transferencia.repository.ITransferenciaRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.conta.TransferenciaRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TransferenciaPresenter
		implements TransferenciaContract.Presenter {

	private ITransferenciaRepository repository;
	private TransferenciaContract.View view;

	public TransferenciaPresenter(final TransferenciaContract.View view) {
		this.repository = TransferenciaRepository.getInstance();
		this.view = view;
	}

	@Override
	public void efetuar(final List<Transferencia> transferencias) {
		repository
				.efetuar(transferencias)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(final Disposable d) {
					}

					@Override
					public void onNext(final String message) {
						// Each message from the repository completes the screen; the message text
						// itself is not used.
						view.concluirTransferenciaComanda();
					}

					@Override
					public void onError(final Throwable e) {
						// Errors appear as an ERROR message on the host activity, carrying the
						// exception's message.
						ComandaMessage.displayMessage(view.getActivity(), "Transferência", e.getMessage(), TipoMensagem.ERROR, false);
					}

					@Override
					public void onComplete() {
					}
				});
	}
}
