/*
 * Hands the graph an ICardapioRepository taken from ServiceInfraModule.provideCardapioService.
 * create wraps a module, and each get goes through the static method, which asks the module again
 * rather than keeping a result.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.lancamento.cardapio.repository.ICardapioRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideCardapioServiceFactory implements Factory<ICardapioRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideCardapioServiceFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public ICardapioRepository get() {
    return provideCardapioService(module);
  }

  public static ServiceInfraModule_ProvideCardapioServiceFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideCardapioServiceFactory(module);
  }

  /**
   * A null return from the module throws NullPointerException instead of reaching the injection
   * site.
   */
  public static ICardapioRepository provideCardapioService(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardapioService());
  }
}
