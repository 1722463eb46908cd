/*
 * Implements Dagger's MembersInjector for AtendimentoViewModel by filling its two repository
 * fields from providers. create or the constructor stores the providers. injectMembers takes one
 * value from each provider and passes it to the static helpers. Those helpers assign the view
 * model's non-private fields directly, which is why this class sits in the same package.
 */
package br.com.prinolia.comanda.atendimento;

import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtendimentoViewModel_MembersInjector implements MembersInjector<AtendimentoViewModel> {
  private final Provider<ISetorRepository> setorRepositoryProvider;

  private final Provider<IMapaRepository> mapaRepositoryProvider;

  public AtendimentoViewModel_MembersInjector(Provider<ISetorRepository> setorRepositoryProvider,
      Provider<IMapaRepository> mapaRepositoryProvider) {
    this.setorRepositoryProvider = setorRepositoryProvider;
    this.mapaRepositoryProvider = mapaRepositoryProvider;
  }

  public static MembersInjector<AtendimentoViewModel> create(
      Provider<ISetorRepository> setorRepositoryProvider,
      Provider<IMapaRepository> mapaRepositoryProvider) {
    return new AtendimentoViewModel_MembersInjector(setorRepositoryProvider, mapaRepositoryProvider);
  }

  /**
   * Each call asks both providers again, so whether instances are shared is up to the providers.
   */
  @Override
  public void injectMembers(AtendimentoViewModel instance) {
    injectSetorRepository(instance, setorRepositoryProvider.get());
    injectMapaRepository(instance, mapaRepositoryProvider.get());
  }

  /**
   * Static, so a value already obtained elsewhere can be assigned without going through a
   * provider.
   */
  public static void injectSetorRepository(AtendimentoViewModel instance,
      ISetorRepository setorRepository) {
    instance.setorRepository = setorRepository;
  }

  public static void injectMapaRepository(AtendimentoViewModel instance,
      IMapaRepository mapaRepository) {
    instance.mapaRepository = mapaRepository;
  }
}
