/*
 * Wraps ServiceInfraModule.provideChatService as a Factory of IMensagemService. get and the static
 * method share one path, so code without a factory instance can get the same checked value.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.core.mensagem.interfaces.IMensagemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideChatServiceFactory implements Factory<IMensagemService> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideChatServiceFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IMensagemService get() {
    return provideChatService(module);
  }

  public static ServiceInfraModule_ProvideChatServiceFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideChatServiceFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null.
   */
  public static IMensagemService provideChatService(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatService());
  }
}
