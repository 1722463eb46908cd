/*
 * Supplies IMapaRepository to injection sites from ServiceInfraModule.provideMapaService. Each get
 * goes through the static method, which calls the module again rather than storing a result.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideMapaServiceFactory implements Factory<IMapaRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideMapaServiceFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IMapaRepository get() {
    return provideMapaService(module);
  }

  public static ServiceInfraModule_ProvideMapaServiceFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideMapaServiceFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static IMapaRepository provideMapaService(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapaService());
  }
}
