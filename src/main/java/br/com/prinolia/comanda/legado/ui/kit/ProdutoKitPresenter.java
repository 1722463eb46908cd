/*
 * Loads a kit's categories for a ProdutoKitContract.View. The repository call runs on the RxJava
 * io scheduler, results arrive on the Android main thread, and a loading indicator covers the
 * whole request.
 */
package br.com.prinolia.comanda.legado.ui.kit;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;

import com.welmeren.comanda.domain.legado.entity.KitCategorias;
import com.welmeren.comanda.domain.legado.repository.IProdutoKitRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.widget.Toast;

import java.util.List;

public class ProdutoKitPresenter implements ProdutoKitContract.Presenter {

    private ProdutoKitContract.View mView;
    private IProdutoKitRepository mRepository;

    public ProdutoKitPresenter(IProdutoKitRepository repository, ProdutoKitContract.View view) {
        this.mRepository = repository;
        this.mView = view;
    }

    @Override
    public void produtosKitCategorias(int codigo) {
        // The indicator shown here is stopped only by onError or onComplete, so a source that
        // never terminates leaves it on screen.
        ComandaLoading.displayLoading(mView.getActivity(), "Obtendo categorias...");
        this.mRepository.produtosKitCategorias(codigo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<KitCategorias>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<KitCategorias> response) {
                        // Every emitted list is passed to the view, so a source that emits more
                        // than once updates the view more than once.
                        mView.listaProdutosKitCategorias(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the indicator is stopped before the toast, and the view
                        // receives no call at all.
                        ComandaLoading.stopLoading(mView.getActivity());
                        Toast.makeText(mView.getActivity(), "Erro ao obter categorias", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        ComandaLoading.stopLoading(mView.getActivity());
                    }
                });
    }
}
