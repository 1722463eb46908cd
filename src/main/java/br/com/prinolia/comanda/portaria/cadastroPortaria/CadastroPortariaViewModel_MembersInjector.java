/*
 * Fills the three injected fields of a CadastroPortariaViewModel from providers. The constructor
 * or create stores one provider per dependency. injectMembers asks each provider for an instance
 * and hands it to a static setter that writes the field directly, in the order NFC service,
 * registration repository, sector repository. The static setters can also be called alone to set a
 * single field, and they need the target fields to be visible from this package.
 */
package br.com.prinolia.comanda.portaria.cadastroPortaria;

import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.portaria.repository.ICadastroPortariaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CadastroPortariaViewModel_MembersInjector implements MembersInjector<CadastroPortariaViewModel> {
  private final Provider<INfcService> nfcServiceProvider;

  private final Provider<ICadastroPortariaRepository> cadastroPortariaRepositoryProvider;

  private final Provider<ISetorRepository> setorRepositoryProvider;

  /**
   * Providers are only stored here; no instance is requested until injectMembers runs.
   */
  public CadastroPortariaViewModel_MembersInjector(Provider<INfcService> nfcServiceProvider,
      Provider<ICadastroPortariaRepository> cadastroPortariaRepositoryProvider,
      Provider<ISetorRepository> setorRepositoryProvider) {
    this.nfcServiceProvider = nfcServiceProvider;
    this.cadastroPortariaRepositoryProvider = cadastroPortariaRepositoryProvider;
    this.setorRepositoryProvider = setorRepositoryProvider;
  }

  public static MembersInjector<CadastroPortariaViewModel> create(
      Provider<INfcService> nfcServiceProvider,
      Provider<ICadastroPortariaRepository> cadastroPortariaRepositoryProvider,
      Provider<ISetorRepository> setorRepositoryProvider) {
    return new CadastroPortariaViewModel_MembersInjector(nfcServiceProvider, cadastroPortariaRepositoryProvider, setorRepositoryProvider);
  }

  @Override
  public void injectMembers(CadastroPortariaViewModel instance) {
    // Each call to injectMembers calls get on every provider again, so whether instances are
    // shared depends on how each provider is scoped.
    injectNfcService(instance, nfcServiceProvider.get());
    injectCadastroPortariaRepository(instance, cadastroPortariaRepositoryProvider.get());
    injectSetorRepository(instance, setorRepositoryProvider.get());
  }

  public static void injectNfcService(CadastroPortariaViewModel instance, INfcService nfcService) {
    instance.nfcService = nfcService;
  }

  public static void injectCadastroPortariaRepository(CadastroPortariaViewModel instance,
      ICadastroPortariaRepository cadastroPortariaRepository) {
    instance.cadastroPortariaRepository = cadastroPortariaRepository;
  }

  public static void injectSetorRepository(CadastroPortariaViewModel instance,
      ISetorRepository setorRepository) {
    instance.setorRepository = setorRepository;
  }
}
