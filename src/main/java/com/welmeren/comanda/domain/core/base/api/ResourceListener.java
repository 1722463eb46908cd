/*
 * Adapts java.util.Observer to a typed callback, forwarding each ObservableResource's current
 * Resource to notify and ignoring other Observables.
 */
package com.welmeren.comanda.domain.core.base.api;

import java.util.Observable;
import java.util.Observer;

public abstract class ResourceListener<T> implements Observer {

  public abstract void notify(Resource<T> resource);

  @SuppressWarnings({"unchecked"})
  @Override
  public void update(Observable o, Object arg) {
    if(o instanceof ObservableResource){
      notify(((ObservableResource)o).getResource());
    }
  }
}
