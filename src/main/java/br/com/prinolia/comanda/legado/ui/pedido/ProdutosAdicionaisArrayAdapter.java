/*
 * Lists the add-ons of one parent product, given as produtoVO. Each row has a quantity label, plus
 * and minus buttons and an observation button. A counter shared by all rows caps the total number
 * of add-ons chosen. Quantities saved earlier in the parent's produtosAdicionais are restored once
 * per row position. Each change is written back to the row's ProdutoVO through setQuantidade. Rows
 * with a fractional quantity cannot be changed, and in menu mode they are left blank.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProdutosAdicionaisArrayAdapter extends ArrayAdapter<ProdutoVO> {

    List<ProdutoVO> list;
    private PedidoActivity pedidoUI;
    private boolean isCardapio;
    /**
     * Running total of add-on units across every row of the adapter; each row's plus button
     * compares it with that row's limit.
     */
    private double contadorMaximoAdicionais = 0;
    private Dialog dialogConfirmacaoExcluir;
    private int qtdMaximaAdicionaisPermitida;
    /**
     * Positions whose saved quantity has already been added to the counter, so a repeated getView
     * for the same row (for example while scrolling) does not count it twice.
     */
    private final Set<Integer> posicoesRestauradas = new HashSet<>();
    static String observacaoAdicional;
    ProdutoVO produtoVO;

    ProdutosAdicionaisArrayAdapter(int layoutResourceID, List<ProdutoVO> objects, PedidoActivity ui, boolean isCardapio, ProdutoVO produtoVO) {
        super(ui, layoutResourceID, objects);
        this.list = objects;
        this.pedidoUI = ui;
        this.isCardapio = isCardapio;
        this.produtoVO = produtoVO;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final View mView = pedidoUI.getLayoutInflater().inflate(R.layout.adapter_adicionais, null, true);
        final TextView tvproduto = (TextView) mView.findViewById(R.id.tvProduto);
        final TextView tvquantidade = (TextView) mView.findViewById(R.id.tvQuantidade);
        final TextView tv_observacao = (TextView) mView.findViewById(R.id.tvObservacao);
        final Button somar = (Button) mView.findViewById(R.id.btnMais);
        final Button deletar = (Button) mView.findViewById(R.id.btnMenos);
        final Button obsAdicional = (Button) mView.findViewById(R.id.btnObservacao);
        final ProdutoVO produtoItem = getItem(position);
        final ProdutoVO produto = produtoVO;

        tvquantidade.setText("0");
        // This field is overwritten on every getView call; the final copy below keeps each row's
        // own limit for its click handler.
        qtdMaximaAdicionaisPermitida = produto.getQuantidadeMaximaAdicionais();

        if (produtoItem.isUmAdicional()) {
            // An add-on marked isUmAdicional limits the row to 1. The counter is shared, though,
            // so this plus button is refused once any row has brought the total to 1.
            qtdMaximaAdicionaisPermitida = 1;
        }
        final int qtdMaximaLinha = qtdMaximaAdicionaisPermitida;

        // Restores, once per row, the quantity chosen earlier for this add-on and adds it to the
        // counter that the limit is checked against.
        if (produto.produtosAdicionais != null && posicoesRestauradas.add(position)) {
            for (ProdutoVO adicional : produto.produtosAdicionais) {
                if (produtoItem.getCodigo().equals(adicional.getCodigo())) {
                    tvquantidade.setText(String.valueOf((int) adicional.getQuantidade()));

                    produtoItem.setQuantidade(adicional.getQuantidade());
                    contadorMaximoAdicionais += produtoItem.getQuantidade();
                }
            }
        }

        // The label shows the item's current quantity truncated to an int, so a row rebuilt after
        // edits shows its latest value rather than the restored one.
        tvquantidade.setText(String.valueOf((int) produtoItem.getQuantidade()));

        // In menu mode a fractional row is returned with no description and no listeners.
        if (isCardapio) {
            if (produtoItem.getQtdFracionado() > 0)
                return mView;
        }
        tvproduto.setText(produtoItem.getDescricao());

        if (produtoItem.getQtdFracionado() > 0) {
            // Fractional rows show qtdFracionado as is, and both buttons are disabled, so the
            // integer parsing in their handlers never sees decimal text.
            tvquantidade.setText(String.valueOf(getItem(position).getQtdFracionado()));

            somar.setEnabled(false);
            deletar.setEnabled(false);
        }

        tv_observacao.setText(produtoItem.getObservacao());

        obsAdicional.setOnClickListener((l) -> {
            // This parses the label text as a number, integer or decimal.
            if (Double.parseDouble(tvquantidade.getText().toString()) > 0) {
                // The observation popup is opened only when the row's quantity is above zero.
                addObservacao(produtoItem);
            } else {
                Toast.makeText(pedidoUI, "Insira pelo menos 1 adicional para incluir observa\u00e7\u00e3o.", Toast.LENGTH_SHORT).show();
            }
        });


        somar.setOnClickListener((l) -> {

            String mensagem = "(" + qtdMaximaLinha + ")";
            // The limit is hit once the counter reaches or exceeds it.
            if (qtdMaximaLinha != 0 && contadorMaximoAdicionais >= qtdMaximaLinha) {

                Toast.makeText(pedidoUI, "Quantidade m\u00e1xima de adicionais permitidos " + mensagem + " atingida!", Toast.LENGTH_SHORT).show();
            } else {

                // The stock check receives the quantity the item would have after adding one; a
                // true result ends the click with no change.
                if (ListaProdutos.verificarErrosBaixaEstoque(pedidoUI, produtoItem, PedidoActivity.produtosSelecionados, true, produtoItem.getQuantidade() + 1))
                    return;

                int qtd = Integer.parseInt(tvquantidade.getText().toString()) + 1;
                // The counter, the label and the item's quantity are updated together so that they
                // stay in step.
                contadorMaximoAdicionais++;
                tvquantidade.setText(String.valueOf(qtd));
                produtoItem.setQuantidade(qtd);
            }
        });

        deletar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Zero is the floor: the quantity never goes negative and a message is shown
                // instead.
                if (Integer.valueOf(tvquantidade.getText().toString()) == 0) {
                    Toast.makeText(pedidoUI, pedidoUI.getString(R.string.msgNumeroMinimoSelecionado), Toast.LENGTH_SHORT).show();

                } else {
                    // The guard keeps the counter from going below zero.
                    if (contadorMaximoAdicionais > 0)
                        contadorMaximoAdicionais--;
                    int qtd = Integer.valueOf(tvquantidade.getText().toString()) - 1;
                    tvquantidade.setText(String.valueOf(qtd));
                    produtoItem.setQuantidade(qtd);
                }
            }
        });
        return mView;
    }


    private void addObservacao(ProdutoVO produtoVO) {
        Log.e("ADICIONAL", "onClick: ");
        // The popup is built by the activity and receives the row's add-on item.
        pedidoUI.montarPopupObservacaoAdicionais(produtoVO);
        if (produtoVO.getObservacao() != null) {
            produtoVO.getObservacao().isEmpty();
        }
    }
}
