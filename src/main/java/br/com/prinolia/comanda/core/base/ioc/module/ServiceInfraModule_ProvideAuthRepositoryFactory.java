/*
 * Dagger factory for the IAuthRepository binding that holds the ServiceInfraModule it reads from.
 * get() and the static provideAuthRepository both end in module.provideAuthRepository(), so each
 * call builds a new AuthRepository. A null return is rejected with NullPointerException.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.seguranca.auth.repository.IAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideAuthRepositoryFactory implements Factory<IAuthRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideAuthRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IAuthRepository get() {
    return provideAuthRepository(module);
  }

  public static ServiceInfraModule_ProvideAuthRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideAuthRepositoryFactory(module);
  }

  public static IAuthRepository provideAuthRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository());
  }
}
