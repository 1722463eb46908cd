/*
 * Loads discount reasons from MotivoDescontoRepository and hands them to the view. obterDescontos
 * shows a loading indicator, runs the repository query on the io scheduler and delivers the
 * results on the main thread. There, onNext passes each list to carregarDescontos, and the view
 * stops the indicator. On error the presenter stops the indicator itself and shows a toast.
 */
package br.com.prinolia.comanda.legado.ui.desconto;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;

import com.welmeren.comanda.domain.conta.desconto.entity.MotivoDescontoApi;
import com.welmeren.comanda.domain.conta.desconto.repository.IMotivoDescontoRepository;
import com.welmeren.comanda.infra.conta.MotivoDescontoRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.widget.Toast;

import java.util.List;

@Deprecated
public class DescontoPresenter implements DescontoContract.Presenter {

    private DescontoContract.View mView;
    private IMotivoDescontoRepository mRepository;

    public DescontoPresenter(DescontoContract.View view) {
        mRepository = MotivoDescontoRepository.getInstance();
        this.mView = view;
    }

    @Override
    public void obterDescontos() {
        // The indicator stays up until carregarDescontos or onError runs; onComplete does not
        // close it.
        ComandaLoading.displayLoading(mView.getActivity(), "Obtendo descontos...");
        mRepository.motivoDesconto()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MotivoDescontoApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MotivoDescontoApi> value) {
                        // This runs on the main thread because of observeOn, so the view can
                        // update its widgets.
                        mView.carregarDescontos(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ComandaLoading.stopLoading(mView.getActivity());
                        Toast.makeText(mView.getActivity(), "Não foi possível obter os descontos.", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
