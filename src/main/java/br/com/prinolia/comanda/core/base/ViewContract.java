/*
 * Contract for a view that can hand out the Activity hosting it.
 */
package br.com.prinolia.comanda.core.base;

import android.app.Activity;

public interface ViewContract {

    Activity getActivity();
}
