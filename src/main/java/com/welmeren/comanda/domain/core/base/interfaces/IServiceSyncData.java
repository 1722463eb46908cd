/*
 * Service that also exposes its data through an ObservableResource of type T.
 */
package com.welmeren.comanda.domain.core.base.interfaces;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;

public interface IServiceSyncData<T> extends IService{

    ObservableResource<T> getObserverResourceData();
}
