/*
 * Holds the tvConteudo TextView of one list row and fills it with an employee's name. The view is
 * looked up once in the constructor, so binding a recycled row only sets its text.
 */
package br.com.prinolia.comanda.seguranca.login;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;

public class FuncionarioViewHolder extends RecyclerView.ViewHolder {

    private TextView mTvConteudo;

    public FuncionarioViewHolder(View itemView) {
        super(itemView);
        mTvConteudo = itemView.findViewById(R.id.tvConteudo);
    }

    public void bind(Funcionario funcionario){
        mTvConteudo.setText(funcionario.getNomeFuncionario());
    }
}
