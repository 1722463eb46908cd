/*
 * Wraps one Resource value in java.util.Observable so ResourceListener instances are told each
 * time it changes. response runs an AsyncResource on a new thread, and sync blocks the caller
 * until the held value is a success or an exception. Each setResource call notifies observers on
 * the thread that calls it, which for response is the background thread.
 */
package com.welmeren.comanda.domain.core.base.api;

import java.util.Observable;

public class ObservableResource<T> extends Observable {

	public ObservableResource(){
	}

	public Resource<T> getResource(){
		return this.resource;
	}

	public void setResource(Resource<T> resource){
		this.resource = resource;
		this.notifyResource();
	}

	public void notifyResource(){
		this.setChanged();
		this.notifyObservers();
	}

	public static <T> ObservableResource<T> response(final AsyncResource<T> asyncResource){
		return response(new ObservableResource<T>(), asyncResource);
	}

	public static <T> ObservableResource<T> response(final ObservableResource<T> res, final AsyncResource<T> asyncResource){
		// Loading is published before run so listeners see it first; any Exception or
		// OutOfMemoryError from run becomes an exception Resource instead of escaping the thread.
		new Thread(() -> {
			try {
				res.setResource(Resource.<T>loading());
				asyncResource.run(res);
			}
			catch(Exception ignored){
				res.setResource(Resource.<T>exception(ignored.getMessage()));
			}
			catch(OutOfMemoryError e){
				res.setResource(Resource.<T>exception("OutOfMemoryError"));
			}
		}).start();

		// Returned at once, before the thread finishes; callers attach listeners or call sync to
		// get the outcome.
		return res;
	}

	public void observerResource(ResourceListener<T> resourceListener){
		removeObserver(resourceListener);
		addObserver(resourceListener);
		// Registering also pushes a fresh loading Resource to every observer, replacing whatever
		// value was held.
		this.setResource(Resource.<T>loading());
	}

	public Resource<T> sync(){

 		resultWait = null;

		ResourceListener<T> result = new ResourceListener<T>() {
			@Override
			public void notify(Resource<T> resource) {
				if(resource != null && (resource.isException() || resource.isSuccess())) {
					resultWait = resource;
				}
			}
		};

		removeObserver(result);
		addObserver(result);
		// Checks the value already held, so a result published before registration ends the wait
		// at once.
		result.notify(this.resource);

		try {
			// Polls every 100 ms with no timeout; only a success or exception value, or an
			// interrupt, ends the loop.
			while(resultWait==null) {
				Thread.sleep(100 );
			}
		} catch (InterruptedException e) {
			resultWait = Resource.<T>exception(e.getMessage());
		}

		removeObserver(result);
		return resultWait;
	}

	public void observerResourceNotLoading(ResourceListener<T> resourceListener){
		removeObserver(resourceListener);
		addObserver(resourceListener);
	}

	public void removeObserver(ResourceListener<T> resourceListener){
		deleteObserver(resourceListener);
	}

	public void removeObservers(){
		deleteObservers();
	}

	private volatile Resource<T> resource = Resource.<T>loading();
	volatile Resource<T> resultWait = null;
}
