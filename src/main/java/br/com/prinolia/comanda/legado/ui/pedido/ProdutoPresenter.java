/*
 * Loads the product list from IProdutoRepository and hands it to the contract view. produtos()
 * shows a loading dialog before subscribing, and the repository stream then runs on the io
 * scheduler. Each emitted list is forwarded to mView.produtos on the main thread. The dialog is
 * stopped either by onComplete or by onError, which also shows a toast. The view must be able to
 * return an activity whenever these callbacks run, because every one of them uses
 * mView.getActivity().
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;

import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.repository.IProdutoRepository;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProdutoPresenter implements ProdutoContract.Presenter {

  private IProdutoRepository mRepository;

  private ProdutoContract.View mView;

  public ProdutoPresenter(IProdutoRepository repository, ProdutoContract.View view) {
    mRepository = repository;
    mView = view;
  }

  @Override
  public void produtos() {
    // The dialog stays open across onNext calls and is closed only in onComplete or onError.
    ComandaLoading.displayLoading(mView.getActivity(), "Obtendo produtos...");
    // The repository call runs on the io scheduler, and results come back on the main thread so
    // the view can update widgets. An error stops the loading dialog and tells the user.
    mRepository.produtos().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ProdutoApi>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(List<ProdutoApi> produtoApis) {
        // Each emitted list is passed straight to the view; a stream that emits several lists
        // calls the view several times.
        mView.produtos(produtoApis);

      }

      @Override
      public void onError(Throwable e) {
        // RxJava calls onError instead of onComplete, so the dialog has to be stopped here as
        // well.
        ComandaLoading.stopLoading(mView.getActivity());
        Toast.makeText(mView.getActivity(), "Não foi possível obter os produtos.", Toast.LENGTH_LONG).show();
      }

      @Override
      public void onComplete() {
        ComandaLoading.stopLoading(mView.getActivity());
      }
    });
  }
}
