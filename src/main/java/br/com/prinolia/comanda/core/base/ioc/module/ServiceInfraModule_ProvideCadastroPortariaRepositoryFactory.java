/*
 * Dagger factory for ICadastroPortariaRepository: get() passes the stored ServiceInfraModule to
 * the static provideCadastroPortariaRepository. Every call runs new CadastroPortariaRepository()
 * in the module, so sharing one instance depends on a caching provider wrapped around this
 * factory. A null result throws NullPointerException.
 */
package br.com.prinolia.comanda.core.base.ioc.module;

import com.welmeren.comanda.domain.portaria.repository.ICadastroPortariaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfraModule_ProvideCadastroPortariaRepositoryFactory implements Factory<ICadastroPortariaRepository> {
  private final ServiceInfraModule module;

  public ServiceInfraModule_ProvideCadastroPortariaRepositoryFactory(ServiceInfraModule module) {
    this.module = module;
  }

  @Override
  public ICadastroPortariaRepository get() {
    return provideCadastroPortariaRepository(module);
  }

  public static ServiceInfraModule_ProvideCadastroPortariaRepositoryFactory create(
      ServiceInfraModule module) {
    return new ServiceInfraModule_ProvideCadastroPortariaRepositoryFactory(module);
  }

  public static ICadastroPortariaRepository provideCadastroPortariaRepository(
      ServiceInfraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCadastroPortariaRepository());
  }
}
