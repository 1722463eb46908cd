/*
 * Holds the two text views of a discount row, found once at construction, and fills them in bind
 * with the discount's name and its value formatted as money or as a percentage.
 */
package br.com.prinolia.comanda.conta.desconto;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;

public class TipoDescontoViewHolder extends RecyclerView.ViewHolder {

    private TextView descricaoDesconto;
    private TextView valorDesconto;

    TipoDescontoViewHolder(final View view) {
        super(view);
        descricaoDesconto = view.findViewById(R.id.text_view_layout_item_activity_desconto_descricao);
        valorDesconto = view.findViewById(R.id.text_view_layout_item_activity_desconto_valor);
    }

    public void bind(TipoDesconto entity) {
        descricaoDesconto.setText(entity.getNomeDesconto());
        String valor;

        // Money discounts go through the currency formatter.
        if (entity.isReais()) {
            valor = CurrencyConverter.toStringMoney(CurrencyConverter.toStringMoney(entity.getValorDesconto()));
        } else {
            // A whole percentage prints without decimals: 15.00 has doubleValue 15.0, equal to
            // intValue 15, giving "15 %"; 12.5 differs from 12, so it takes the decimal formatter
            // path.
            if (entity.getValorDesconto().doubleValue() == entity.getValorDesconto().intValue()) {
                valor = entity.getValorDesconto().intValue() + " %";
            } else {
                valor = CurrencyConverter.toStringDecimal(CurrencyConverter.toStringMoney(entity.getValorDesconto().doubleValue())) + " %";
            }
        }

        valorDesconto.setText(valor);
    }
}
