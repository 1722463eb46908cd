/*
 * Renders each product of a list as a row with a checkbox, its description and a formatted
 * quantity, and forwards every checkbox change to a listener. The adapter keeps its own reference
 * to the list it was built with, and getCount and getItem read that same list. The checked state
 * shown comes from each item's selecionado flag. The listener receives the item and its checkbox
 * and decides what a selection means.
 */
package br.com.prinolia.comanda.legado.ui.conferencia;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.FinalizarPedidoHelper;

import java.util.List;

public class ImpressaoParcialKitArrayAdapter extends ArrayAdapter<ProdutoVO> {

    List<ProdutoVO> list;
    private LayoutInflater mInflater = null;
    FinalizarPedidoHelper.OnSelectCheckBoxImpressaoParcial listener;

    public ImpressaoParcialKitArrayAdapter(Activity context, int resource, List<ProdutoVO> listaImpressao,
                                           FinalizarPedidoHelper.OnSelectCheckBoxImpressaoParcial listener) {
        super(context, resource, listaImpressao);
        this.mInflater = context.getLayoutInflater();
        this.listener = listener;
        list = listaImpressao;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ProdutoVO getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {
        // Each call inflates a new row instead of reusing vi, so the listener attached below
        // belongs to this row only.
        View rowView = this.mInflater.inflate(R.layout.adapter_impressao_parcial_kit, null, true);
        final ProdutoVO impressaoParcial = getItem(position);

        final CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.cbProduto);
        final TextView tvNome = (TextView) rowView.findViewById(R.id.tvNome);
        final TextView tvQuantidadeProduto = (TextView) rowView.findViewById(R.id.tvQuantidadeProduto);

        tvNome.setText(impressaoParcial.getDescricao());
        // The stored state is set before the listener is attached at the end, so restoring it does
        // not call selectItemDoKit.
        checkBox.setChecked(getItem(position).isSelecionado());

        // A fractional item with a zero quantity shows its fractional quantity instead.
        if (impressaoParcial.isFracionado() && impressaoParcial.getQuantidade() == 0){
            tvQuantidadeProduto.setText(String.valueOf(impressaoParcial.getQtdFracionado()));
        } else {
            // Whole quantities drop the decimal part, so 3.0 shows as 3. Other values are padded
            // with zeros according to the length of their text: 1.5 ("1.5", length 3) becomes
            // "1.500", 12.5 (length 4) becomes "12.50", and longer text is shown as is.
            if (impressaoParcial.getQuantidade() % 1 == 0) {
                tvQuantidadeProduto.setText(String.valueOf((int)impressaoParcial.getQuantidade()));
            } else {
                String quantidade = String.valueOf(impressaoParcial.getQuantidade());
                if (quantidade.length() == 3) {
                    quantidade += "00";
                    tvQuantidadeProduto.setText(quantidade);
                } else if (quantidade.length() == 4) {
                    quantidade += "0";
                    tvQuantidadeProduto.setText(quantidade);
                } else {
                    tvQuantidadeProduto.setText(quantidade);
                }
            }
        }

        // Stores the row position on the checkbox, which is the same checkbox the listener
        // receives.
        checkBox.setTag(position);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.selectItemDoKit(impressaoParcial, checkBox);

            }
        });
        return rowView;
    }

}
