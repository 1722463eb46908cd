/*
 * Holds the tvConteudo TextView of one row and shows a module name in it unchanged. The view is
 * looked up once, so rebinding only sets text.
 */
package br.com.prinolia.comanda.seguranca.login;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public class ModuloViewHolder extends RecyclerView.ViewHolder {

    private TextView mTvConteudo;

    public ModuloViewHolder(View itemView) {
        super(itemView);
        mTvConteudo = itemView.findViewById(R.id.tvConteudo);
    }

    public void bind(String modulo){
        mTvConteudo.setText(modulo);
    }
}
