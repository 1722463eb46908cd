/*
 * Shows the components of one kit entry as checkbox rows inside a parent row's nested list. The
 * list it displays is the kit's own component list, so the callback's changes to those objects
 * show on the next redraw. With a listener, a checkbox change reports the component with a null
 * entry. With a null listener, the checkboxes cannot be clicked and the rows are display only.
 */
package br.com.prinolia.comanda.lancamento.impressaoPendente;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.util.List;

public class ImpressaoPendenteKitArrayAdapter extends ArrayAdapter<ProdutoVO> {

    /**
     * This is the same list given to super. getCount and getItem read it directly.
     */
    List<ProdutoVO> list;

    private LayoutInflater mInflater = null;
    ImpressaoPendenteArrayAdapter.Impressaopendente listener;

    public ImpressaoPendenteKitArrayAdapter(
            Activity context,
            int textViewResourceId,
            List<ProdutoVO> items,
            ImpressaoPendenteArrayAdapter.Impressaopendente listener
    ) {
        super(context, textViewResourceId, items);

        mInflater = context.getLayoutInflater();
        this.listener = listener;
        this.list = items;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ProdutoVO getItem(int i) {
        return list.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and does not reuse convertView.
        View viewItem = mInflater.inflate(R.layout.adapter_impressao_parcial_kit, null, true);
        final ProdutoVO entry = getItem(position);

        final CheckBox cbProduto = (CheckBox) viewItem.findViewById(R.id.cbProduto);

        TextView tvNome = (TextView) viewItem.findViewById(R.id.tvNome);
        TextView tvQuantidade = (TextView) viewItem.findViewById(R.id.tvQuantidadeProduto);

        tvNome.setText(
                entry.getDescricao()
        );
        // The checkbox is set before its listener is attached, so restoring the state does not
        // report a toggle.
        cbProduto.setChecked(getItem(position).isSelecionado());
        if (entry.isFracionado()) {
            tvQuantidade.setText(
                    String.valueOf(entry.getQtdFracionado())
            );
        } else {
            // Whole quantities drop the decimal, so 3.0 shows "3". Others are padded by text
            // length: 0.5 shows "0.500" and 10.5, four characters, shows "10.50".
            if (entry.getQuantidade() % 1 == 0) {
                tvQuantidade.setText(String.valueOf((int) entry.getQuantidade()));
            } else {
                String quantidade = String.valueOf(entry.getQuantidade());
                if (quantidade.length() == 3) {
                    tvQuantidade.setText(quantidade + "00");
                } else if (quantidade.length() == 4) {
                    tvQuantidade.setText(quantidade + "0");
                } else {
                    tvQuantidade.setText(quantidade);
                }
            }
        }

        cbProduto.setTag(position);

        // A null listener marks the nested list as read-only, which is how the menu adapter uses
        // it.
        if (listener == null) {
            cbProduto.setClickable(false);
        }

        cbProduto.setOnCheckedChangeListener((compoundButton, b) -> {
            if (listener != null) {
                // The null entry tells the receiver this is a kit-component toggle.
                listener.selecionarItemImpressaoPendente(null, entry);
            }
        });
        return viewItem;
    }
}
