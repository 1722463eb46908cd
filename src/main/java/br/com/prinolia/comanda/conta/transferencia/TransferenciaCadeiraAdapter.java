/*
 * Shows each ExtratoVO as a row whose quantity moves between a remaining count and a transferred
 * count. Each click moves at most one unit. onBindViewHolder attaches two click listeners that
 * change the bound ExtratoVO in place and then redraw the row through atualizarExtrato, which also
 * draws the row on the first bind. setItems keeps the caller's list by reference, so the changes
 * land on the caller's objects.
 */
package br.com.prinolia.comanda.conta.transferencia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.legado.entity.conta.ExtratoVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class TransferenciaCadeiraAdapter extends RecyclerView.Adapter<ExtratoProdutoAdapterHolder> {

    private List<ExtratoVO> extratoVOList;
    /**
     * Three fixed decimals with US symbols, so 1234.5 is shown as "1,234.500" whatever the device
     * locale.
     */
    private DecimalFormat df = new DecimalFormat("###,##0.000", new DecimalFormatSymbols(Locale.US));

    TransferenciaCadeiraAdapter(List<ExtratoVO> extratoVOList) {
        setItems(extratoVOList);
    }

    @Override
    public ExtratoProdutoAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_item_activity_transferencia_produto, parent, false);

        return new ExtratoProdutoAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(ExtratoProdutoAdapterHolder holder, int position) {
        ExtratoVO vo = extratoVOList.get(position);

        if (vo != null) {

            // Moves units back from transferred to remaining; the sum of the two counts stays the
            // same.
            holder.removerQuantidadeButton.setOnClickListener(view -> {
                if (vo.getQuantidadeTransferido() > 0) {

                    // A transferred amount below one is moved whole, so 0.25 goes back as 0.25. A
                    // larger amount moves one unit: 2.5 becomes 1.5 transferred.
                    double itensRemovidos =
                            vo.getQuantidadeTransferido() - 1 < 0 ?
                                    vo.getQuantidadeTransferido() :
                                    1;

                    vo.setQuantidade(vo.getQuantidade() + itensRemovidos);
                    vo.setQuantidadeTransferido(vo.getQuantidadeTransferido() - itensRemovidos);

                    atualizarExtrato(vo, holder);
                }
            });

            // Mirror of the listener above, moving units from remaining to transferred only while
            // something remains.
            holder.adicionarQuantidadeButton.setOnClickListener(view -> {
                if (vo.getQuantidade() > 0) {

                    double itensRemovidos =
                            vo.getQuantidade() - 1 < 0 ?
                                    vo.getQuantidade() :
                                    1;

                    vo.setQuantidade(vo.getQuantidade() - itensRemovidos);
                    vo.setQuantidadeTransferido(vo.getQuantidadeTransferido() + itensRemovidos);

                    atualizarExtrato(vo, holder);
                }
            });

            // Draws the row on bind, before any click has happened.
            atualizarExtrato(vo, holder);
        }
    }

    public void setItems(List<ExtratoVO> extratoVOList) {
        this.extratoVOList = extratoVOList;
    }

    private void atualizarExtrato(ExtratoVO vo, ExtratoProdutoAdapterHolder holder) {
        holder.descricaoProdutoTextView.setText(vo.getDescricao());
        // Whole numbers are shown without decimals: 3.0 shows "3", while 2.5 fails the cast check
        // and shows "2.500".
        if ((int) vo.getQuantidade() == vo.getQuantidade()) {
            holder.quantidadeRestanteTextView.setText(String.valueOf((int) vo.getQuantidade()));
        } else {
            holder.quantidadeRestanteTextView.setText(df.format(vo.getQuantidade()));
        }

        if ((int) vo.getQuantidadeTransferido() == vo.getQuantidadeTransferido()) {
            holder.quantidadeTransferenciaTextView.setText(String.valueOf((int) vo.getQuantidadeTransferido()));
        } else {
            holder.quantidadeTransferenciaTextView.setText(df.format(vo.getQuantidadeTransferido()));
        }

        // A row with nothing left to transfer gets the colorBackground color, and any other row
        // gets white.
        if (vo.getQuantidade() == 0) {
            holder.layout.setBackgroundColor(GlobalApplication.getAppContext().getResources().getColor(R.color.colorBackground));
        } else {
            holder.layout.setBackgroundColor(GlobalApplication.getAppContext().getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return null == extratoVOList ? 0 : extratoVOList.size();
    }
}
