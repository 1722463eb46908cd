/*
 * Assigns QrCodeViewModel's repository field under Dagger's MembersInjector contract:
 * injectMembers asks the stored provider for a repository on each call and passes it to the static
 * injectQrCodeService, which writes the package-private field directly.
 */
package br.com.prinolia.comanda.pagamento.qrcode;

import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeViewModel_MembersInjector implements MembersInjector<QrCodeViewModel> {
  private final Provider<IQrCodeRepository> qrCodeServiceProvider;

  public QrCodeViewModel_MembersInjector(Provider<IQrCodeRepository> qrCodeServiceProvider) {
    this.qrCodeServiceProvider = qrCodeServiceProvider;
  }

  public static MembersInjector<QrCodeViewModel> create(
      Provider<IQrCodeRepository> qrCodeServiceProvider) {
    return new QrCodeViewModel_MembersInjector(qrCodeServiceProvider);
  }

  @Override
  public void injectMembers(QrCodeViewModel instance) {
    injectQrCodeService(instance, qrCodeServiceProvider.get());
  }

  /**
   * Static, so a component can inject without holding an injector instance.
   */
  public static void injectQrCodeService(QrCodeViewModel instance, IQrCodeRepository qrCodeService) {
    instance.qrCodeService = qrCodeService;
  }
}
