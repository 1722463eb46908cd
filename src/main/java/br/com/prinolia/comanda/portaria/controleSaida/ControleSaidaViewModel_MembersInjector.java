/*
 * Fills the nfcService field of a ControleSaidaViewModel from a Provider: injectMembers asks the
 * provider for an instance on each call and passes it to injectNfcService, which writes the
 * package-visible field directly and can also be called with an instance supplied by hand.
 */
package br.com.prinolia.comanda.portaria.controleSaida;

import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControleSaidaViewModel_MembersInjector implements MembersInjector<ControleSaidaViewModel> {
  private final Provider<INfcService> nfcServiceProvider;

  public ControleSaidaViewModel_MembersInjector(Provider<INfcService> nfcServiceProvider) {
    this.nfcServiceProvider = nfcServiceProvider;
  }

  public static MembersInjector<ControleSaidaViewModel> create(
      Provider<INfcService> nfcServiceProvider) {
    return new ControleSaidaViewModel_MembersInjector(nfcServiceProvider);
  }

  @Override
  public void injectMembers(ControleSaidaViewModel instance) {
    injectNfcService(instance, nfcServiceProvider.get());
  }

  public static void injectNfcService(ControleSaidaViewModel instance, INfcService nfcService) {
    instance.nfcService = nfcService;
  }
}
