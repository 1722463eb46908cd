/*
 * Dagger members injector for the view model: it keeps a provider of INfcService and, in
 * injectMembers, takes one instance from it and assigns it directly to the package-visible
 * nfcService field.
 */
package br.com.prinolia.comanda.configuracoes.venda;

import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfiguracaoVendaViewModel_MembersInjector implements MembersInjector<ConfiguracaoVendaViewModel> {
  private final Provider<INfcService> nfcServiceProvider;

  public ConfiguracaoVendaViewModel_MembersInjector(Provider<INfcService> nfcServiceProvider) {
    this.nfcServiceProvider = nfcServiceProvider;
  }

  public static MembersInjector<ConfiguracaoVendaViewModel> create(
      Provider<INfcService> nfcServiceProvider) {
    return new ConfiguracaoVendaViewModel_MembersInjector(nfcServiceProvider);
  }

  @Override
  public void injectMembers(ConfiguracaoVendaViewModel instance) {
    // get() is called on every injection, so whether view models share one service depends on the
    // provider's scope.
    injectNfcService(instance, nfcServiceProvider.get());
  }

  public static void injectNfcService(ConfiguracaoVendaViewModel instance, INfcService nfcService) {
    instance.nfcService = nfcService;
  }
}
