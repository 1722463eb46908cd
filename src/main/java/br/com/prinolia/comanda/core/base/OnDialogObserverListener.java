/*
 * Callback that receives a BaseDialogObserverBinding typed by a view binding and a data type.
 */
package br.com.prinolia.comanda.core.base;

import androidx.viewbinding.ViewBinding;

public interface OnDialogObserverListener<TBinding extends ViewBinding, TData> {

    void run(BaseDialogObserverBinding<TBinding, TData> dialog);
}
