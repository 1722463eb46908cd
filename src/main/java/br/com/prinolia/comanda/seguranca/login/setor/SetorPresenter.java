/*
 * Loads the sectors for a profile code from the repository and passes them to the view, with a
 * loading indicator shown while the request runs. The repository call runs on the IO scheduler and
 * its results are observed on the Android main thread, so the view, loading and toast calls all
 * run on the UI thread. The indicator is closed when the stream completes or fails.
 */
package br.com.prinolia.comanda.seguranca.login.setor;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;

import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SetorPresenter implements SetorContract.Presenter
{
    private ISetorRepository mRepository;
    /**
     * The view also supplies the Activity used for the loading indicator and the toast.
     */
    private SetorContract.View mView;

    public SetorPresenter( ISetorRepository repository,
                           SetorContract.View view )
    {
        mRepository = repository;
        mView = view;
    }

    @Override
    public void setores( String codigoPerfil )
    {
        // Shown before subscribing. The matching stopLoading calls are in onComplete and onError,
        // so a stream that neither completes nor fails leaves the indicator open.
        ComandaLoading.displayLoading( mView.getActivity(), "Obtendo setores..." );
        mRepository.obterSetoresDepreciado( codigoPerfil )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Observer<List<Setor>>()
                {
                    @Override
                    public void onSubscribe( Disposable d )
                    {
                    }

                    @Override
                    public void onNext( List<Setor> setores )
                    {
                        // Called once per emitted list, so a stream that emits twice updates the
                        // view twice. The indicator stays open until onComplete.
                        mView.setores( setores );
                    }

                    @Override
                    public void onError( Throwable e )
                    {
                        // On error the loading is closed and the user is told the sectors could not be loaded.
                        ComandaLoading.stopLoading( mView.getActivity() );
                        Toast.makeText( mView.getActivity(), "Não foi possível obter os setores.", Toast.LENGTH_LONG ).show();
                    }

                    @Override
                    public void onComplete()
                    {
                        ComandaLoading.stopLoading( mView.getActivity() );
                    }
                } );
    }
}
