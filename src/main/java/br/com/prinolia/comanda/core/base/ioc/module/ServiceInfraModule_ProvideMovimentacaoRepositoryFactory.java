/*
 * Supplies ICaixaRepository from ServiceInfraModule.provideMovimentacaoRepository. The factory
 * keeps only its module, so each get produces whatever that module method returns, and any reuse
 * of one instance is decided there.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.caixa.repository.ICaixaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideMovimentacaoRepositoryFactory implements Factory<ICaixaRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideMovimentacaoRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public ICaixaRepository get() {
    return provideMovimentacaoRepository(module);
  }

  public static ServiceInfraModule_ProvideMovimentacaoRepositoryFactory create(ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideMovimentacaoRepositoryFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException instead of reaching the caller.
   */
  public static ICaixaRepository provideMovimentacaoRepository(ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMovimentacaoRepository());
  }
}
