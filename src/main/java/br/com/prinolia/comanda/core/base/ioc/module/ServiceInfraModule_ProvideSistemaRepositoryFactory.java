/*
 * Supplies ISistemaRepository from ServiceInfraModule.provideSistemaRepository. get and the static
 * method follow one path, and neither keeps the value between calls.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.sistema.repository.ISistemaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideSistemaRepositoryFactory implements Factory<ISistemaRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideSistemaRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public ISistemaRepository get() {
    return provideSistemaRepository(module);
  }

  public static ServiceInfraModule_ProvideSistemaRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideSistemaRepositoryFactory(module);
  }

  /**
   * A null from the module turns into NullPointerException instead of an injected null.
   */
  public static ISistemaRepository provideSistemaRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSistemaRepository());
  }
}
