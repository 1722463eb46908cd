/*
 * Dagger factory that supplies an ITipoDescontoRepository by calling
 * ServiceInfraModule.provideTipoDescontoService. Both get and the static helper go through the
 * same path, and nothing is cached here, so every get asks the module again.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.conta.desconto.repository.ITipoDescontoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideTipoDescontoServiceFactory implements Factory<ITipoDescontoRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideTipoDescontoServiceFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public ITipoDescontoRepository get() {
    return provideTipoDescontoService(module);
  }

  public static ServiceInfraModule_ProvideTipoDescontoServiceFactory create(
      ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideTipoDescontoServiceFactory(module);
  }

  public static ITipoDescontoRepository provideTipoDescontoService(ServiceInfraModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null repository from this factory.
    return Preconditions.checkNotNullFromProvides(module.provideTipoDescontoService());
  }
}
