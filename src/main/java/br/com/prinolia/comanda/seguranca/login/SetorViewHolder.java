/*
 * Holds the tvConteudo TextView of one list row and shows a sector's name in it. The view is
 * looked up once in the constructor, so binding a recycled row only sets its text.
 */
package br.com.prinolia.comanda.seguranca.login;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;

public class SetorViewHolder extends RecyclerView.ViewHolder {

    private TextView mTvConteudo;

    public SetorViewHolder(View itemView) {
        super(itemView);
        mTvConteudo = itemView.findViewById(R.id.tvConteudo);
    }

    public void bind(Setor setor){
        mTvConteudo.setText(setor.getNome());
    }
}
