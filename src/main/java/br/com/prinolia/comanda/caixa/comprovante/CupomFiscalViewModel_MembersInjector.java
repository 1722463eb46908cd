/*
 * Fills the view model's cupomFiscalRepository field from a Provider. create wraps the provider,
 * and each injectMembers call takes one value from it and writes it straight into the field, which
 * is why that field is package-visible rather than private.
 */
package br.com.prinolia.comanda.caixa.comprovante;

import com.welmeren.comanda.domain.fiscal.repository.IFinalizaVendaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CupomFiscalViewModel_MembersInjector implements MembersInjector<CupomFiscalViewModel> {
  private final Provider<IFinalizaVendaRepository> cupomFiscalRepositoryProvider;

  public CupomFiscalViewModel_MembersInjector(
      Provider<IFinalizaVendaRepository> cupomFiscalRepositoryProvider) {
    this.cupomFiscalRepositoryProvider = cupomFiscalRepositoryProvider;
  }

  public static MembersInjector<CupomFiscalViewModel> create(
      Provider<IFinalizaVendaRepository> cupomFiscalRepositoryProvider) {
    return new CupomFiscalViewModel_MembersInjector(cupomFiscalRepositoryProvider);
  }

  @Override
  public void injectMembers(CupomFiscalViewModel instance) {
    injectCupomFiscalRepository(instance, cupomFiscalRepositoryProvider.get());
  }

  // Can also be called on its own to set the repository on an instance without going through a
  // provider.
  public static void injectCupomFiscalRepository(CupomFiscalViewModel instance,
      IFinalizaVendaRepository cupomFiscalRepository) {
    instance.cupomFiscalRepository = cupomFiscalRepository;
  }
}
