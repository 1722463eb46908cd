/*
 * Callbacks letting a view holder react when it is selected and when it is cleared.
 */
package br.com.prinolia.comanda.core.base.view.swipe;

import android.content.Context;

public interface ItemTouchHelperViewHolder {

    void onItemSelected(Context context);


    void onItemClear(Context context);
}
