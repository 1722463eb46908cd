/*
 * Resolves IEstoqueOnlineRepository for the graph by calling
 * ServiceInfraModule.provideEstoqueOnlineRepository. Nothing is cached in this class, so each get
 * returns whatever the module returns at that moment.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideEstoqueOnlineRepositoryFactory implements Factory<IEstoqueOnlineRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideEstoqueOnlineRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IEstoqueOnlineRepository get() {
    return provideEstoqueOnlineRepository(module);
  }

  public static ServiceInfraModule_ProvideEstoqueOnlineRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideEstoqueOnlineRepositoryFactory(module);
  }

  /**
   * The module's result is null-checked here; a null throws NullPointerException at injection
   * time.
   */
  public static IEstoqueOnlineRepository provideEstoqueOnlineRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEstoqueOnlineRepository());
  }
}
