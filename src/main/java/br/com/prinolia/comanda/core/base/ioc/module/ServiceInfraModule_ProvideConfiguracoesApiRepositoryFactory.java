/*
 * Connects the IConfiguracoesApiRepository binding to
 * ServiceInfraModule.provideConfiguracoesApiRepository. get forwards its stored module to the
 * static provider, so both routes give the same null-checked result.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.configuracoes.api.repository.IConfiguracoesApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideConfiguracoesApiRepositoryFactory implements Factory<IConfiguracoesApiRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideConfiguracoesApiRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IConfiguracoesApiRepository get() {
    return provideConfiguracoesApiRepository(module);
  }

  public static ServiceInfraModule_ProvideConfiguracoesApiRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideConfiguracoesApiRepositoryFactory(module);
  }

  /**
   * A null from the module stops injection with a NullPointerException rather than passing null
   * on.
   */
  public static IConfiguracoesApiRepository provideConfiguracoesApiRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguracoesApiRepository());
  }
}
