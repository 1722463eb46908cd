/*
 * Dagger factory for the ILancamentoService binding. get() passes the stored module to the static
 * provideLancamentoService, which calls the module method and rejects a null result with
 * NullPointerException. Each get() calls the module again, so reuse comes only from a caching
 * wrapper such as DoubleCheck around this factory.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.lancamento.core.interfaces.ILancamentoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceDomainModule_ProvideLancamentoServiceFactory implements Factory<ILancamentoService> {
  private final ServiceDomainModule module;

  public ServiceDomainModule_ProvideLancamentoServiceFactory(ServiceDomainModule module) {
    this.module = module;
  }

  @Override
  public ILancamentoService get() {
    return provideLancamentoService(module);
  }

  public static ServiceDomainModule_ProvideLancamentoServiceFactory create(ServiceDomainModule module) {
    return new ServiceDomainModule_ProvideLancamentoServiceFactory(module);
  }

  public static ILancamentoService provideLancamentoService(ServiceDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLancamentoService());
  }
}
