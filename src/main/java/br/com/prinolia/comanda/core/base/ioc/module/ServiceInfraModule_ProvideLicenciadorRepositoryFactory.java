/*
 * Feeds ILicenciadorRepository into the graph from
 * ServiceInfraModule.provideLicenciadorRepository. The module is fixed at construction, and each
 * get forwards to the static method, so this class adds no caching or scope.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.seguranca.licenciador.repository.ILicenciadorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideLicenciadorRepositoryFactory implements Factory<ILicenciadorRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideLicenciadorRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public ILicenciadorRepository get() {
    return provideLicenciadorRepository(module);
  }

  public static ServiceInfraModule_ProvideLicenciadorRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideLicenciadorRepositoryFactory(module);
  }

  /**
   * The null check makes a missing repository fail at once with NullPointerException.
   */
  public static ILicenciadorRepository provideLicenciadorRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLicenciadorRepository());
  }
}
