/*
 * Keeps the privacy policy text in a local file. getPoliticaPrivacidade reads that file, and when
 * the read yields an empty string it seeds the file from the bundled asset of the same name.
 * atualizarPolitica fetches the current text from the repository and overwrites the file. A screen
 * therefore shows the stored or bundled text at once and picks up a downloaded version the next
 * time it reads the file.
 */
package br.com.prinolia.comanda.seguranca.privacidade;

import br.com.prinolia.comanda.core.base.utils.FileUtils;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.infra.seguranca.PoliticaPrivacidadeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class GerenciadorPolitica
{
    private static int TESTE = 0;

    void atualizarPolitica()
    {
        // The subscription is started from a new thread, but subscribeOn moves the fetch to the IO
        // scheduler and observeOn delivers results on the main thread. The file write and the
        // error toast therefore run on the main thread.
        new Thread( () -> new PoliticaPrivacidadeRepository().obterPolitica()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Observer<String>()
                {
                    @Override
                    public void onSubscribe( Disposable d )
                    {

                    }

                    @Override
                    public void onNext( String s )
                    {
                        TESTE++;
                        FileUtils.writeToFile( FileUtils.getFileDir( FileUtils.POLITICA_PRIVACIDADE ) , s);
                    }

                    @Override
                    public void onError( Throwable e )
                    {
                        ComandaToast.displayToast( e.getMessage() );
                    }

                    @Override
                    public void onComplete()
                    {
                    }

                } ) )
                .start();
    }

    String getPoliticaPrivacidade()
    {
        String politicaPrivacidade;
        politicaPrivacidade = FileUtils.readFromFile( FileUtils.getFileDir( FileUtils.POLITICA_PRIVACIDADE ) );
        if ( politicaPrivacidade.isEmpty() )
        {
            politicaPrivacidade = FileUtils.readToFileAssets( FileUtils.POLITICA_PRIVACIDADE );
            FileUtils.writeToFile( FileUtils.getFileDir( FileUtils.POLITICA_PRIVACIDADE ), politicaPrivacidade );
        }
        return  politicaPrivacidade;
    }
}
