/*
 * RecyclerView adapter that inflates layout_item_activity_desconto for each TipoDesconto and lets
 * TipoDescontoViewHolder fill the row. It keeps the list it receives, treats a null list as empty,
 * skips binding for null entries and offers a bounds-checked getItem for callers that look up a
 * row by position.
 */
package br.com.prinolia.comanda.conta.desconto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;

import java.util.List;

public class TipoDescontoAdapter extends RecyclerView.Adapter<TipoDescontoViewHolder> {

    private List<TipoDesconto> mMotivoDescontoList;

    public TipoDescontoAdapter(List<TipoDesconto> contatoEntities) {
        mMotivoDescontoList = contatoEntities;
    }

    @Override
    public TipoDescontoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_activity_desconto, viewGroup, false);
        return new TipoDescontoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TipoDescontoViewHolder tipoDescontoViewHolder, int i) {
        TipoDesconto contatoEntity = mMotivoDescontoList.get(i);
        if (contatoEntity != null)
            tipoDescontoViewHolder.bind(contatoEntity);
    }

    @Override
    public int getItemCount() {
        return mMotivoDescontoList == null ? 0 : mMotivoDescontoList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public TipoDesconto getItem(int position) {
        // Returns null instead of throwing when the list is null or the position falls outside it,
        // such as -1 or size.
        return mMotivoDescontoList != null && position > -1 && position < mMotivoDescontoList.size() ? mMotivoDescontoList.get(position) : null;
    }
}
