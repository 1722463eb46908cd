/*
 * Fills CardapioDataHelper's cardapioService field for Dagger. create wraps a provider, and
 * injectMembers takes one repository from it per call and hands it to injectCardapioService. That
 * static method writes the package-visible field directly, which is why this class sits in the
 * helper's package.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import com.welmeren.comanda.domain.lancamento.cardapio.repository.ICardapioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardapioDataHelper_MembersInjector implements MembersInjector<CardapioDataHelper> {
  private final Provider<ICardapioRepository> cardapioServiceProvider;

  public CardapioDataHelper_MembersInjector(
      Provider<ICardapioRepository> cardapioServiceProvider) {
    this.cardapioServiceProvider = cardapioServiceProvider;
  }

  public static MembersInjector<CardapioDataHelper> create(
      Provider<ICardapioRepository> cardapioServiceProvider) {
    return new CardapioDataHelper_MembersInjector(cardapioServiceProvider);
  }

  @Override
  public void injectMembers(CardapioDataHelper instance) {
    // The provider is asked on every injection, so whether helpers share one repository depends on
    // how that provider is bound.
    injectCardapioService(instance, cardapioServiceProvider.get());
  }

  public static void injectCardapioService(CardapioDataHelper instance,
      ICardapioRepository cardapioService) {
    instance.cardapioService = cardapioService;
  }
}
