/*
 * Provides IClientePortariaRepository to injection sites through
 * ServiceInfraModule.provideClientePortariaRepository. The constructor or create binds the module,
 * and every get calls the module method again, with no caching here.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.portaria.repository.IClientePortariaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideClientePortariaRepositoryFactory implements Factory<IClientePortariaRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideClientePortariaRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IClientePortariaRepository get() {
    return provideClientePortariaRepository(module);
  }

  public static ServiceInfraModule_ProvideClientePortariaRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideClientePortariaRepositoryFactory(module);
  }

  /**
   * The check turns a null from the module into an immediate NullPointerException, so injected
   * fields never receive null.
   */
  public static IClientePortariaRepository provideClientePortariaRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientePortariaRepository());
  }
}
