/*
 * Renders each ProdutoVO of an account statement as one row showing its code, description and
 * quantity. getView reuses the recycled row when one is given and fills three TextViews from the
 * item at that position. When AppHelper reports screen size 2, it shortens long texts. Quantities
 * are shown as integers when whole and as padded decimals otherwise, and the fractional quantity
 * is shown when the quantity is not positive.
 */
package br.com.prinolia.comanda.legado.ui.mapa;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.util.List;
import java.util.Objects;

public class ExtratoArrayAdapter extends ArrayAdapter<ProdutoVO> {

    private Activity activity;
    private int layout;

    /**
     * Keeps the activity, to get its LayoutInflater, and the layout resource, to inflate rows. The
     * constructor is package-private, so only classes in this package can create the adapter.
     */
    ExtratoArrayAdapter(Context context, int resource, List<ProdutoVO> objects,
                        Activity anActivity) {
        super(context, resource, objects);
        activity = anActivity;
        layout = resource;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = null;
        // A recycled row already holds the three TextViews, so a row is inflated only when none is
        // offered. Passing attachToRoot false leaves adding the row to the ListView itself.
        if ( convertView == null ) {
            rowView = inflater.inflate(layout, parent, false);
        }
        else {
            rowView = convertView;
        }

        TextView codigo = (TextView) rowView
                .findViewById(R.id.tvCodigo);

        TextView produto = (TextView) rowView
                .findViewById(R.id.tvProduto);

        TextView quantidade = (TextView) rowView
                .findViewById(R.id.tvQuantidade);

        ProdutoVO prod = getItem(position);

        if ( prod != null ) {
            // On this screen size, a description longer than 15 characters is cut to its first 15
            // plus "...", so a 20-character name shows 15 characters and the ellipsis. Codes
            // longer than 5 characters are cut the same way.
            if (AppHelper.getInstance().getScreenSize() == 2) {
                if (prod.getDescricao().length() > 15){

                    produto.setText(prod.getDescricao().substring(0, 15)+"...");
                }else {
                    produto.setText(prod.getDescricao());
                }
                if (prod.getCodigo().length() > 5){
                    codigo.setText(prod.getCodigo().substring(0, 5)+"...");
                }else {
                    codigo.setText(prod.getCodigo());
                }
            }
            else {

                produto.setText(String.valueOf(prod.getDescricao()));
                codigo.setText(String.valueOf(prod.getCodigo()));
            }

            if (prod.getQuantidade() > 0) {

                // A whole quantity such as 3.0 is shown as "3" through the int cast.
                if (prod.getQuantidade() % 1 == 0) {
                    quantidade.setText(String.valueOf((int)prod.getQuantidade()));
                } else if (getItem(position) != null) {
                    String qtdStr = String.valueOf(Objects.requireNonNull(getItem(position)).getQuantidade());
                    // Pads short decimal texts to three decimals: 1.5 becomes "1.500" (length 3,
                    // plus "00") and 1.25 becomes "1.250" (length 4, plus "0"). Longer texts are
                    // shown as String.valueOf produced them.
                    if ( qtdStr.length() == 3 ){
                        quantidade.setText(qtdStr + "00" );
                    }else if ( qtdStr.length() == 4 ){
                        quantidade.setText(qtdStr + "0" );
                    }else{
                        quantidade.setText(qtdStr);
                    }
                }
            } else {
                // A zero or negative quantity shows the fractional quantity instead of the regular
                // one.
                quantidade.setText(String.valueOf(prod.getQtdFracionado()));
            }




        }

        return rowView;

    }

}
