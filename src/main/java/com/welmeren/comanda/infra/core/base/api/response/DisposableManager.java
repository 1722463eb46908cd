/*
 * Keeps one shared CompositeDisposable so that subscriptions can be collected and disposed
 * together.
 */
package com.welmeren.comanda.infra.core.base.api.response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

class DisposableManager {
    private DisposableManager() {
    }

    private static CompositeDisposable compositeDisposable;

    static void add(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    static void dispose() {
        if (!getCompositeDisposable().isDisposed()) {
            getCompositeDisposable().dispose();
        }
    }

    private static CompositeDisposable getCompositeDisposable() {
        // The composite is created lazily and recreated once disposed, so an add after dispose
        // goes into a fresh composite instead of being disposed on arrival.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }

        return compositeDisposable;
    }
}
