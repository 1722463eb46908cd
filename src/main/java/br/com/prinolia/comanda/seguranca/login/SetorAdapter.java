/*
 * Feeds a RecyclerView with Setor entities, one row per sector, using the same single-text row
 * layout as the employee list. SetorViewHolder writes each sector's name into the row. getItem
 * returns the Setor behind a row, or null for an invalid position. The list is kept by reference,
 * not copied.
 */
package br.com.prinolia.comanda.seguranca.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;

import java.util.List;

public class SetorAdapter extends RecyclerView.Adapter<SetorViewHolder> {

    private List<Setor> mSetorList;

    public SetorAdapter(List<Setor> setorList) {
        this.mSetorList = setorList;
    }

    @Override
    public SetorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_conteudo_list, parent, false);

        return new SetorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SetorViewHolder holder, int position) {
        // A null sector skips bind, so a recycled row keeps the name it showed before.
        Setor setor = mSetorList.get(position);

        if (setor != null) {
            holder.bind(setor);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn until sectors are supplied.
        if (mSetorList == null) {
            return 0;
        }

        return mSetorList.size();
    }

    public Setor getItem(int position) {
        // Positions below 0 or at or above size() return null, so a stale position passed to
        // getItem does not throw.
        if (mSetorList != null && position > -1 && position < mSetorList.size()) {
            return mSetorList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
