/*
 * Fills the repository field of StatusSistemaViewModel. injectMembers takes an instance from the
 * stored Provider and assigns it straight to the package-visible field. create and the constructor
 * only capture the Provider, so get is called again at each injection.
 */
package br.com.prinolia.comanda.sistema.status;

import com.welmeren.comanda.domain.sistema.repository.ISistemaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusSistemaViewModel_MembersInjector implements MembersInjector<StatusSistemaViewModel> {
  private final Provider<ISistemaRepository> sistemaRepositoryProvider;

  public StatusSistemaViewModel_MembersInjector(
      Provider<ISistemaRepository> sistemaRepositoryProvider) {
    this.sistemaRepositoryProvider = sistemaRepositoryProvider;
  }

  public static MembersInjector<StatusSistemaViewModel> create(
      Provider<ISistemaRepository> sistemaRepositoryProvider) {
    return new StatusSistemaViewModel_MembersInjector(sistemaRepositoryProvider);
  }

  @Override
  public void injectMembers(StatusSistemaViewModel instance) {
    injectSistemaRepository(instance, sistemaRepositoryProvider.get());
  }

  public static void injectSistemaRepository(StatusSistemaViewModel instance,
      ISistemaRepository sistemaRepository) {
    instance.sistemaRepository = sistemaRepository;
  }
}
