/*
 * Lists the entries already chosen for one kit product inside a dialog and lets the user delete
 * them one at a time. getView fills one row per ProdutoVO with item number, description, quantity
 * and observation, and wires the delete button to confirmarExcluirItem. Deleting asks yes or no
 * first. On yes, the entry leaves the list shared with ArrayAdapter, the listener closes the outer
 * dialog once that list is empty, and listener.removeOnly applies the removal.
 */
package br.com.prinolia.comanda.legado.ui.kit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.KitDialogFragment;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

import java.util.ArrayList;
import java.util.List;

public class ConferenciaKitArrayAdapter extends ArrayAdapter<ProdutoVO> {

    /**
     * This is the same list object handed to the ArrayAdapter constructor, so removing from it
     * here also removes the row the adapter reports.
     */
    private List<ProdutoVO> list;
    /**
     * When true, fractioned entries (getQtdFracionado above zero) are drawn as an unfilled row;
     * MenuKit always passes true.
     */
    private boolean isCardapio;
    private boolean listAdicionalandOBS;
    private PedidoActivity pedidoUI;
    private Dialog dialogProdutos;
    KitDialogFragment.MenuKitListener listener;
    int tipoObservacao;



    public ConferenciaKitArrayAdapter(KitDialogFragment.MenuKitListener listener, int resource, List<ProdutoVO> response, PedidoActivity activity, boolean isCardapio, boolean listAdicionalandOBS, Dialog dialogProdutos) {
        super(activity, resource, response);

        this.list = response;
        this.pedidoUI = activity;
        this.isCardapio = isCardapio;
        this.listAdicionalandOBS = listAdicionalandOBS;
        this.dialogProdutos = dialogProdutos;
        this.listener = listener;

    }

    /**
     * Holds the row's child views, looked up once per inflated row and stored as the row's tag.
     */
    public class ViewHolder {
        LinearLayout fullview;
        TextView tvMesa;
        TextView tvNumeroItem;
        TextView tvProduto;
        TextView tvQuantidade;
        TextView tvObservacao;
        Button btnExcluir;
        Button btnObservacao;

        public ViewHolder(View view) {
            this.tvNumeroItem = (TextView) view.findViewById(R.id.tvNumeroItem);
            this.tvProduto = (TextView) view.findViewById(R.id.tvProduto);
            this.tvQuantidade = (TextView) view.findViewById(R.id.tvQuantidade);
            this.tvObservacao = (TextView) view.findViewById(R.id.tvObservacao);
            this.btnExcluir = (Button) view.findViewById(R.id.btnExcluir);
            this.btnObservacao = (Button) view.findViewById(R.id.btnObservacao);
            this.fullview = (LinearLayout) view.findViewById(R.id.fullview);
            this.tvMesa = (TextView) view.findViewById(R.id.tvMesa);

        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;

        // A new row is inflated on every call and convertView is not consulted, so each call
        // builds its holder from scratch.
        row = pedidoUI.getLayoutInflater().inflate(R.layout.adapter_conferencia_kit, null, true);
        final ViewHolder holder = new ViewHolder(row);
        row.setTag(holder);


        final ProdutoVO produtoVO = getItem(position);

        // In cardápio mode a fractioned entry returns the bare layout before any text or listener
        // is set, so it shows the layout's default contents and offers no delete action.
        if (isCardapio && produtoVO.getQtdFracionado() > 0)
            return row;


        holder.tvNumeroItem.setText(String.valueOf(produtoVO.getNumeroItem()));

        holder.tvProduto.setText(produtoVO.getDescricao());

        // getObservacao must not be null; an empty observation leaves tvObservacao at the
        // visibility the layout declares.
        if (!produtoVO.getObservacao().isEmpty()) {
            holder.tvObservacao.setVisibility(View.VISIBLE);
            holder.tvObservacao.setText(produtoVO.getObservacao());
        }


        new ArrayList<>();
        new ArrayList<>();

        holder.tvNumeroItem.setText(String.valueOf(produtoVO.getNumeroItem()));

        holder.tvNumeroItem.setBackgroundResource(R.drawable.bt_add_produto);

        holder.tvQuantidade.setText(String.valueOf(getItem(position).getQuantidade()));
        holder.tvObservacao.setText(produtoVO.getObservacao());

        holder.btnExcluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmarExcluirItem(produtoVO, dialogProdutos);
            }
        });

        holder.btnObservacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.tvObservacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!holder.tvObservacao.getText().toString().isEmpty()) {
                }
            }
        });

        return row;
    }

    /**
     * Builds an untitled dialog with a transparent background from dialog_pergunta, using btn1 as
     * "no" and btn2 as "yes". The window feature request has to come before setContentView,
     * because Android rejects requestFeature once content has been added.
     */
    public void confirmarExcluirItem(final ProdutoVO produtoVO, final Dialog dialog) {

        final Dialog dialogConfirmacaoExcluir = new Dialog(pedidoUI);

        dialogConfirmacaoExcluir.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogConfirmacaoExcluir.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmacaoExcluir.setContentView(R.layout.dialog_pergunta);

        TextView tvTexto = (TextView) dialogConfirmacaoExcluir.findViewById(R.id.tvTexto);
        tvTexto.setText(pedidoUI.getString(R.string.msgExcluirItem));

        Button btnNao = (Button) dialogConfirmacaoExcluir.findViewById(R.id.btn1);
        btnNao.setText(pedidoUI.getString(R.string.lbNao));

        Button btnSim = (Button) dialogConfirmacaoExcluir.findViewById(R.id.btn2);
        btnSim.setText(pedidoUI.getString(R.string.lbSim));

        btnNao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirmacaoExcluir.dismiss();
            }
        });

        btnSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation closes first, then the entry leaves the shared list. If that
                // emptied the list, dismissDialog closes the list dialog before removeOnly runs,
                // and removeOnly still runs afterwards. With MenuKit's listener, removeOnly then
                // refreshes this adapter and the grid on success.
                dialogConfirmacaoExcluir.dismiss();
                // List.remove(Object) drops only the first entry equal to produtoVO, so one tap
                // removes one entry even when equal entries repeat.
                list.remove(produtoVO);
                if (list.size() == 0) {
                    listener.dismissDialog();
                }
                listener.removeOnly(produtoVO);
            }
        });
        dialogConfirmacaoExcluir.show();
    }

}
