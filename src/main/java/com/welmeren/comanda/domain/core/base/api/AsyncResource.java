/*
 * Callback whose run method does the work and publishes its outcome into the given
 * ObservableResource.
 */
package com.welmeren.comanda.domain.core.base.api;

public interface AsyncResource<T> {
    void run(ObservableResource<T> liveData) throws Exception ;
}
