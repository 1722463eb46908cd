/*
 * Fills the caixaRepository field of a HomeViewModel from a Provider. injectMembers asks the
 * provider for a repository on every call and writes it into the package-visible field through
 * injectCaixaRepository. That method can also be called directly with an existing repository, and
 * create is a plain factory for this injector.
 */
package br.com.prinolia.comanda.core.main.home;

import com.welmeren.comanda.domain.caixa.repository.ICaixaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ICaixaRepository> caixaRepositoryProvider;

  public HomeViewModel_MembersInjector(Provider<ICaixaRepository> caixaRepositoryProvider) {
    this.caixaRepositoryProvider = caixaRepositoryProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<ICaixaRepository> caixaRepositoryProvider) {
    return new HomeViewModel_MembersInjector(caixaRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectCaixaRepository(instance, caixaRepositoryProvider.get());
  }

  public static void injectCaixaRepository(HomeViewModel instance,
      ICaixaRepository caixaRepository) {
    instance.caixaRepository = caixaRepository;
  }
}
