/*
 * Dagger MembersInjector that sets LancamentoViewModel's nfcService field from a Provider. On each
 * call, injectMembers fetches one instance and delegates to the static injectNfcService, which
 * writes the field directly.
 */
package br.com.prinolia.comanda.lancamento.core;

import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LancamentoViewModel_MembersInjector implements MembersInjector<LancamentoViewModel> {
  private final Provider<INfcService> nfcServiceProvider;

  public LancamentoViewModel_MembersInjector(Provider<INfcService> nfcServiceProvider) {
    this.nfcServiceProvider = nfcServiceProvider;
  }

  public static MembersInjector<LancamentoViewModel> create(Provider<INfcService> nfcServiceProvider) {
    return new LancamentoViewModel_MembersInjector(nfcServiceProvider);
  }

  @Override
  public void injectMembers(LancamentoViewModel instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider.
    injectNfcService(instance, nfcServiceProvider.get());
  }

  public static void injectNfcService(LancamentoViewModel instance, INfcService nfcService) {
    instance.nfcService = nfcService;
  }
}
