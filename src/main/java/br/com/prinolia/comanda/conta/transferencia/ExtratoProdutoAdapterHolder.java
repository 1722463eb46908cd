/*
 * Holds the views of one product row on the transfer screen. They are looked up once when the
 * holder is created, so binding code can set texts and button listeners through the public fields
 * without searching the row again.
 */
package br.com.prinolia.comanda.conta.transferencia;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

public class ExtratoProdutoAdapterHolder extends RecyclerView.ViewHolder {

    public TextView descricaoProdutoTextView;
    public TextView quantidadeRestanteTextView;
    public TextView quantidadeTransferenciaTextView;
    public Button removerQuantidadeButton;
    public Button adicionarQuantidadeButton;
    public ConstraintLayout layout;

    /**
     * Each lookup is cast to its widget type. The row layout must therefore use these ids for a
     * TextView, Button or ConstraintLayout, or construction throws ClassCastException.
     */
    public ExtratoProdutoAdapterHolder(final View itemView) {
        super(itemView);
        descricaoProdutoTextView = (TextView) itemView.findViewById(R.id.text_view_layout_item_activity_transferencia_produto_nome);
        quantidadeRestanteTextView = (TextView) itemView.findViewById(R.id.text_view_layout_item_activity_transferencia_quantidade_restante);
        quantidadeTransferenciaTextView = (TextView) itemView.findViewById(R.id.text_view_layout_item_activity_transferencia_quantidade_transferencia);
        removerQuantidadeButton = (Button) itemView.findViewById(R.id.button_layout_item_activity_transferencia_produto_menos);
        adicionarQuantidadeButton = (Button) itemView.findViewById(R.id.button_layout_item_activity_transferencia_produto_mais);
        layout = (ConstraintLayout) itemView.findViewById(R.id.layout_item_activity_transferencia_produto);
    }

}
