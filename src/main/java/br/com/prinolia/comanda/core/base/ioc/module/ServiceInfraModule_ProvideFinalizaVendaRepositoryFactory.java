/*
 * Supplies IFinalizaVendaRepository by delegating to
 * ServiceInfraModule.provideFinalizaVendaRepository. The factory stores only the module it was
 * built with, and each get runs the module method anew through the static helper.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideFinalizaVendaRepositoryFactory implements Factory<IFinalizaVendaRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideFinalizaVendaRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IFinalizaVendaRepository get() {
    return provideFinalizaVendaRepository(module);
  }

  public static ServiceInfraModule_ProvideFinalizaVendaRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideFinalizaVendaRepositoryFactory(module);
  }

  /**
   * A null from the module raises NullPointerException here, so injection never hands out a null
   * repository.
   */
  public static IFinalizaVendaRepository provideFinalizaVendaRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinalizaVendaRepository());
  }
}
