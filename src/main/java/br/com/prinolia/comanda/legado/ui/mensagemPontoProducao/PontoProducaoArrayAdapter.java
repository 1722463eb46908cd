/*
 * Backs the production point picker: it wraps a list of names, inflates one row per entry and
 * hands each name to a view holder to show. getItem lets the click handler turn a tapped position
 * into its name, and the list is used as passed in, not copied.
 */
package br.com.prinolia.comanda.legado.ui.mensagemPontoProducao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import java.util.List;

public class PontoProducaoArrayAdapter extends RecyclerView.Adapter<PontoProducaoViewHolder> {
    private List<String> mPontoProducaoList;

    public PontoProducaoArrayAdapter(List<String> pontoProducaoList) {
        mPontoProducaoList = pontoProducaoList;
    }

    @Override
    public PontoProducaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_conteudo_list, parent, false);
        return new PontoProducaoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PontoProducaoViewHolder holder, int position) {
        String pontoProducao = mPontoProducaoList.get(position);
        if (pontoProducao != null) {
            holder.bind(pontoProducao);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the dialog shows no rows instead of failing.
        return mPontoProducaoList == null ? 0 : mPontoProducaoList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public String getItem(int position) {
        // The bounds check returns null instead of throwing: with twelve names, positions 0 to 11
        // give a name, while -1 or 12 give null.
        if (mPontoProducaoList != null && position > -1 && position < mPontoProducaoList.size()) {
            return mPontoProducaoList.get(position);
        }
        return null;
    }
}
