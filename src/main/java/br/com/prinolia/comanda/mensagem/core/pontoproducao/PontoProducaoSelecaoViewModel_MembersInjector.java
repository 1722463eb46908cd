/*
 * Places an ISetorRepository into PontoProducaoSelecaoViewModel's protected field. The repository
 * is read from the stored Provider each time injectMembers runs. The static injectSetorRepository
 * does the assignment and can also be called on its own.
 */
package br.com.prinolia.comanda.mensagem.core.pontoproducao;

import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PontoProducaoSelecaoViewModel_MembersInjector implements MembersInjector<PontoProducaoSelecaoViewModel> {
  private final Provider<ISetorRepository> setorRepositoryProvider;

  public PontoProducaoSelecaoViewModel_MembersInjector(
      Provider<ISetorRepository> setorRepositoryProvider) {
    this.setorRepositoryProvider = setorRepositoryProvider;
  }

  public static MembersInjector<PontoProducaoSelecaoViewModel> create(
      Provider<ISetorRepository> setorRepositoryProvider) {
    return new PontoProducaoSelecaoViewModel_MembersInjector(setorRepositoryProvider);
  }

  @Override
  public void injectMembers(PontoProducaoSelecaoViewModel instance) {
    injectSetorRepository(instance, setorRepositoryProvider.get());
  }

  public static void injectSetorRepository(PontoProducaoSelecaoViewModel instance,
      ISetorRepository setorRepository) {
    // The field is protected, so this class in the same package can assign it directly.
    instance.setorRepository = setorRepository;
  }
}
