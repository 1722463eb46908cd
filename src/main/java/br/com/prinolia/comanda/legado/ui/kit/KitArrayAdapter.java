/*
 * Renders each kit product as a grid button showing its label, how many units are selected,
 * whether observations exist and a stock badge. All selection state lives behind the
 * MenuKitListener. getView reads quantities and observation flags from it on every call, and the
 * remove icon clears a product through listener.remove while updating its own row in place.
 */
package br.com.prinolia.comanda.legado.ui.kit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.KitDialogFragment;
import br.com.prinolia.comanda.legado.ui.pedido.ListaProdutos;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class KitArrayAdapter extends ArrayAdapter<ProdutoVO> {

    private Activity activity;
    private List<ProdutoVO> listaProduto;
    private KitDialogFragment.MenuKitListener listener;

    public KitArrayAdapter(Activity activity, List<ProdutoVO> listaProduto, KitDialogFragment.MenuKitListener listener) {
        super(activity, R.layout.adapter_btn_produto, listaProduto);
        this.activity = activity;
        this.listaProduto = listaProduto;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // row is assigned twice, so it is not effectively final; finalRow gives the click lambda a
        // final reference to the same view.
        View row = null;
        final View finalRow;
        LayoutInflater inflater = activity.getLayoutInflater();
        row = inflater.inflate(R.layout.adapter_btn_produto, null);
        finalRow = row;

        RelativeLayout rlPopupDetalhe = (RelativeLayout) row.findViewById(R.id.rlPopupDetalhe);
        final TextView tvQuantidade = (TextView) row.findViewById(R.id.tvQuantidade);
        RelativeLayout btnProduto = (RelativeLayout) row.findViewById(R.id.btnProduto);
        final TextView tvIsFracionado = (TextView) row.findViewById(R.id.tvIsFracionado);
        RelativeLayout btnObservacao = (RelativeLayout) row.findViewById(R.id.btnObservacao);
        TextView tvBtnProduto = (TextView) row.findViewById(R.id.tvBtnProduto);
        final ImageView removeItens = row.findViewById(R.id.removeItens);

        // A null item yields a GONE row with no listeners attached.
        final ProdutoVO item = getItem(position);
        if (item == null) {
            row.setVisibility(View.GONE);
            return row;
        }
        //Tag que guarda o produto
        tvBtnProduto.setTag(item);
        tvBtnProduto.setText(item.getDescricaoBotao());
        // A font size of zero or less keeps the layout's text size.
        if (item.getTamanhoFonte() > 0) {
            tvBtnProduto.setTextSize(item.getTamanhoFonte());
        }

        if(listener.hasProductWithObservation(item.getCodigo())) {
            btnObservacao.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space the button occupies in the layout.
            btnObservacao.setVisibility(View.INVISIBLE);
        }

        tvIsFracionado.setVisibility(View.INVISIBLE);

        // Whole quantities print without decimals, so 3.0 gives "3". Other quantities use US
        // symbols with three decimals and comma grouping, so 2.5 gives "2.500" and 1234.5 gives
        // "1,234.500". Zero or a negative value hides both the count and the remove icon.
        double quantity = listener.getQuantityOfThisProduct(item);
        if (quantity > 0) {
            int quantityInteger = (int) quantity;

            String quantityFinal;
            // The int is widened back to double for this comparison, so the test holds only when
            // the cast dropped no fraction.
            if(quantityInteger == quantity) {
                quantityFinal = String.valueOf(quantityInteger);
            } else {
                DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
                DecimalFormat df = new DecimalFormat("###,##0.000", dfs);

                quantityFinal = df.format(quantity);
            }
            tvQuantidade.setText(quantityFinal);

            tvQuantidade.setVisibility(View.VISIBLE);
            removeItens.setVisibility(View.VISIBLE);
        } else {
            tvQuantidade.setVisibility(View.INVISIBLE);
            removeItens.setVisibility(View.INVISIBLE);
        }


        if (ListaProdutos.verificarEstoque(item)) {
            row.findViewById(R.id.tvEstoqueOnline).setVisibility(View.VISIBLE);
        } else {
            row.findViewById(R.id.tvEstoqueOnline).setVisibility(View.GONE);
        }

        // The click updates this row's views directly and tells the listener to remove the product
        // by code. It does not call notifyDataSetChanged, so other rows are not redrawn.
        removeItens.setOnClickListener(v -> {
            tvQuantidade.setText("0");
            tvQuantidade.setVisibility(View.INVISIBLE);
            removeItens.setVisibility(View.INVISIBLE);

            listener.remove(item.getCodigo());


            tvIsFracionado.setVisibility(View.INVISIBLE);

            // The stock badge is rechecked after the removal, so it reflects the state at that
            // point.
            if (ListaProdutos.verificarEstoque(item)) {
                finalRow.findViewById(R.id.tvEstoqueOnline).setVisibility(View.VISIBLE);
            } else {
                finalRow.findViewById(R.id.tvEstoqueOnline).setVisibility(View.GONE);
            }

        });

        return row;
    }
}
