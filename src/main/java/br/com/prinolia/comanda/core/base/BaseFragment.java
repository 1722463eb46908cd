/*
 * Fragment base whose closeLoading stops the loading indicator on the fragment's host activity.
 */
package br.com.prinolia.comanda.core.base;

import androidx.fragment.app.Fragment;

import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;

public abstract class BaseFragment extends Fragment {

    public void closeLoading() {
        ComandaLoading.stopLoading(getActivity());
    }
}
