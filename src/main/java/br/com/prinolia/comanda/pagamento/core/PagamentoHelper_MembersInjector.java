/*
 * Sets PagamentoHelper.pagamentoService to an IPagamentoRepository taken from the provider. Each
 * injectMembers call fetches a value from the provider; whether that value is new or shared
 * depends on the provider. The field is assigned directly, so it must stay non-private and within
 * this package.
 */
package br.com.prinolia.comanda.pagamento.core;

import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagamentoHelper_MembersInjector implements MembersInjector<PagamentoHelper> {
  private final Provider<IPagamentoRepository> pagamentoServiceProvider;

  public PagamentoHelper_MembersInjector(
      Provider<IPagamentoRepository> pagamentoServiceProvider) {
    this.pagamentoServiceProvider = pagamentoServiceProvider;
  }

  public static MembersInjector<PagamentoHelper> create(
      Provider<IPagamentoRepository> pagamentoServiceProvider) {
    return new PagamentoHelper_MembersInjector(pagamentoServiceProvider);
  }

  @Override
  public void injectMembers(PagamentoHelper instance) {
    injectPagamentoService(instance, pagamentoServiceProvider.get());
  }

  public static void injectPagamentoService(
      PagamentoHelper instance, IPagamentoRepository pagamentoService) {
    instance.pagamentoService = pagamentoService;
  }
}
