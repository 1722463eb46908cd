/*
 * Supplies MainAntigaActivity with its IEstoqueOnlineRepository under Dagger's MembersInjector
 * contract. create wraps a provider, injectMembers asks that provider for a value, and the static
 * injectEstoqueOnlineRepository writes it straight into the activity's field, which must therefore
 * be visible from this package.
 */
package br.com.prinolia.comanda.legado.ui.home;

import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainAntigaActivity_MembersInjector implements MembersInjector<MainAntigaActivity> {
  private final Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider;

  public MainAntigaActivity_MembersInjector(
      Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider) {
    this.estoqueOnlineRepositoryProvider = estoqueOnlineRepositoryProvider;
  }

  public static MembersInjector<MainAntigaActivity> create(
      Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider) {
    return new MainAntigaActivity_MembersInjector(estoqueOnlineRepositoryProvider);
  }

  @Override
  public void injectMembers(MainAntigaActivity instance) {
    // The provider is queried here, at injection time, not in the constructor, so each injected
    // instance gets whatever the provider yields at that moment.
    injectEstoqueOnlineRepository(instance, estoqueOnlineRepositoryProvider.get());
  }

  public static void injectEstoqueOnlineRepository(MainAntigaActivity instance,
      IEstoqueOnlineRepository estoqueOnlineRepository) {
    instance.estoqueOnlineRepository = estoqueOnlineRepository;
  }
}
