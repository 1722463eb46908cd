/*
 * Implements Dagger's MembersInjector for LicenciadorViewModel by filling its
 * licenciadorRepository field from a Provider. injectMembers asks the provider for an instance on
 * every call and passes it to the static setter. The setter writes the protected field directly,
 * so this class has to stay in the view model's package.
 */
package br.com.prinolia.comanda.sistema.licenciador;

import com.welmeren.comanda.domain.seguranca.licenciador.repository.ILicenciadorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenciadorViewModel_MembersInjector implements MembersInjector<LicenciadorViewModel> {
  private final Provider<ILicenciadorRepository> licenciadorRepositoryProvider;

  public LicenciadorViewModel_MembersInjector(
      Provider<ILicenciadorRepository> licenciadorRepositoryProvider) {
    this.licenciadorRepositoryProvider = licenciadorRepositoryProvider;
  }

  public static MembersInjector<LicenciadorViewModel> create(
      Provider<ILicenciadorRepository> licenciadorRepositoryProvider) {
    return new LicenciadorViewModel_MembersInjector(licenciadorRepositoryProvider);
  }

  @Override
  public void injectMembers(LicenciadorViewModel instance) {
    // Whether get() returns a shared or a new repository depends on the provider's binding, not on
    // this class.
    injectLicenciadorRepository(instance, licenciadorRepositoryProvider.get());
  }

  public static void injectLicenciadorRepository(LicenciadorViewModel instance,
      ILicenciadorRepository licenciadorRepository) {
    instance.licenciadorRepository = licenciadorRepository;
  }
}
