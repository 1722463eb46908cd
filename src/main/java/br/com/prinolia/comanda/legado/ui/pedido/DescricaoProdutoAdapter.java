/*
 * Shows an array of description strings in a list, one row per string, each built from
 * layout_item_fragment_codigo_descricao_produto with the string placed in its text view.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.prinolia.comanda.R;

public class DescricaoProdutoAdapter extends ArrayAdapter<String> {
    public DescricaoProdutoAdapter(Context context, String[] descricao) {
        // Resource id 0 is passed to ArrayAdapter because getView below inflates its own row
        // layout.
        super(context, 0, descricao);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String strDescricao = getItem(position);
        // Recycled rows are kept, and only their text is replaced.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_item_fragment_codigo_descricao_produto, parent, false);
        }
        TextView layoutCodigoDescricao = convertView.findViewById(R.id.text_view_item_descricao_produto);
        layoutCodigoDescricao.setText(strDescricao);
        return  convertView;
    }
}
