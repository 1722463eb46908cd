/*
 * Fills the three repository fields of a SistemaConfigViewModel from Dagger Providers.
 * injectMembers takes one instance from each provider on every call, in the order configuration,
 * licence, auth. Each static inject method sets a single field directly, which works because the
 * fields are protected and this class shares their package.
 */
package br.com.prinolia.comanda.sistema.config;

import com.welmeren.comanda.domain.configuracoes.api.repository.IConfiguracoesApiRepository;
import com.welmeren.comanda.domain.seguranca.auth.repository.IAuthRepository;
import com.welmeren.comanda.domain.seguranca.licenciador.repository.ILicenciadorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SistemaConfigViewModel_MembersInjector implements MembersInjector<SistemaConfigViewModel> {
  private final Provider<IConfiguracoesApiRepository> configuracoesApiRepositoryProvider;

  private final Provider<ILicenciadorRepository> licenciadorRepositoryProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  public SistemaConfigViewModel_MembersInjector(
      Provider<IConfiguracoesApiRepository> configuracoesApiRepositoryProvider,
      Provider<ILicenciadorRepository> licenciadorRepositoryProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    this.configuracoesApiRepositoryProvider = configuracoesApiRepositoryProvider;
    this.licenciadorRepositoryProvider = licenciadorRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<SistemaConfigViewModel> create(
      Provider<IConfiguracoesApiRepository> configuracoesApiRepositoryProvider,
      Provider<ILicenciadorRepository> licenciadorRepositoryProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    return new SistemaConfigViewModel_MembersInjector(configuracoesApiRepositoryProvider, licenciadorRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(SistemaConfigViewModel instance) {
    // get() is called on every injection, so whether instances are shared depends on how each
    // provider is scoped.
    injectConfiguracoesApiRepository(instance, configuracoesApiRepositoryProvider.get());
    injectLicenciadorRepository(instance, licenciadorRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectConfiguracoesApiRepository(SistemaConfigViewModel instance,
      IConfiguracoesApiRepository configuracoesApiRepository) {
    instance.configuracoesApiRepository = configuracoesApiRepository;
  }

  public static void injectLicenciadorRepository(SistemaConfigViewModel instance,
      ILicenciadorRepository licenciadorRepository) {
    instance.licenciadorRepository = licenciadorRepository;
  }

  public static void injectAuthRepository(SistemaConfigViewModel instance,
      IAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
