/*
 * Lists the order's items for partial printing, each row with a checkbox, name, quantity and, for
 * kits, a nested list of kit items drawn by ImpressaoParcialKitArrayAdapter. Checkbox events from
 * rows and from the nested lists pass through localListener to the listener given by the caller.
 * Each row's check state is read from its item's isSelecionado when the row is drawn.
 */
package br.com.prinolia.comanda.legado.ui.conferencia;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.legado.entity.impressao.ImpressaoParcial;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.FinalizarPedidoHelper;

import java.util.ArrayList;
import java.util.List;

public class ImpressaoParcialArrayAdapter extends ArrayAdapter<ImpressaoParcial> {
    List<ImpressaoParcial> list;
    Activity activity;
    private LayoutInflater mInflater = null;
    private FinalizarPedidoHelper.OnSelectCheckBoxImpressaoParcial listener;



    public ImpressaoParcialArrayAdapter(Activity context, int textViewResourceId,
                                        List<ImpressaoParcial> list, FinalizarPedidoHelper.OnSelectCheckBoxImpressaoParcial listener) {
        super(context, textViewResourceId, list);
        mInflater = context.getLayoutInflater();
        this.listener = listener;
        this.activity = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ImpressaoParcial getItem(int position) {
        return list.get(position);
    }

    /**
     * Repassa os eventos ao listener externo
     */
    FinalizarPedidoHelper.OnSelectCheckBoxImpressaoParcial localListener = new FinalizarPedidoHelper.OnSelectCheckBoxImpressaoParcial() {
        @Override
        public void selectProduct(ImpressaoParcial produto,CheckBox checkBox) {
            listener.selectProduct(produto,checkBox);
        }

        @Override
        public void selectItemDoKit(ProdutoVO produtoVO, CheckBox checkBox) {
            listener.selectItemDoKit(produtoVO, checkBox);
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Every call inflates a new row without reusing convertView, so each draw builds a new kit
        // adapter and listeners.
        View view = mInflater.inflate(R.layout.adapter_impressao_parcial, null, true);
        ImpressaoParcial d = getItem(position);
        CheckBox checkBoxProdutos = (CheckBox) view.findViewById(R.id.cbProduto);
        TextView tvNome = (TextView) view.findViewById(R.id.tvNome);
        TextView tvQuantidadeProduto = (TextView) view.findViewById(R.id.tvQuantidadeProduto);
        ListView lvItemPai = view.findViewById(R.id.lvProdutoParaImpressaoKit);
        List<ProdutoVO> listaMontadaPorigual = new ArrayList<>();
        // Only items with getProdutoKit or isKit show their kit products; other rows get an empty
        // nested list.
        List<ProdutoVO> listaMontada = d.getProdutoKit() || d.isKit() ? d.getProdutosKit() : listaMontadaPorigual;

        final ImpressaoParcialKitArrayAdapter adapterProduto = new ImpressaoParcialKitArrayAdapter(activity, R.layout.adapter_impressao_parcial_kit, listaMontada, localListener);
        lvItemPai.setAdapter(adapterProduto);
        // Sizes the nested ListView to its children, since it sits inside another list row.
        AppUtil.setListViewHeightBasedOnChildren(lvItemPai);

        tvNome.setText(d.getDescricao());
        // Set before the change listener is attached below, so restoring the state does not call
        // selectProduct.
        checkBoxProdutos.setChecked(getItem(position).isSelecionado());
        // Fractional items with quantity 0 show qtdFracionado instead; whole values drop the
        // decimals, e.g. 2.0 shows "2" and 0.5 shows "0.5".
        if (d.isFracionado() && d.getQuantidade() == 0) {
            if ((d.getQtdFracionado() % 1) == 0) {
                tvQuantidadeProduto.setText(String.valueOf((int) d.getQtdFracionado()));
            } else {
                tvQuantidadeProduto.setText(String.valueOf(d.getQtdFracionado()));
            }

        } else {
            if (d.getQuantidade() % 1 == 0) {
                tvQuantidadeProduto.setText(String.valueOf((int) d.getQuantidade()));

            } else {
                // Pads decimal quantities by string length: "1.5" (length 3) shows "1.500", "1.25"
                // (length 4) shows "1.250", and longer strings show unchanged.
                String qtd = String.valueOf(d.getQuantidade());
                if (qtd.length() == 3) {
                    tvQuantidadeProduto.setText(qtd + "00");
                } else if (qtd.length() == 4) {
                    tvQuantidadeProduto.setText(qtd + "0");
                } else {
                    tvQuantidadeProduto.setText(String.valueOf(qtd));
                }
            }
        }

        checkBoxProdutos.setTag(position);
        // Each toggle forwards the item and checkbox, then refreshes the nested kit list so it
        // reflects any change the listener made.
        checkBoxProdutos.setOnCheckedChangeListener((CompoundButton buttonView, boolean b) -> {
                localListener.selectProduct(d, checkBoxProdutos);//delega a seleção ao listener externo
                adapterProduto.notifyDataSetChanged();//atualiza a lista dos itens do kit
        });

        return view;
    }

}
