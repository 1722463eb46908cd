/*
 * Supplies IQrCodeRepository from ServiceInfraModule.provideQrCodeRepository. get forwards the
 * stored module to the static method, which callers can also use directly.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideQrCodeRepositoryFactory implements Factory<IQrCodeRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideQrCodeRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IQrCodeRepository get() {
    return provideQrCodeRepository(module);
  }

  public static ServiceInfraModule_ProvideQrCodeRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideQrCodeRepositoryFactory(module);
  }

  /**
   * A null from the module raises NullPointerException at this point.
   */
  public static IQrCodeRepository provideQrCodeRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeRepository());
  }
}
