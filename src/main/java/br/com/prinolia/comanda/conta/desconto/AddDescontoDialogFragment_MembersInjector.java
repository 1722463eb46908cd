/*
 * Assigns the fragment's package-visible descontoService field from the Provider passed to create,
 * calling get() once for each injectMembers call.
 */
package br.com.prinolia.comanda.conta.desconto;

import com.welmeren.comanda.domain.conta.desconto.interfaces.IDescontoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDescontoDialogFragment_MembersInjector implements MembersInjector<AddDescontoDialogFragment> {
  private final Provider<IDescontoService> descontoServiceProvider;

  public AddDescontoDialogFragment_MembersInjector(Provider<IDescontoService> descontoServiceProvider) {
    this.descontoServiceProvider = descontoServiceProvider;
  }

  public static MembersInjector<AddDescontoDialogFragment> create(
      Provider<IDescontoService> descontoServiceProvider) {
    return new AddDescontoDialogFragment_MembersInjector(descontoServiceProvider);
  }

  @Override
  public void injectMembers(AddDescontoDialogFragment instance) {
    injectDescontoService(instance, descontoServiceProvider.get());
  }

  /**
   * Static, so the field can be assigned from any IDescontoService without a Provider; it writes
   * the field directly, which works because descontoService is package-private.
   */
  public static void injectDescontoService(AddDescontoDialogFragment instance,
      IDescontoService descontoService) {
    instance.descontoService = descontoService;
  }
}
