/*
 * Shows discount reasons in a RecyclerView, one row per entry, and binds each row through
 * MotivoDescontoViewHolder. The adapter keeps the list it is given and reads it directly. A null
 * list counts as empty, and getItem returns null rather than throwing for positions outside the
 * list. The discount screen's click handler checks for that null.
 */
package br.com.prinolia.comanda.legado.ui.desconto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.conta.desconto.entity.MotivoDescontoApi;

import java.util.List;

@Deprecated
public class MotivoDescontoAdapter extends RecyclerView.Adapter<MotivoDescontoViewHolder> {

    private List<MotivoDescontoApi> mMotivoDescontoList;

    public MotivoDescontoAdapter(List<MotivoDescontoApi> motivoDescontoList) {
        this.mMotivoDescontoList = motivoDescontoList;
    }

    @NonNull
    @Override
    public MotivoDescontoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_conteudo_list, parent, false);
        return new MotivoDescontoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MotivoDescontoViewHolder holder, int position) {
        MotivoDescontoApi motivo = mMotivoDescontoList.get(position);
        if (motivo != null) {
            holder.bind(motivo);
        }
    }

    @Override
    public int getItemCount() {
        return mMotivoDescontoList == null ? 0 : mMotivoDescontoList.size();
    }

    public MotivoDescontoApi getItem(int position) {

        MotivoDescontoApi motivoDescontoReturn = null;

        // A null list, a negative position and a position past the end all give null.
        if (mMotivoDescontoList != null && position > -1 && position < mMotivoDescontoList.size()) {
            motivoDescontoReturn = mMotivoDescontoList.get(position);
        }

        return motivoDescontoReturn;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
