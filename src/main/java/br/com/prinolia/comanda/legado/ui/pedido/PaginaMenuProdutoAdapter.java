/*
 * Pages a ViewPager over a list of product fragments, reporting the numPaginas given at
 * construction as the count instead of the list size.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PaginaMenuProdutoAdapter extends FragmentStatePagerAdapter {

    private final int numPaginas;
    private final List<Fragment> paginas;

    public PaginaMenuProdutoAdapter(FragmentManager fm, int numPaginas, List<Fragment> paginas) {
        // Only the visible page reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // getItem indexes the list for every position below numPaginas, so the list needs at least
        // that many fragments.
        this.numPaginas = numPaginas;
        this.paginas = paginas;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return paginas.get(position);
    }

    @Override
    public int getCount() {
        return numPaginas;
    }
}
