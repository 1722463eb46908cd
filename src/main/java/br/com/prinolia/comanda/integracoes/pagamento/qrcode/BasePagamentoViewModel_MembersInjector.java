/*
 * Fills the two @Inject repository fields of BasePagamentoViewModel from Dagger providers.
 * injectMembers takes one instance from each provider per call and hands it to the static
 * injectors, which assign the fields directly. That direct assignment requires those fields to be
 * visible within the package rather than private. create is a factory equivalent to the
 * constructor.
 */
package br.com.prinolia.comanda.integracoes.pagamento.qrcode;

import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPagamentoMobileRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePagamentoViewModel_MembersInjector implements MembersInjector<BasePagamentoViewModel> {
  private final Provider<IQrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider;

  public BasePagamentoViewModel_MembersInjector(
      Provider<IQrCodeRepository> qrCodeRepositoryProvider,
      Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider) {
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    this.pagamentoMobileRepositoryProvider = pagamentoMobileRepositoryProvider;
  }

  public static MembersInjector<BasePagamentoViewModel> create(
      Provider<IQrCodeRepository> qrCodeRepositoryProvider,
      Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider) {
    return new BasePagamentoViewModel_MembersInjector(qrCodeRepositoryProvider, pagamentoMobileRepositoryProvider);
  }

  @Override
  public void injectMembers(BasePagamentoViewModel instance) {
    // Provider.get() is called on every injection, so whether view models share a repository
    // instance depends on how the provider's binding is scoped.
    injectQrCodeRepository(instance, qrCodeRepositoryProvider.get());
    injectPagamentoMobileRepository(instance, pagamentoMobileRepositoryProvider.get());
  }

  public static void injectQrCodeRepository(BasePagamentoViewModel instance,
      IQrCodeRepository qrCodeRepository) {
    instance.qrCodeRepository = qrCodeRepository;
  }

  public static void injectPagamentoMobileRepository(BasePagamentoViewModel instance,
      IPagamentoMobileRepository pagamentoMobileRepository) {
    instance.pagamentoMobileRepository = pagamentoMobileRepository;
  }
}
