/*
 * Sends payment operations to the server through IPagamentoRepository and passes each result to
 * the view. Work runs on an io scheduler and is observed on the Android main thread, so view
 * callbacks run on the UI thread. A created payment starts the TEF transaction, a reverted one
 * cancels the comanda transaction, and a concluded one concludes it. Every failure stores the
 * error text on the original Pagamento and calls reenviarTransacaoServidor. The Disposable is
 * discarded, so a request cannot be cancelled from here.
 */
package br.com.prinolia.comanda.pagamento.core;

import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PagamentoPresenter implements PagamentoContract.Presenter {

    private PagamentoContract.View view;
    private IPagamentoRepository service;

    /**
     * Package-private; view and service are assigned only here and stay fixed for the presenter's
     * lifetime.
     */
    PagamentoPresenter(PagamentoContract.View view, IPagamentoRepository service) {
        this.service = service;
        this.view = view;
    }

    @Override
    public void criarPagamentoServidor(Pagamento pagamento) {

        service.criar(pagamento)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pagamento>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pagamento pag) {
                        // Passes on the Pagamento returned by the server, not the argument.
                        view.iniciarTransacaoTef(pag, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No server copy exists on failure, so the argument is changed;
                        // e.getMessage() may be null.
                        pagamento.setMensagem(e.getMessage());

                        view.reenviarTransacaoServidor(pagamento);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void reverterTransacaoServidor(Pagamento pagamento) {

        service.reverter(pagamento)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pagamento>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pagamento pag) {
                        view.cancelarTransacaoComanda(pag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        pagamento.setMensagem(e.getMessage());

                        // All three operations fail into the same view method, so that call alone
                        // does not show which step failed.
                        view.reenviarTransacaoServidor(pagamento);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void concluirTransacaoServidor(Pagamento pagamento) {
        service.concluir(pagamento)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pagamento>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pagamento pag) {
                        view.concluirTransacaoComanda(pag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        pagamento.setMensagem(e.getMessage());

                        view.reenviarTransacaoServidor(pagamento);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
