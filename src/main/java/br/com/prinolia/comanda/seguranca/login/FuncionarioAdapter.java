/*
 * Feeds a RecyclerView with a list of Funcionario entries, one row per entry. onCreateViewHolder
 * inflates the shared single-text row layout, onBindViewHolder passes the entry at a position to
 * FuncionarioViewHolder, and getItem lets callers read the entry behind a row. The constructor
 * keeps the caller's list reference rather than a copy, so later edits to that list show up once
 * the adapter is notified.
 */
package br.com.prinolia.comanda.seguranca.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;

import java.util.List;

public class FuncionarioAdapter extends RecyclerView.Adapter<FuncionarioViewHolder> {

    private List<Funcionario> mFuncionarioList;

    public FuncionarioAdapter(List<Funcionario> funcionarioList) {
        this.mFuncionarioList = funcionarioList;
    }

    @Override
    public FuncionarioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_conteudo_list, parent, false);

        return new FuncionarioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FuncionarioViewHolder holder, int position) {
        // A null entry skips bind, so a recycled row keeps the text it showed before.
        Funcionario funcionario = mFuncionarioList.get(position);

        if (funcionario != null) {
            holder.bind(funcionario);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data exists.
        if (mFuncionarioList == null) {
            return 0;
        }

        return mFuncionarioList.size();
    }

    public Funcionario getItem(int position) {
        // Negative or too-large positions, for example RecyclerView.NO_POSITION (-1), return null
        // instead of throwing.
        if (mFuncionarioList != null && position > -1 && position < mFuncionarioList.size()) {
            return mFuncionarioList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
