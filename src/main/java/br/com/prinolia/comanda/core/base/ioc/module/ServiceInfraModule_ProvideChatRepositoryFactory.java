/*
 * Answers IMensagemRepository requests from ServiceInfraModule.provideChatRepository. The factory
 * holds only the module, so whether callers share one repository depends on that module method,
 * not on this class.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideChatRepositoryFactory implements Factory<IMensagemRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideChatRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IMensagemRepository get() {
    return provideChatRepository(module);
  }

  public static ServiceInfraModule_ProvideChatRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideChatRepositoryFactory(module);
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static IMensagemRepository provideChatRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository());
  }
}
