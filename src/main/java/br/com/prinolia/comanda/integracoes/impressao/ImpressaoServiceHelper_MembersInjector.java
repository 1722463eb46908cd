/*
 * Sets the helper's public service field from a provider, either through an instance-based
 * injector or through the static setter with a value given directly.
 */
package br.com.prinolia.comanda.integracoes.impressao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImpressaoServiceHelper_MembersInjector implements MembersInjector<ImpressaoServiceHelper> {
  private final Provider<IImpressaoService> impressaoServiceProvider;

  public ImpressaoServiceHelper_MembersInjector(Provider<IImpressaoService> impressaoServiceProvider) {
    this.impressaoServiceProvider = impressaoServiceProvider;
  }

  public static MembersInjector<ImpressaoServiceHelper> create(
      Provider<IImpressaoService> impressaoServiceProvider) {
    return new ImpressaoServiceHelper_MembersInjector(impressaoServiceProvider);
  }

  @Override
  public void injectMembers(ImpressaoServiceHelper instance) {
    // Each injection asks the provider for a value, so the field gets whatever that provider
    // returns at that moment.
    injectImpressaoService(instance, impressaoServiceProvider.get());
  }

  public static void injectImpressaoService(ImpressaoServiceHelper instance,
      IImpressaoService impressaoService) {
    // Writes the field directly, which is why the helper declares it public rather than private.
    instance.impressaoService = impressaoService;
  }
}
