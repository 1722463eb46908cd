/*
 * Sets the two repository fields of a VendasViewModel from the providers it holds. On each call,
 * injectMembers asks each provider for an instance, the sales repository first and the
 * finalization repository second, and writes them straight into the package-visible fields. The
 * static inject methods set a single field directly, without going through a provider.
 */
package br.com.prinolia.comanda.caixa.main;

import com.welmeren.comanda.domain.caixa.repository.IVendaRepository;
import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendasViewModel_MembersInjector implements MembersInjector<VendasViewModel> {
  private final Provider<IVendaRepository> cupomFiscalRepositoryProvider;

  private final Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider;

  public VendasViewModel_MembersInjector(Provider<IVendaRepository> cupomFiscalRepositoryProvider,
      Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider) {
    this.cupomFiscalRepositoryProvider = cupomFiscalRepositoryProvider;
    this.finalizaVendaRepositoryProvider = finalizaVendaRepositoryProvider;
  }

  public static MembersInjector<VendasViewModel> create(
      Provider<IVendaRepository> cupomFiscalRepositoryProvider,
      Provider<IFinalizaVendaRepository> finalizaVendaRepositoryProvider) {
    return new VendasViewModel_MembersInjector(cupomFiscalRepositoryProvider, finalizaVendaRepositoryProvider);
  }

  // Each call asks the providers again; whether that returns new objects depends on how they are
  // bound.
  @Override
  public void injectMembers(VendasViewModel instance) {
    injectCupomFiscalRepository(instance, cupomFiscalRepositoryProvider.get());
    injectFinalizaVendaRepository(instance, finalizaVendaRepositoryProvider.get());
  }

  public static void injectCupomFiscalRepository(VendasViewModel instance,
      IVendaRepository cupomFiscalRepository) {
    // A direct field write, so the target field must be visible from this package.
    instance.cupomFiscalRepository = cupomFiscalRepository;
  }

  public static void injectFinalizaVendaRepository(VendasViewModel instance,
      IFinalizaVendaRepository finalizaVendaRepository) {
    instance.finalizaVendaRepository = finalizaVendaRepository;
  }
}
