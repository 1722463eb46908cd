/*
 * Fills the four injected repository fields of a VendaDetalheViewModel from Dagger Providers. The
 * two payment repositories are set through the base class's injector helpers. The sale and
 * finalization repositories are then assigned straight to the view model's package-visible fields.
 */
package br.com.prinolia.comanda.caixa.detalhe;

import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel_MembersInjector;

import com.welmeren.comanda.domain.caixa.repository.IVendaRepository;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPagamentoMobileRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendaDetalheViewModel_MembersInjector implements MembersInjector<VendaDetalheViewModel> {
  private final Provider<IQrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider;

  private final Provider<IVendaRepository> vendaRepositoryProvider;

  private final Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider;

  public VendaDetalheViewModel_MembersInjector(Provider<IQrCodeRepository> qrCodeRepositoryProvider,
      Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider,
      Provider<IVendaRepository> vendaRepositoryProvider,
      Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider) {
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    this.pagamentoMobileRepositoryProvider = pagamentoMobileRepositoryProvider;
    this.vendaRepositoryProvider = vendaRepositoryProvider;
    this.finalizaVendaRepositoryProvider = finalizaVendaRepositoryProvider;
  }

  /**
   * Static factory that takes the four providers in the same order as the constructor and passes
   * them through unchanged.
   */
  public static MembersInjector<VendaDetalheViewModel> create(
      Provider<IQrCodeRepository> qrCodeRepositoryProvider,
      Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider,
      Provider<IVendaRepository> vendaRepositoryProvider,
      Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider) {
    return new VendaDetalheViewModel_MembersInjector(qrCodeRepositoryProvider, pagamentoMobileRepositoryProvider, vendaRepositoryProvider, finalizaVendaRepositoryProvider);
  }

  /**
   * Each Provider is queried once per call. The base-class payment repositories are set before
   * this class's own two fields, and every field is written through a static helper.
   */
  @Override
  public void injectMembers(VendaDetalheViewModel instance) {
    BasePagamentoViewModel_MembersInjector.injectQrCodeRepository(instance, qrCodeRepositoryProvider.get());
    BasePagamentoViewModel_MembersInjector.injectPagamentoMobileRepository(instance, pagamentoMobileRepositoryProvider.get());
    injectVendaRepository(instance, vendaRepositoryProvider.get());
    injectFinalizaVendaRepository(instance, finalizaVendaRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because vendaRepository in VendaDetalheViewModel
   * has package access and both classes share a package.
   */
  public static void injectVendaRepository(VendaDetalheViewModel instance,
      IVendaRepository vendaRepository) {
    instance.vendaRepository = vendaRepository;
  }

  /**
   * The same direct field write, for the finalization repository that cancelarVenda and the
   * polling timer use.
   */
  public static void injectFinalizaVendaRepository(VendaDetalheViewModel instance,
      IFinalizaVendaRepository finalizaVendaRepository) {
    instance.finalizaVendaRepository = finalizaVendaRepository;
  }
}
