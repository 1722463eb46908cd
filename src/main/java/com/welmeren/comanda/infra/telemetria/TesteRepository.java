/*
 * Supports API testing from telemetry. testarMetodo fires a sector request when the test URL is
 * SETORES and appends each outcome to the TesteAPI result text. validar repeats the handshake
 * validation through the auth contract's Rx service. Callers share one lazily created instance
 * through getInstance.
 */
package com.welmeren.comanda.infra.telemetria;

import com.welmeren.comanda.domain.configuracoes.api.entity.sistema.Sistema;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.TesteAPI;
import com.welmeren.comanda.domain.telemetria.estatisticas.repository.ITesteRepository;
import com.welmeren.comanda.infra.core.base.api.contract.AuthContract;
import com.welmeren.comanda.infra.core.base.repository.Repository;
import com.welmeren.comanda.infra.lancamento.SetorRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TesteRepository extends Repository implements ITesteRepository {
    private static TesteRepository instance;

    public static TesteRepository getInstance() {
        if(instance == null)
            instance = new TesteRepository();

        return instance;
    }

    @Override
    public TesteAPI testarMetodo(TesteAPI testeAPI) {
        // Any other URL value skips the request, and the object comes back untouched; a null URL
        // throws here.
        if(testeAPI.getUrl().equals("SETORES")) {
            // The request is subscribed on the io scheduler and its callbacks run on the Android
            // main thread. Result text is therefore appended asynchronously, after testarMetodo
            // has already returned the same object.
            new SetorRepository().obterSetoresDepreciado("Mesa")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Setor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<Setor> value) {
                            // Each emitted list appends a space, the current epoch milliseconds
                            // and a newline; the sector data itself is not kept. For example, a
                            // prior result "x" at time 42 becomes "x 42\n", and a null prior
                            // result becomes "null 42\n".
                            testeAPI.setResult(testeAPI.getResult() + " " + System.currentTimeMillis() + "\n");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are appended the same way, with the Throwable's toString in
                            // place of the timestamp.
                            testeAPI.setResult(testeAPI.getResult() + " " + e + "\n");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        return testeAPI;
    }

    @Override
    public Observable<Sistema> validar(long handshake) {
        return getObservable(getRxService(AuthContract.class).validar(handshake));
    }
}
