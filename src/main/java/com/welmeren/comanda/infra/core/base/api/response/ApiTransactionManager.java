/*
 * Adapts legacy RequestResponse observables for the UI. Each method subscribes to the request
 * right away on the io scheduler, delivers on the Android main thread, and relays every event into
 * a ReplaySubject. A successful response with data becomes one onNext, either as the raw data or
 * wrapped in Resource.success. Any other response ends the stream with a ComandaException carrying
 * the server's errors. Upstream errors pass through, except one whose message equals "timeout" in
 * any case, which is replaced by a user-facing text.
 */
package com.welmeren.comanda.infra.core.base.api.response;

import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponse;
import com.welmeren.comanda.domain.legado.entity.exception.ComandaException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

public class ApiTransactionManager {
    public static <T> Observable<T> getObservable(Observable<RequestResponse<T>> request) {
        // Because the subject replays, a caller that subscribes after the response arrived still
        // gets the value and the terminal event.
        final ReplaySubject<T> resposta = ReplaySubject.create();

        // Subscribing here starts the request immediately, whether or not anyone ever subscribes
        // to the returned Observable.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resposta.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RequestResponse<T> response) {
                        // A success flag with null data is not emitted; it falls through to the
                        // error branches.
                        if (response.isSuccess() && response.getData() != null) {
                            resposta.onNext(response.getData());
                        }
                        else if (response.getErrors().size() > 0) {
                            // getErrors() must be non-null. Only the first message becomes the
                            // exception text, and the full list travels with the exception.
                            resposta.onError(new ComandaException(response.getErrors().get(0).getMessage(), response.getErrors()));
                        }
                        else {
                            // With an empty error list, the exception gets a generic text along
                            // with the empty list.
                            resposta.onError(new ComandaException("Erro desconhecido.", response.getErrors()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The null check comes first so that the toLowerCase call below cannot
                        // fail; such errors are relayed unchanged.
                        if (e.getMessage() == null){
                            resposta.onError(e);
                        } else if(e.getMessage().toLowerCase().equals("timeout")) {
                            // Only an exact "timeout" message, ignoring case, is replaced:
                            // "Timeout" matches, but "timeout after 10s" does not. The replacement
                            // keeps the original stack trace.
                            Throwable timeout = new Throwable("O servidor de integração da comanda não respondeu as solicitações no tempo estabelecido." +
                                    "\n\n" +
                                    "Caso persista o erro, entre em contato com o administrador do servidor." +
                                    "\n\n" +
                                    "408 - Tempo de solicitação esgotado.");
                            timeout.setStackTrace(e.getStackTrace());
                            resposta.onError(timeout);
                        } else
                            resposta.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        resposta.onComplete();
                    }
                });

        // The anonymous Observable passes subscribers to the subject without exposing it, so
        // callers cannot push events into it.
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                resposta.subscribe(observer);
            }
        };
    }

    /**
     * Runs the same pipeline as getObservable, but a success is emitted as Resource.success.
     * Failures still end the stream through onError rather than becoming an exception Resource.
     */
    public static <T> Observable<Resource<T>> getObservableResource(Observable<RequestResponse<T>> request) {
        final ReplaySubject<Resource<T>> resposta = ReplaySubject.create();

        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resposta.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RequestResponse<T> requestResponse) {
                        if (requestResponse.isSuccess() && requestResponse.getData() != null) {
                            resposta.onNext(Resource.success(requestResponse.getData()));
                        }
                        else {
                            // As in getObservable, getErrors() must not return null here, and its
                            // first message becomes the exception text.
                            if (requestResponse.getErrors().size() > 0) {
                                resposta.onError(new ComandaException(requestResponse.getErrors().get(0).getMessage(), requestResponse.getErrors()));
                            }
                            else {
                                resposta.onError(new ComandaException("Erro desconhecido.", requestResponse.getErrors()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Applies the same timeout substitution as getObservable and copies the
                        // original stack trace.
                        if (e.getMessage() == null){
                            resposta.onError(e);
                        } else if(e.getMessage().toLowerCase().equals("timeout")) {
                            Throwable timeout = new Throwable("O servidor de integração da comanda não respondeu as solicitações no tempo estabelecido." +
                                    "\n\n" +
                                    "Caso persista o erro, entre em contato com o administrador do servidor." +
                                    "\n\n" +
                                    "408 - Tempo de solicitação esgotado.");
                            timeout.setStackTrace(e.getStackTrace());
                            resposta.onError(timeout);
                        } else
                            resposta.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        resposta.onComplete();
                    }
                });

        // Wrapping the subject hides its onNext and onError from callers.
        return new Observable<Resource<T>>() {
            @Override
            protected void subscribeActual(io.reactivex.Observer<? super Resource<T>> observer) {
                resposta.subscribe(observer);
            }
        };
    }

    public static void dispose() {
    }
}
