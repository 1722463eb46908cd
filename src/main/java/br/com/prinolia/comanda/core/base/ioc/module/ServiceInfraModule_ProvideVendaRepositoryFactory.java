/*
 * Dagger factory that supplies an IVendaRepository by calling
 * ServiceInfraModule.provideVendaRepository on the stored module. Each get calls the module again,
 * because this class keeps no instance of its own.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.caixa.repository.IVendaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideVendaRepositoryFactory implements Factory<IVendaRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideVendaRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IVendaRepository get() {
    return provideVendaRepository(module);
  }

  public static ServiceInfraModule_ProvideVendaRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideVendaRepositoryFactory(module);
  }

  public static IVendaRepository provideVendaRepository(ServiceInfraModule module) {
    // A null return from the module fails here with an exception rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideVendaRepository());
  }
}
