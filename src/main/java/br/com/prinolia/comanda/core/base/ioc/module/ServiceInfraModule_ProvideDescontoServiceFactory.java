/*
 * Exposes ServiceInfraModule.provideDescontoService as a Factory of IDescontoService. get forwards
 * to the static method below, which callers may also use directly with a module instance.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.conta.desconto.interfaces.IDescontoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideDescontoServiceFactory implements Factory<IDescontoService> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideDescontoServiceFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IDescontoService get() {
    return provideDescontoService(module);
  }

  public static ServiceInfraModule_ProvideDescontoServiceFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideDescontoServiceFactory(module);
  }

  /**
   * A null from the module does not get through; it raises NullPointerException.
   */
  public static IDescontoService provideDescontoService(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDescontoService());
  }
}
