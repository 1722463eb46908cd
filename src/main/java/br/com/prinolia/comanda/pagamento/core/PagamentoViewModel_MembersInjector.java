/*
 * Fills the six @Inject fields of a PagamentoViewModel from Dagger providers. The constructor or
 * create stores one Provider per field, and injectMembers then calls get on each one and assigns
 * the result in a fixed order. The two fields owned by BasePagamentoViewModel are set first
 * through that class's injector helpers, then the four declared here through the static inject
 * methods below. Those static methods write the package-private fields directly, so this class
 * must stay in the same package as PagamentoViewModel. Each field gets whatever its provider
 * supplies at the time of the call.
 */
package br.com.prinolia.comanda.pagamento.core;

import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel_MembersInjector;

import com.welmeren.comanda.domain.caixa.repository.ICaixaRepository;
import com.welmeren.comanda.domain.conta.core.repository.IContaRepository;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IPagamentoMobileRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.repository.IQrCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagamentoViewModel_MembersInjector implements MembersInjector<PagamentoViewModel> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again instead of
   * reusing an earlier result.
   */
  private final Provider<IQrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider;

  private final Provider<IPagamentoRepository> pagamentoServiceProvider;

  private final Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider;

  private final Provider<ICaixaRepository> caixaRepositoryProvider;

  private final Provider<IContaRepository> contaRepositoryProvider;

  public PagamentoViewModel_MembersInjector(
      Provider<IQrCodeRepository> qrCodeRepositoryProvider,
      Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider,
      Provider<IPagamentoRepository> pagamentoServiceProvider,
      Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider,
      Provider<ICaixaRepository> caixaRepositoryProvider,
      Provider<IContaRepository> contaRepositoryProvider) {
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    this.pagamentoMobileRepositoryProvider = pagamentoMobileRepositoryProvider;
    this.pagamentoServiceProvider = pagamentoServiceProvider;
    this.finalizaVendaRepositoryProvider = finalizaVendaRepositoryProvider;
    this.caixaRepositoryProvider = caixaRepositoryProvider;
    this.contaRepositoryProvider = contaRepositoryProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the same parameter order.
   */
  public static MembersInjector<PagamentoViewModel> create(
      Provider<IQrCodeRepository> qrCodeRepositoryProvider,
      Provider<IPagamentoMobileRepository> pagamentoMobileRepositoryProvider,
      Provider<IPagamentoRepository> pagamentoServiceProvider,
      Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider,
      Provider<ICaixaRepository> caixaRepositoryProvider,
      Provider<IContaRepository> contaRepositoryProvider) {
    return new PagamentoViewModel_MembersInjector(qrCodeRepositoryProvider, pagamentoMobileRepositoryProvider, pagamentoServiceProvider, finalizaVendaRepositoryProvider, caixaRepositoryProvider, contaRepositoryProvider);
  }

  @Override
  public void injectMembers(PagamentoViewModel instance) {
    // Base-class fields are filled first through BasePagamentoViewModel_MembersInjector, because
    // they are declared in that class.
    BasePagamentoViewModel_MembersInjector.injectQrCodeRepository(instance, qrCodeRepositoryProvider.get());
    BasePagamentoViewModel_MembersInjector.injectPagamentoMobileRepository(instance, pagamentoMobileRepositoryProvider.get());
    injectPagamentoService(instance, pagamentoServiceProvider.get());
    injectFinalizaVendaRepository(instance, finalizaVendaRepositoryProvider.get());
    injectCaixaRepository(instance, caixaRepositoryProvider.get());
    injectContaRepository(instance, contaRepositoryProvider.get());
  }

  /**
   * Public and static so that it can set the field without an injector instance; it assigns the
   * value exactly as given.
   */
  public static void injectPagamentoService(PagamentoViewModel instance,
      IPagamentoRepository pagamentoService) {
    instance.pagamentoService = pagamentoService;
  }

  public static void injectFinalizaVendaRepository(PagamentoViewModel instance,
      IFinalizaVendaRepository finalizaVendaRepository) {
    instance.finalizaVendaRepository = finalizaVendaRepository;
  }

  public static void injectCaixaRepository(PagamentoViewModel instance,
      ICaixaRepository caixaRepository) {
    instance.caixaRepository = caixaRepository;
  }

  public static void injectContaRepository(PagamentoViewModel instance,
      IContaRepository contaRepository) {
    instance.contaRepository = contaRepository;
  }
}
