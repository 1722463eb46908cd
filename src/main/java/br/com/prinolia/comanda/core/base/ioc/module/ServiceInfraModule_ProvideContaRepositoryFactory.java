/*
 * Supplies IContaRepository from ServiceInfraModule.provideContaRepository. The module reference
 * is fixed at construction, and each get asks it for a repository again, leaving any sharing to
 * the module.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.conta.core.repository.IContaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideContaRepositoryFactory implements Factory<IContaRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideContaRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IContaRepository get() {
    return provideContaRepository(module);
  }

  public static ServiceInfraModule_ProvideContaRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideContaRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException here if the module returns null.
   */
  public static IContaRepository provideContaRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContaRepository());
  }
}
