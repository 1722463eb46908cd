/*
 * Supplies ContaAbertaViewModel with its online stock repository. It holds a provider, and
 * injectMembers asks that provider for an instance and writes it into the view model's field. The
 * static injectEstoqueOnlineRepository assigns the field from another class in the same package,
 * so that field must not be private. Renaming or retyping the field requires changing this class
 * to match.
 */
package br.com.prinolia.comanda.mapa.conta.aberta;

import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContaAbertaViewModel_MembersInjector implements MembersInjector<ContaAbertaViewModel> {
  private final Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider;

  public ContaAbertaViewModel_MembersInjector(
      Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider) {
    this.estoqueOnlineRepositoryProvider = estoqueOnlineRepositoryProvider;
  }

  public static MembersInjector<ContaAbertaViewModel> create(
      Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider) {
    return new ContaAbertaViewModel_MembersInjector(estoqueOnlineRepositoryProvider);
  }

  @Override
  public void injectMembers(ContaAbertaViewModel instance) {
    injectEstoqueOnlineRepository(instance, estoqueOnlineRepositoryProvider.get());
  }

  public static void injectEstoqueOnlineRepository(ContaAbertaViewModel instance,
      IEstoqueOnlineRepository estoqueOnlineRepository) {
    instance.estoqueOnlineRepository = estoqueOnlineRepository;
  }
}
