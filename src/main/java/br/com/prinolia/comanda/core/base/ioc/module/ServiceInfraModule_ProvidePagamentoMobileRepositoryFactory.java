/*
 * Provides IPagamentoMobileRepository through ServiceInfraModule.providePagamentoMobileRepository.
 * create and the constructor bind one module, and each get forwards it to the static provider, so
 * instance and static access give the same null-checked result.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPagamentoMobileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvidePagamentoMobileRepositoryFactory implements Factory<IPagamentoMobileRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvidePagamentoMobileRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IPagamentoMobileRepository get() {
    return providePagamentoMobileRepository(module);
  }

  public static ServiceInfraModule_ProvidePagamentoMobileRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvidePagamentoMobileRepositoryFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException here rather than being injected.
   */
  public static IPagamentoMobileRepository providePagamentoMobileRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePagamentoMobileRepository());
  }
}
