/*
 * Binds IPaymentHubRepository to ServiceInfraModule.provideTerminalPagamentoRepository. The
 * factory stores only the module, and each get calls that module method again through the static
 * helper, so any sharing of one repository is left to the module.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPaymentHubRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideTerminalPagamentoRepositoryFactory implements Factory<IPaymentHubRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideTerminalPagamentoRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IPaymentHubRepository get() {
    return provideTerminalPagamentoRepository(module);
  }

  public static ServiceInfraModule_ProvideTerminalPagamentoRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideTerminalPagamentoRepositoryFactory(module);
  }

  /**
   * Null from the module is refused with a NullPointerException, so injection sites always receive
   * a repository.
   */
  public static IPaymentHubRepository provideTerminalPagamentoRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalPagamentoRepository());
  }
}
