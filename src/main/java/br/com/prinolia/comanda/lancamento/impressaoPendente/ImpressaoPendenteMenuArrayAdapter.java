/*
 * Renders pending-print entries in the menu layout, with a checkbox, description, formatted
 * quantity and a nested list of kit components. Unlike the dialog adapter, no checkbox listener is
 * attached to these rows. The nested kit adapter is given a null listener, so its component
 * checkboxes cannot be clicked. The boxes only mirror the selection flags already stored on the
 * entries and components.
 */
package br.com.prinolia.comanda.lancamento.impressaoPendente;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.legado.entity.impressao.ImpressaoPendente;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.util.ArrayList;
import java.util.List;

public class ImpressaoPendenteMenuArrayAdapter extends ArrayAdapter<ImpressaoPendente> {

    /**
     * Stored by the constructor, but getView never passes it on; the nested adapter receives null
     * instead.
     */
    ImpressaoPendenteArrayAdapter.Impressaopendente impressaopendente;
    private Activity context;

    public ImpressaoPendenteMenuArrayAdapter(
            Activity context,
            int textViewResourceId,
            List<ImpressaoPendente> items,
            ImpressaoPendenteArrayAdapter.Impressaopendente impressaopendente
    ) {
        super(context, textViewResourceId, items);
        this.impressaopendente = impressaopendente;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call builds a new row from the menu layout and ignores convertView.
        View viewItem = context.getLayoutInflater().inflate(R.layout.adapter_impressao_pendente_menu, null, true);

        final ImpressaoPendente entry = getItem(position);

        final CheckBox cbProduto = (CheckBox) viewItem.findViewById(R.id.cbProduto);

        TextView tvNome = (TextView) viewItem.findViewById(R.id.tvNome);
        TextView tvQuantidade = (TextView) viewItem.findViewById(R.id.tvQuantidadeProduto);

        // With no listener on this checkbox, a tap does not update the entry's selection flag.
        cbProduto.setChecked(entry.isSelecionado());
        tvNome.setText(
                entry.getDescricao()
        );

        // Same formatting as the dialog rows: 4.0 shows "4", while 2.5 is padded from "2.5" to
        // "2.500" because its text is three characters long.
        if (entry.isFracionado()) {
            tvQuantidade.setText(String.valueOf(entry.getQtdFracionado()));
        } else {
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

        ListView lv = (ListView) viewItem.findViewById(R.id.lvProdutoParaImpressaoKit);
        List<ProdutoVO> lista = new ArrayList<>();

        // Only kit entries fill the nested list. It shares the entry's own component list, and
        // other entries leave the nested list empty.
        if (entry.getProdutoKit()) {
            lista = entry.getProdutosKit();
        }
        ImpressaoPendenteKitArrayAdapter adapter = new ImpressaoPendenteKitArrayAdapter(
                context,
                R.layout.adapter_impressao_parcial_kit,
                lista,
                null);

        lv.setAdapter(adapter);
        AppUtil.setListViewHeightBasedOnChildren(lv);
        return viewItem;
    }
}
