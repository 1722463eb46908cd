/*
 * Resolves ISetorRepository by calling ServiceInfraModule.provideSetorRepository. The module is
 * bound once, and each get asks it again, with no instance kept here.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideSetorRepositoryFactory implements Factory<ISetorRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideSetorRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public ISetorRepository get() {
    return provideSetorRepository(module);
  }

  public static ServiceInfraModule_ProvideSetorRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideSetorRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException when the module produces null.
   */
  public static ISetorRepository provideSetorRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetorRepository());
  }
}
