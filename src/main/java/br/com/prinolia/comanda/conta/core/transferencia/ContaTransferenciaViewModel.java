/*
 * Empty view model for the transfer screen, adding nothing to BaseViewModel.
 */
package br.com.prinolia.comanda.conta.core.transferencia;

import br.com.prinolia.comanda.core.base.BaseViewModel;

public class ContaTransferenciaViewModel
    extends BaseViewModel {

}
