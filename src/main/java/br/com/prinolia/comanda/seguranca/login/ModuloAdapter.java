/*
 * Feeds a RecyclerView with plain module name strings, one row per string. Rows use the same
 * single-text layout as the other login lists and are filled by ModuloViewHolder. getItem gives
 * callers the string behind a row, or null when the position is outside the list.
 */
package br.com.prinolia.comanda.seguranca.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import java.util.List;

public class ModuloAdapter extends RecyclerView.Adapter<ModuloViewHolder> {

    private List<String> mModuloList;

    public ModuloAdapter(List<String> moduloList) {
        this.mModuloList = moduloList;
    }

    @Override
    public ModuloViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_conteudo_list, parent, false);

        return new ModuloViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ModuloViewHolder holder, int position) {
        // A null string skips bind, so a recycled row keeps the text it showed before.
        String modulo = mModuloList.get(position);

        if (modulo != null) {
            holder.bind(modulo);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be set up before the module names are
        // known.
        if (mModuloList == null) {
            return 0;
        }

        return mModuloList.size();
    }

    public String getItem(int position) {
        // Bounds-checked read: -1 (NO_POSITION) or a position equal to or above size() returns
        // null.
        if (mModuloList != null && position > -1 && position < mModuloList.size()) {
            return mModuloList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
