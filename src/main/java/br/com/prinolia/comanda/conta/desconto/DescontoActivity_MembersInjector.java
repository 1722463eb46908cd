/*
 * Fills the two @Inject fields of DescontoActivity from Dagger providers. injectMembers takes one
 * instance from each provider and assigns it through the static helpers, which write the fields
 * directly, so those fields must stay visible within the package.
 */
package br.com.prinolia.comanda.conta.desconto;

import com.welmeren.comanda.domain.conta.desconto.interfaces.IDescontoService;
import com.welmeren.comanda.domain.conta.desconto.repository.ITipoDescontoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DescontoActivity_MembersInjector implements MembersInjector<DescontoActivity> {
  private final Provider<ITipoDescontoRepository> tipoDescontoServiceProvider;

  private final Provider<IDescontoService> descontoServiceProvider;

  public DescontoActivity_MembersInjector(
      Provider<ITipoDescontoRepository> tipoDescontoServiceProvider,
      Provider<IDescontoService> descontoServiceProvider) {
    this.tipoDescontoServiceProvider = tipoDescontoServiceProvider;
    this.descontoServiceProvider = descontoServiceProvider;
  }

  public static MembersInjector<DescontoActivity> create(
      Provider<ITipoDescontoRepository> tipoDescontoServiceProvider,
      Provider<IDescontoService> descontoServiceProvider) {
    return new DescontoActivity_MembersInjector(tipoDescontoServiceProvider, descontoServiceProvider);
  }

  @Override
  public void injectMembers(DescontoActivity instance) {
    injectTipoDescontoService(instance, tipoDescontoServiceProvider.get());
    injectDescontoService(instance, descontoServiceProvider.get());
  }

  public static void injectTipoDescontoService(DescontoActivity instance,
      ITipoDescontoRepository tipoDescontoService) {
    instance.tipoDescontoService = tipoDescontoService;
  }

  public static void injectDescontoService(DescontoActivity instance,
      IDescontoService descontoService) {
    instance.descontoService = descontoService;
  }
}
