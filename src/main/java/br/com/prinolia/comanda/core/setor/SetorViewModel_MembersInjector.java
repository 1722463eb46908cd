/*
 * Fills the setorRepository field of a SetorViewModel from a Provider. injectMembers asks the
 * provider for a repository on each call and writes it into the field through
 * injectSetorRepository. That method can also be called directly with an existing repository, and
 * create is a plain factory for this injector.
 */
package br.com.prinolia.comanda.core.setor;

import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetorViewModel_MembersInjector implements MembersInjector<SetorViewModel> {
  private final Provider<ISetorRepository> setorRepositoryProvider;

  public SetorViewModel_MembersInjector(Provider<ISetorRepository> setorRepositoryProvider) {
    this.setorRepositoryProvider = setorRepositoryProvider;
  }

  public static MembersInjector<SetorViewModel> create(
      Provider<ISetorRepository> setorRepositoryProvider) {
    return new SetorViewModel_MembersInjector(setorRepositoryProvider);
  }

  @Override
  public void injectMembers(SetorViewModel instance) {
    injectSetorRepository(instance, setorRepositoryProvider.get());
  }

  public static void injectSetorRepository(SetorViewModel instance,
      ISetorRepository setorRepository) {
    instance.setorRepository = setorRepository;
  }
}
