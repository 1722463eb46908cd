/*
 * View model for MainActivity that adds nothing to BaseViewModel.
 */
package br.com.prinolia.comanda.core.main;

import br.com.prinolia.comanda.core.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public MainViewModel() {
    }

}
