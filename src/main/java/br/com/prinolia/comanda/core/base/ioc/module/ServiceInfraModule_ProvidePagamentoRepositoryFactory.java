/*
 * Hands IPagamentoRepository to the graph from ServiceInfraModule.providePagamentoRepository. This
 * class caches nothing; every get calls the module method again through the static helper below.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvidePagamentoRepositoryFactory implements Factory<IPagamentoRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvidePagamentoRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public IPagamentoRepository get() {
    return providePagamentoRepository(module);
  }

  public static ServiceInfraModule_ProvidePagamentoRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvidePagamentoRepositoryFactory(module);
  }

  /**
   * The result must be non-null; a null from the module throws NullPointerException.
   */
  public static IPagamentoRepository providePagamentoRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePagamentoRepository());
  }
}
