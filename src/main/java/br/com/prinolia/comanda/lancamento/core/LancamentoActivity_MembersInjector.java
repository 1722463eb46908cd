/*
 * Dagger MembersInjector that fills LancamentoActivity's estoqueOnlineRepository field from a
 * Provider. create wraps the provider. On each call, injectMembers asks the provider for an
 * instance and hands it to the static injectEstoqueOnlineRepository, which can also be called
 * directly with a ready repository.
 */
package br.com.prinolia.comanda.lancamento.core;

import com.welmeren.comanda.domain.lancamento.estoque.repository.IEstoqueOnlineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LancamentoActivity_MembersInjector implements MembersInjector<LancamentoActivity> {
  private final Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider;

  public LancamentoActivity_MembersInjector(
      Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider) {
    this.estoqueOnlineRepositoryProvider = estoqueOnlineRepositoryProvider;
  }

  public static MembersInjector<LancamentoActivity> create(
      Provider<IEstoqueOnlineRepository> estoqueOnlineRepositoryProvider) {
    return new LancamentoActivity_MembersInjector(estoqueOnlineRepositoryProvider);
  }

  @Override
  public void injectMembers(LancamentoActivity instance) {
    injectEstoqueOnlineRepository(instance, estoqueOnlineRepositoryProvider.get());
  }

  public static void injectEstoqueOnlineRepository(LancamentoActivity instance,
      IEstoqueOnlineRepository estoqueOnlineRepository) {
    // Writes the field directly, so the field must be visible within this package.
    instance.estoqueOnlineRepository = estoqueOnlineRepository;
  }
}
