/*
 * Holds one picker row: the text view is looked up once when the holder is created, so bind only
 * sets the production point name on it.
 */
package br.com.prinolia.comanda.legado.ui.mensagemPontoProducao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public class PontoProducaoViewHolder extends RecyclerView.ViewHolder {
    private TextView mTvConteudo;

    public PontoProducaoViewHolder(View itemView) {
        super(itemView);
        mTvConteudo = itemView.findViewById(R.id.tvConteudo);
    }

    public void bind(String pontoProducao) {
        mTvConteudo.setText(pontoProducao);
    }
}
