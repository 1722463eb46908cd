/*
 * Loads the discount types off the main thread and delivers them to the view. obterDescontos opens
 * a loading indicator, subscribes to the repository on the io scheduler and observes on the main
 * thread, so the view can touch widgets when it is called. Each emitted list goes to
 * view.carregarDescontos; on error a message is shown and loading is stopped here.
 */
package br.com.prinolia.comanda.conta.desconto;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.conta.desconto.repository.ITipoDescontoRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DescontoPresenter implements DescontoContract.Presenter {
    private ITipoDescontoRepository service;
    private DescontoContract.View view;

    DescontoPresenter(DescontoContract.View view, ITipoDescontoRepository service) {
        this.service = service;
        this.view = view;
    }

    @Override
    public void obterDescontos() {
        // On success this indicator is closed by the view's carregarRecyclerView, not by the
        // presenter.
        ComandaLoading.displayLoading(view.getActivity(), "Obtendo descontos...");
        service.obterDescontos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TipoDesconto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ComandaMessage.displayMessage(view.getActivity(), "Erro ao carregar descontos.", e.getMessage(), TipoMensagem.ERROR, false);
                        ComandaLoading.stopLoading(view.getActivity());
                    }

                    @Override
                    public void onNext(List<TipoDesconto> trs) {
                        // Each emission replaces the view's list and rebuilds its RecyclerView.
                        view.carregarDescontos(trs);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
