/*
 * Gives ContaFechadaViewModel its payment repository: injectMembers takes one instance from the
 * provider and writes it into the package-visible pagamentoService field. The static
 * injectPagamentoService does the same assignment for a caller that already holds a repository,
 * and create is a factory for the injector.
 */
package br.com.prinolia.comanda.mapa.conta.fechada;

import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContaFechadaViewModel_MembersInjector implements MembersInjector<ContaFechadaViewModel> {
  private final Provider<IPagamentoRepository> pagamentoServiceProvider;

  public ContaFechadaViewModel_MembersInjector(
      Provider<IPagamentoRepository> pagamentoServiceProvider) {
    this.pagamentoServiceProvider = pagamentoServiceProvider;
  }

  public static MembersInjector<ContaFechadaViewModel> create(
      Provider<IPagamentoRepository> pagamentoServiceProvider) {
    return new ContaFechadaViewModel_MembersInjector(pagamentoServiceProvider);
  }

  @Override
  public void injectMembers(ContaFechadaViewModel instance) {
    injectPagamentoService(instance, pagamentoServiceProvider.get());
  }

  public static void injectPagamentoService(ContaFechadaViewModel instance,
      IPagamentoRepository pagamentoService) {
    instance.pagamentoService = pagamentoService;
  }
}
