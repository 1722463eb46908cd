/*
 * Fills MensagemFragmentViewModel's two repository fields from a pair of Providers. The
 * constructor and create only store the providers. injectMembers calls get() on each provider and
 * hands the result to the static assignment methods, which can also be called on their own.
 */
package br.com.prinolia.comanda.mensagem.core;

import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;
import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MensagemFragmentViewModel_MembersInjector implements MembersInjector<MensagemFragmentViewModel> {
  private final Provider<IMapaRepository> mapaRepositoryProvider;

  private final Provider<IMensagemRepository> mensagemRepositoryProvider;

  public MensagemFragmentViewModel_MembersInjector(Provider<IMapaRepository> mapaRepositoryProvider,
      Provider<IMensagemRepository> mensagemRepositoryProvider) {
    this.mapaRepositoryProvider = mapaRepositoryProvider;
    this.mensagemRepositoryProvider = mensagemRepositoryProvider;
  }

  public static MembersInjector<MensagemFragmentViewModel> create(
      Provider<IMapaRepository> mapaRepositoryProvider,
      Provider<IMensagemRepository> mensagemRepositoryProvider) {
    return new MensagemFragmentViewModel_MembersInjector(mapaRepositoryProvider, mensagemRepositoryProvider);
  }

  /**
   * Each call asks the providers again, so whether the same repository instance comes back depends
   * on how the provider is bound.
   */
  @Override
  public void injectMembers(MensagemFragmentViewModel instance) {
    injectMapaRepository(instance, mapaRepositoryProvider.get());
    injectMensagemRepository(instance, mensagemRepositoryProvider.get());
  }

  public static void injectMapaRepository(MensagemFragmentViewModel instance,
      IMapaRepository mapaRepository) {
    instance.mapaRepository = mapaRepository;
  }

  public static void injectMensagemRepository(MensagemFragmentViewModel instance,
      IMensagemRepository mensagemRepository) {
    instance.mensagemRepository = mensagemRepository;
  }
}
