/*
 * Implements ServiceDomainComponent without any state. ServiceDomainModule is never instantiated
 * here, so the builder keeps nothing and build() returns a bare instance. create() is shorthand
 * for builder().build(), the call Injector.Refresh makes.
 */
package br.com.prinolia.comanda.core.base.ioc.component;

import br.com.prinolia.comanda.core.base.ioc.module.ServiceDomainModule;
import br.com.prinolia.comanda.core.base.utils.UtilHelper;

import dagger.internal.Preconditions;

public final class DaggerServiceDomainComponent implements ServiceDomainComponent {
  private DaggerServiceDomainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ServiceDomainComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(UtilHelper utilHelper) {
  }

  public static final class Builder {
    private Builder() {
    }

    public ServiceDomainComponent build() {
      return new DaggerServiceDomainComponent();
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder serviceDomainModule(ServiceDomainModule serviceDomainModule) {
      // The null check still runs, so passing null throws NullPointerException even though the
      // module itself is discarded.
      Preconditions.checkNotNull(serviceDomainModule);
      return this;
    }
  }
}
