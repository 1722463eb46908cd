/*
 * Implements ApplicationComponent. The Builder must receive an ApplicationModule before build().
 * The constructor then wires a provider for the application Context from that module, and
 * context() reads through that provider. The module is the only state, and it is held inside the
 * cached provider.
 */
package br.com.prinolia.comanda.core.base.ioc.component;

import android.content.Context;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.ioc.module.ApplicationModule;
import br.com.prinolia.comanda.core.base.ioc.module.ApplicationModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationModule applicationModuleParam) {
    // DoubleCheck wraps the factory, so the module's provideApplicationContext runs only on the
    // first context() call and every later call returns that same Context; this is how the
    // @Singleton on the provider is kept.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
  }

  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule(...) was never called, so no component
      // exists without a Context source; passing null to applicationModule fails earlier, with a
      // NullPointerException from checkNotNull.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
