/*
 * Feeds ProdutoEstoque items to a list or auto-complete view, showing each item's description in a
 * single TextView per row, and filters them by typed text. The constructor keeps a private copy of
 * the starting items. The filter searches that copy and publishes the matches back into the
 * adapter's own list, which getView then reads by position.
 */
package br.com.prinolia.comanda.lancamento.core.codigo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;

import java.util.ArrayList;
import java.util.List;

public class ProdutoListAdapter extends ArrayAdapter<ProdutoEstoque> {

    private List<ProdutoEstoque> estoqueList;
    private LayoutInflater layoutInflater;

    ProdutoListAdapter(Context context, int resource, List<ProdutoEstoque> objects) {
        super(context, resource, objects);
        // The copy is needed because publishResults clears and refills the adapter's list; without
        // it, narrowing a search would lose items that a later, wider search should show again.
        estoqueList = new ArrayList<>(objects.size());
        estoqueList.addAll(objects);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when the view supplies one, and inflates the row layout only for
        // new rows.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_conteudo_list, null);
        }

        ProdutoEstoque item = getItem(position);
        if (item != null) {
            TextView tv = convertView.findViewById(R.id.tvConteudo);
            tv.setText(item.getDescricaoProduto());
        }

        return convertView;
    }

    private Filter filter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((ProdutoEstoque) resultValue).getDescricaoProduto();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint leaves values null and count zero, which publishResults turns into
            // an empty list, so the view shows no rows.
            if (constraint != null) {
                List<ProdutoEstoque> filtered = new ArrayList<>();
                for (ProdutoEstoque estoque : estoqueList) {
                    // Case-insensitive substring match on the description that skips items flagged
                    // not to show on the menu; e.g. "CO" matches "Coca-Cola" and "Frango com
                    // coco".
                    if (!estoque.isNaoExibirNoCardapio() && estoque.getDescricaoProduto().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filtered.add(estoque);
                    }
                }

                filterResults.values = filtered;
                filterResults.count = filtered.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();
            if (results.values == null) {
                results.values = new ArrayList<>();
            }
            addAll((ArrayList<ProdutoEstoque>)results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }
}
