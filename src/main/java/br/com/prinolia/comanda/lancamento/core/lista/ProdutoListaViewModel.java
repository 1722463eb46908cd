/*
 * Empty ViewModel for the product list dialog, adding nothing to BaseViewModel.
 */
package br.com.prinolia.comanda.lancamento.core.lista;

import br.com.prinolia.comanda.core.base.BaseViewModel;

public class ProdutoListaViewModel extends BaseViewModel {

    public ProdutoListaViewModel(){ super(); }

}
