/*
 * Pages a ViewPager over a fixed list of fragments: the count is the list size, and each position
 * returns the fragment stored at that index.
 */
package br.com.prinolia.comanda.legado.entity.pedido;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PaginaMenuGrupoAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> paginas;

    public PaginaMenuGrupoAdapter(FragmentManager fm, List<Fragment> paginas) {
        // Only the page on screen is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.paginas = paginas;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return paginas.get(position);
    }

    @Override
    public int getCount() {
        return paginas.size();
    }
}
