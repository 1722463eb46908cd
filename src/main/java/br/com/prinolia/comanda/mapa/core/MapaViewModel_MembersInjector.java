/*
 * Fills MapaViewModel's three injected fields from Dagger providers. injectMembers asks each
 * provider for a value and assigns it in this order: sector repository, map repository, NFC
 * service. The static inject methods each write one field and can be called on their own. They can
 * reach mapaRepository and nfcService directly because those fields have package access in the
 * same package.
 */
package br.com.prinolia.comanda.mapa.core;

import br.com.prinolia.comanda.integracoes.nfc.INfcService;

import com.welmeren.comanda.domain.lancamento.setor.interfaces.ISetorRepository;
import com.welmeren.comanda.domain.mapa.repository.IMapaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapaViewModel_MembersInjector
    implements MembersInjector<MapaViewModel> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared depends on the provider's own scope.
   */
  private final Provider<ISetorRepository> setorRepositoryProvider;

  private final Provider<IMapaRepository> mapaRepositoryProvider;

  private final Provider<INfcService> nfcServiceProvider;

  public MapaViewModel_MembersInjector(Provider<ISetorRepository> setorRepositoryProvider,
      Provider<IMapaRepository> mapaRepositoryProvider, Provider<INfcService> nfcServiceProvider) {
    this.setorRepositoryProvider = setorRepositoryProvider;
    this.mapaRepositoryProvider = mapaRepositoryProvider;
    this.nfcServiceProvider = nfcServiceProvider;
  }

  public static MembersInjector<MapaViewModel> create(
      Provider<ISetorRepository> setorRepositoryProvider,
      Provider<IMapaRepository> mapaRepositoryProvider, Provider<INfcService> nfcServiceProvider) {
    return new MapaViewModel_MembersInjector(setorRepositoryProvider, mapaRepositoryProvider, nfcServiceProvider);
  }

  @Override
  public void injectMembers(MapaViewModel instance) {
    injectSetorRepository(instance, setorRepositoryProvider.get());
    injectMapaRepository(instance, mapaRepositoryProvider.get());
    injectNfcService(instance, nfcServiceProvider.get());
  }

  public static void injectSetorRepository(MapaViewModel instance,
      ISetorRepository setorRepository) {
    instance.setorRepository = setorRepository;
  }

  public static void injectMapaRepository(MapaViewModel instance,
      IMapaRepository mapaRepository) {
    instance.mapaRepository = mapaRepository;
  }

  public static void injectNfcService(MapaViewModel instance, INfcService nfcService) {
    instance.nfcService = nfcService;
  }
}
