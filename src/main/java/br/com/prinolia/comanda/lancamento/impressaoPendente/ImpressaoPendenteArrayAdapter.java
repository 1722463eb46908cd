/*
 * Renders each pending-print entry as a row showing its checkbox, description and formatted
 * quantity. For kit entries, each row also holds a nested list of the kit's components. Ticking a
 * row's checkbox does not change the entry itself; it reports the entry through the
 * Impressaopendente callback with a null product, and the receiver toggles the selection. A nested
 * ImpressaoPendenteKitArrayAdapter, given the same callback, reports component toggles with a null
 * entry.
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

public class ImpressaoPendenteArrayAdapter extends ArrayAdapter<ImpressaoPendente> {

    /**
     * Receives every checkbox change from this adapter's rows and from the nested kit adapters it
     * creates.
     */
    private ImpressaoPendenteArrayAdapter.Impressaopendente impressaopendente;
    private Activity context;

    public ImpressaoPendenteArrayAdapter(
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
        // A new row is inflated on every call and convertView is ignored, so each bind builds a
        // fresh checkbox and nested list with no listeners left over from an earlier row.
        View viewItem = context.getLayoutInflater().inflate(R.layout.adapter_impressao_pendente, null, true);

        final ImpressaoPendente entry = getItem(position);

        final CheckBox cbProduto = (CheckBox) viewItem.findViewById(R.id.cbProduto);

        TextView tvNome = (TextView) viewItem.findViewById(R.id.tvNome);
        TextView tvQuantidade = (TextView) viewItem.findViewById(R.id.tvQuantidadeProduto);

        cbProduto.setChecked(entry.isSelecionado());
        tvNome.setText(
                entry.getDescricao()
        );
        tvQuantidade.setText(String.valueOf(entry.getQuantidade()));

        // Fractional entries show their fractional quantity. A whole value like 2.0 shows as "2".
        // Otherwise the text is padded by length: 1.5 gives "1.5", three characters, so it shows
        // "1.500"; 1.25 is four characters and shows "1.250".
        if (entry.isFracionado()) {
            tvQuantidade.setText("" + entry.getQtdFracionado());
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
        // The listener is attached only after setChecked, so binding the row does not fire a
        // toggle. The new checked state is ignored because the receiver flips the entry's own
        // flag.
        cbProduto.setOnCheckedChangeListener((compoundButton, b) -> {
            impressaopendente.selecionarItemImpressaoPendente(entry, null);
        });

        ListView lv = (ListView) viewItem.findViewById(R.id.lvProdutoParaImpressaoKit);
        // Non-kit entries get an empty list, so their nested list shows no rows.
        List<ProdutoVO> lista = new ArrayList<>();

        if (entry.getProdutoKit()) {
            // This assignment shares the entry's own component list, so the nested rows show the
            // same ProdutoVO objects that the callback changes.
            lista = entry.getProdutosKit();
        }

        ImpressaoPendenteKitArrayAdapter adapter = new ImpressaoPendenteKitArrayAdapter(
                context,
                R.layout.adapter_impressao_parcial_kit,
                lista,
                impressaopendente
        );

        lv.setAdapter(adapter);
        AppUtil.setListViewHeightBasedOnChildren(lv);
        return viewItem;
    }

    /**
     * Callers pass either an entry with a null product or a null entry with a kit component, and
     * the receiver picks its branch from which one is null.
     */
    public interface Impressaopendente {
        void selecionarItemImpressaoPendente(ImpressaoPendente impressaoPendente, ProdutoVO produtoVO);
    }
}
