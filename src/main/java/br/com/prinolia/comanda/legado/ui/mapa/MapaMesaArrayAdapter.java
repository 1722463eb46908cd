/*
 * Draws each MesaVO of the map grid as a cell showing its number, its grouping number and a status
 * icon. getView inflates a new cell on every call instead of reusing convertView, and the status
 * value selects the icon by its position in mThumbIds.
 */
package br.com.prinolia.comanda.legado.ui.mapa;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.mapa.MesaVO;

import java.util.List;

public class MapaMesaArrayAdapter extends ArrayAdapter<MesaVO> {

    private Activity activity;
    /**
     * Indexed directly by MesaVO.getStatus(), so the order encodes the status: 0 shows mesa_livre
     * and 5 shows ic_cartao_pago. A status outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    private Integer[] mThumbIds = {
            R.drawable.mesa_livre,
            R.drawable.mesa_cima,
            R.drawable.mesa_cima_conta,
            R.drawable.mesa_agrupada,
            R.drawable.ic_cartao,
            R.drawable.ic_cartao_pago
    };

    public MapaMesaArrayAdapter(Context context, int resource, List<MesaVO> objects, Activity anActivity) {
        super(context, resource, objects);
        activity = anActivity;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.adapter_mapa_cartao_mesa, null, true);

        TextView numMesa = (TextView) rowView
                .findViewById(R.id.tvNumMesa);
        TextView numAgrupamento = (TextView) rowView
                .findViewById(R.id.tvNunAgrupamentoMesa);
        ImageView ivMesa = (ImageView) rowView
                .findViewById(R.id.ivMesa);

        MesaVO mesaVO = getItem(position);

        numMesa.setText(String.valueOf(mesaVO.getNumero()));
        // The grouping number is written into tvNunAgrupamentoMesa, which
        // MapaAntigoActivity.selecionarMesa reads back from the tapped cell; a value of 0 makes it
        // use the table number instead.
        numAgrupamento.setText(String.valueOf(mesaVO.getAgrupamento()));
        ivMesa.setImageResource(mThumbIds[mesaVO.getStatus()]);

        return rowView;
    }
}
