/*
 * Dagger members injector that fills the paymentHubRepository field of TerminalPagamentoViewModel.
 * Each injectMembers call asks the provider for a repository and hands it to the static
 * injectPaymentHubRepository, which assigns the field directly. This works because the field is
 * package-private and this class is in the same package. create is a factory equivalent to calling
 * the constructor.
 */
package br.com.prinolia.comanda.pagamento.terminal;

import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPaymentHubRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalPagamentoViewModel_MembersInjector implements MembersInjector<TerminalPagamentoViewModel> {
  private final Provider<IPaymentHubRepository> paymentHubRepositoryProvider;

  public TerminalPagamentoViewModel_MembersInjector(
      Provider<IPaymentHubRepository> paymentHubRepositoryProvider) {
    this.paymentHubRepositoryProvider = paymentHubRepositoryProvider;
  }

  public static MembersInjector<TerminalPagamentoViewModel> create(
      Provider<IPaymentHubRepository> paymentHubRepositoryProvider) {
    return new TerminalPagamentoViewModel_MembersInjector(paymentHubRepositoryProvider);
  }

  @Override
  public void injectMembers(TerminalPagamentoViewModel instance) {
    injectPaymentHubRepository(instance, paymentHubRepositoryProvider.get());
  }

  public static void injectPaymentHubRepository(TerminalPagamentoViewModel instance,
      IPaymentHubRepository paymentHubRepository) {
    instance.paymentHubRepository = paymentHubRepository;
  }
}
