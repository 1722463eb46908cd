/*
 * Sets the repository field of a ClienteViewModel from a stored provider: each injectMembers call
 * asks the provider for an instance and passes it to a static setter that assigns the field
 * directly, which is why that field is not private.
 */
package br.com.prinolia.comanda.portaria.cadastroPortaria.cliente;

import com.welmeren.comanda.domain.portaria.repository.IClientePortariaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClienteViewModel_MembersInjector implements MembersInjector<ClienteViewModel> {
  private final Provider<IClientePortariaRepository> clientePortariaRepositoryProvider;

  public ClienteViewModel_MembersInjector(
      Provider<IClientePortariaRepository> clientePortariaRepositoryProvider) {
    this.clientePortariaRepositoryProvider = clientePortariaRepositoryProvider;
  }

  public static MembersInjector<ClienteViewModel> create(
      Provider<IClientePortariaRepository> clientePortariaRepositoryProvider) {
    return new ClienteViewModel_MembersInjector(clientePortariaRepositoryProvider);
  }

  @Override
  public void injectMembers(ClienteViewModel instance) {
    // Calls get on every invocation; whether the repository is shared depends on the provider's
    // scope.
    injectClientePortariaRepository(instance, clientePortariaRepositoryProvider.get());
  }

  public static void injectClientePortariaRepository(ClienteViewModel instance,
      IClientePortariaRepository clientePortariaRepository) {
    instance.clientePortariaRepository = clientePortariaRepository;
  }
}
