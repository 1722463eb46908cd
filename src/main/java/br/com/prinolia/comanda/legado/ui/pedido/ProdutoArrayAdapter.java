/*
 * Builds each cell of a product grid and wires its remove button. getView inflates a fresh cell on
 * every call, sizes it, and shows the product's description and the quantity already in the static
 * list PedidoActivity.produtosSelecionados. It also sets the fraction, stock and observation
 * indicators from the activity's isFracaoAtivo flag and from CardapioFracionadoFragment's static
 * fraction data. The remove button calls removeAllProducts, which drops every selected entry with
 * the product's code. The fragment must be attached to a PedidoActivity, because the constructor
 * casts its activity to that type.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Adaptador de Array de ProdutoVO responsável por exibir uma view (grid-item) customizada em cada instancia do produto para ser agrupada
 * dentro dos elementos pais da view (gridview)
 *
 */
public class ProdutoArrayAdapter extends ArrayAdapter<ProdutoVO> {
    /**
     * Height and width handed to AbsListView.LayoutParams for every cell, so all cells get the
     * same size in pixels.
     */
    private int altura;
    private int largura;


    PedidoActivity mActivity;
    private Fragment fragment;

    public ProdutoArrayAdapter(Fragment fragment, int resource, List<ProdutoVO> objects, int height, int width) {
        super(fragment.getActivity(), resource, objects);
        this.fragment = fragment;
        this.altura = height;
        this.largura = width;
        // Throws ClassCastException if the fragment's host is not a PedidoActivity; every
        // visibility check below reads isFracaoAtivo through this reference.
        mActivity = (PedidoActivity) fragment.getActivity();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so no state from an earlier cell carries over. The null
        // root means the layout's own root params are not applied, which is why the cell size is
        // set explicitly below.
        final View itemView = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater().inflate(R.layout.adapter_btn_produto, null, true);
        final ProdutoVO produto = getItem(position);
        Resources resources = fragment.getResources();

        DisplayMetrics metrics = resources.getDisplayMetrics();

        final TextView tvBtnProduto = (TextView) itemView.findViewById(R.id.tvBtnProduto);
        final RelativeLayout rlPopupDetalhe = (RelativeLayout) itemView.findViewById(R.id.rlPopupDetalhe);
        final TextView tvQuantidade = (TextView) itemView.findViewById(R.id.tvQuantidade);
        final TextView tvIsFracionado = (TextView) itemView.findViewById(R.id.tvIsFracionado);
        final RelativeLayout btnObservacao = itemView.findViewById(R.id.btnObservacao);
        final ImageView removeItens = (ImageView) itemView.findViewById(R.id.removeItens);

        tvBtnProduto.setText(produto.getDescricao());
        rlPopupDetalhe.setLayoutParams(new AbsListView.LayoutParams(largura, altura));
        tvIsFracionado.setVisibility(View.INVISIBLE);
        // The product's quantity in the selected list, as returned by ListaProdutos; a value of
        // zero or less hides the count and the remove button.
        double qtdNotaPai = ListaProdutos.getQuantidadeItemPai(produto, PedidoActivity.produtosSelecionados);

        if (qtdNotaPai > 0) {
            // In fraction mode the count is hidden even when it is positive, and the remove button
            // keeps its inflated visibility.
            if (mActivity.isFracaoAtivo) {
                tvQuantidade.setVisibility(View.INVISIBLE);
            } else {
                int valorInvalido = (int) qtdNotaPai;
                // Whole quantities print without decimals: 2.0 gives "2". Others use US symbols
                // and three decimals: 1.5 gives "1.500" and 1234.5 gives "1,234.500".
                String quantidade = valorInvalido == qtdNotaPai ? String.valueOf(valorInvalido) : new DecimalFormat("###,##0.000", new DecimalFormatSymbols(Locale.US)).format(qtdNotaPai);
                tvQuantidade.setText(quantidade);
                tvQuantidade.setVisibility(View.VISIBLE);
                removeItens.setVisibility(View.VISIBLE);
            }
        } else {
            tvQuantidade.setVisibility(View.INVISIBLE);
            removeItens.setVisibility(View.INVISIBLE);
        }

        if (mActivity.isFracaoAtivo) {
            // The fraction badge appears when this product's code matches any entry in the
            // fraction list.
            for (ProdutoVO produtoVOFracionado : CardapioFracionadoFragment.listProdutoVOFracionado) {
                if (produtoVOFracionado.getCodigo().equals(produto.getCodigo())) {
                    tvIsFracionado.setVisibility(View.VISIBLE);
                }
            }
        }

        if (ListaProdutos.verificarEstoque(produto)) {
            itemView.findViewById(R.id.tvEstoqueOnline).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.tvEstoqueOnline).setVisibility(View.GONE);
        }


        // An observation saved for this code shows the observation button and, in fraction mode,
        // also the fraction badge.
        if (mActivity.temProdutoComObs(produto.getCodigo())) {
            btnObservacao.setVisibility(View.VISIBLE);
            if (mActivity.isFracaoAtivo) {
                tvIsFracionado.setVisibility(View.VISIBLE);
            }
        } else {
            btnObservacao.setVisibility(View.INVISIBLE);
        }

        removeItens.setOnClickListener((view -> {
            // Removal is refused while fraction mode is on and a fractional quantity greater than
            // zero is already entered.
            if (CardapioFracionadoFragment.qtdFracionada.doubleValue() > 0 && mActivity.isFracaoAtivo) {
                Toast.makeText(mActivity, "N\u00e3o \u00e9 possivel remover produto com quantidade fracionada lan\u00e7ada\nPrimeiro use o bot\u00e3o limpar.", Toast.LENGTH_LONG).show();
            } else {
                tvQuantidade.setText("0");
                tvQuantidade.setVisibility(View.INVISIBLE);
                removeItens.setVisibility(View.INVISIBLE);
                btnObservacao.setVisibility(View.INVISIBLE);
                tvIsFracionado.setVisibility(View.INVISIBLE);


                // The cell's indicators are reset by hand because no adapter refresh is triggered
                // here.
                removeAllProducts(produto.getCodigo());

                // The stock badge is checked again after the removal, so it reflects the selected
                // list without this product.
                if (ListaProdutos.verificarEstoque(produto)) {
                    itemView.findViewById(R.id.tvEstoqueOnline).setVisibility(View.VISIBLE);
                } else {
                    itemView.findViewById(R.id.tvEstoqueOnline).setVisibility(View.GONE);
                }
            }
        }));

        // The product keeps a reference to its current cell view, replaced on each getView call
        // for it.
        produto.setViewMenuProduto(itemView);
        return itemView;
    }


    /**
     * Matches are collected first and removed in one removeAll after the loop, so the index walk
     * is not shifted by removals. For example, [A, A, B] with code A leaves [B].
     */
    public void removeAllProducts(String codigoProduto) {

        List<ProdutoVO> listaIguais = new ArrayList<>();

        for (int i = 0; i < PedidoActivity.produtosSelecionados.size(); i++) {
            if (PedidoActivity.produtosSelecionados.get(i).getCodigo().equals(codigoProduto)) {
                listaIguais.add(PedidoActivity.produtosSelecionados.get(i));
            } else if (PedidoActivity.produtosSelecionados.get(i).getCodigo().equals(codigoProduto)) {
                if (PedidoActivity.produtosSelecionados.get(i).isTelaCodigo()) {
                    listaIguais.add(PedidoActivity.produtosSelecionados.get(i));
                }
            }
        }
        PedidoActivity.produtosSelecionados.removeAll(listaIguais);
    }


}
