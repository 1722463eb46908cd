/*
 * Sets PagamentoActivity.service to an IPagamentoRepository taken from the provider. Each
 * injectMembers call asks the provider for a value and assigns it to the field directly, so the
 * field cannot be private.
 */
package br.com.prinolia.comanda.pagamento.core;

import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagamentoActivity_MembersInjector implements MembersInjector<PagamentoActivity> {
  private final Provider<IPagamentoRepository> serviceProvider;

  public PagamentoActivity_MembersInjector(Provider<IPagamentoRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PagamentoActivity> create(
      Provider<IPagamentoRepository> serviceProvider) {
    return new PagamentoActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PagamentoActivity instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(PagamentoActivity instance, IPagamentoRepository service) {
    instance.service = service;
  }
}
