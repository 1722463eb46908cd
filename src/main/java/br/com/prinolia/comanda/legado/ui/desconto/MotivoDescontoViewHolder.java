/*
 * Holds the single text view of a reason row and fills it with the reason's text on bind.
 */
package br.com.prinolia.comanda.legado.ui.desconto;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.conta.desconto.entity.MotivoDescontoApi;

@Deprecated
public class MotivoDescontoViewHolder extends RecyclerView.ViewHolder {

    private TextView mTvConteudo;

    public MotivoDescontoViewHolder(@NonNull View itemView) {
        super(itemView);
        // The view is looked up once here, so bind only has to set the text.
        mTvConteudo = itemView.findViewById(R.id.tvConteudo);
    }

    public void bind(MotivoDescontoApi motivo) {
        mTvConteudo.setText(motivo.getMotivo());
    }
}
