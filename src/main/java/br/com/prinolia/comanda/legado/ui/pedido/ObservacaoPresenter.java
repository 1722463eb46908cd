/*
 * Loads observations for a group from IObservacaoRepository and passes them to the view. A loading
 * indicator is shown first, the request runs on the io scheduler, and results are delivered on the
 * main thread. An HTTP 404 is treated as an empty list, while other failures show an error
 * message.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;

import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.repository.IObservacaoRepository;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class ObservacaoPresenter implements ObservacaoContract.Presenter {

    private IObservacaoRepository mRepository;
    private ObservacaoContract.View mView;

    public ObservacaoPresenter(IObservacaoRepository mRepository, ObservacaoContract.View mView) {
        this.mRepository = mRepository;
        this.mView = mView;
    }

    @Override
    public synchronized void observacaoPorSubgrupo(int codGrupo) {
        ComandaLoading.displayLoading(mView.getActivity(),"Carregando observações...");
        mRepository.observacaoPorSubgrupo(codGrupo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ObservacaoApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ObservacaoApi> observacaoApis) {

                        // The loading indicator is not stopped here, only in onError.
                        mView.listaObservacaoPorSubgrupo(observacaoApis);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            ComandaLoading.stopLoading(mView.getActivity());
                            // The cast expects an HTTP error. Any other Throwable makes it throw
                            // ClassCastException, which lands in the catch below.
                            int code = ((HttpException) e).response().code();

                            // 404 means the group has no observations, so the view receives an
                            // empty list rather than an error.
                            if (code == 404) {
                                List<ObservacaoApi> lista = new ArrayList<>();
                                mView.listaObservacaoPorSubgrupo(lista);
                            } else {
                                ComandaMessage.displayMessage(mView.getActivity(), "Serviço de integração.",
                                        e.getMessage(),
                                        TipoMensagem.ERROR,
                                        false);
                            }
                        }catch (Exception ex){
                            // Reached when the error is not an HttpException or reading its
                            // response fails; the message combines both error texts.
                            ComandaMessage.displayMessage(mView.getActivity(), "Serviço de integração.",
                                    e.getMessage() + "\n\n" + ex.getMessage(),
                                    TipoMensagem.ERROR,
                                    false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
