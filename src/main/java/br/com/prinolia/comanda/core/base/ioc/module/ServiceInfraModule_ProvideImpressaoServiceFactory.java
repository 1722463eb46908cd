/*
 * Makes ServiceInfraModule.provideImpressaoService available as a Factory of IImpressaoService.
 * get and create both rest on the single module reference, and every get asks the module again.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import br.com.prinolia.comanda.integracoes.impressao.IImpressaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideImpressaoServiceFactory implements Factory<IImpressaoService> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideImpressaoServiceFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IImpressaoService get() {
    return provideImpressaoService(module);
  }

  public static ServiceInfraModule_ProvideImpressaoServiceFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideImpressaoServiceFactory(module);
  }

  /**
   * Throws NullPointerException when the module gives back null.
   */
  public static IImpressaoService provideImpressaoService(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImpressaoService());
  }
}
