/*
 * Wraps ServiceInfraModule.provideNfcService as a Factory of INfcService. get delegates to the
 * static method, which asks the module again on every call.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideNfcServiceFactory implements Factory<INfcService> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideNfcServiceFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public INfcService get() {
    return provideNfcService(module);
  }

  public static ServiceInfraModule_ProvideNfcServiceFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideNfcServiceFactory(module);
  }

  /**
   * Throws NullPointerException on a null from the module.
   */
  public static INfcService provideNfcService(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcService());
  }
}
