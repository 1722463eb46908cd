/*
 * ViewModel base that forwards each resource an ObservableResource emits into a MutableLiveData.
 * The two helpers differ only in which ObservableResource method they register with:
 * observerResource or observerResourceNotLoading.
 */
package br.com.prinolia.comanda.core.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welmeren.comanda.domain.core.base.api.ObservableResource;
import com.welmeren.comanda.domain.core.base.api.Resource;
import com.welmeren.comanda.domain.core.base.api.ResourceListener;

public abstract class BaseViewModel extends ViewModel {

    protected <T> void observerResourceLoading(ObservableResource<T> observable, MutableLiveData<Resource<T>> liveDataResource) {
        observable.observerResource(new ResourceListener<T>() {
            @Override
            public void notify(Resource<T> resource) {
                // postValue can be called from any thread. Values posted in quick succession may
                // reach observers only as the latest one.
                liveDataResource.postValue(resource);
            }
        });
    }

    protected <T> void observerResourceNotLoading(ObservableResource<T> observable, MutableLiveData<Resource<T>> liveDataResource) {
        observable.observerResourceNotLoading(new ResourceListener<T>() {
            @Override
            public void notify(Resource<T> resource) {
                liveDataResource.postValue(resource);
            }
        });
    }
}
