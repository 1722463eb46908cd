/*
 * Shows a list of ObservacaoApi items as rows of adapter_conteudo, each displaying the item's
 * descricao, using the layout inflater of the Activity given to the constructor.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;

import java.util.List;

public class ObservacaoApiAdapter extends ArrayAdapter<ObservacaoApi> {

    private Activity activity;

    /**
     * textViewResourceId goes to ArrayAdapter, but getView below builds its own row, so that id
     * plays no part in what is shown.
     */
    public ObservacaoApiAdapter(Context context, int textViewResourceId, List<ObservacaoApi> list, Activity activity) {
        super(context, textViewResourceId, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ObservacaoApi observacaoApi = getItem(position);
        LayoutInflater inflater = activity.getLayoutInflater();
        // A new row is inflated on every call with no parent; convertView is not reused.
        View view = inflater.inflate(R.layout.adapter_conteudo, null, true);
        TextView texto = view.findViewById(R.id.tvConteudo);
        texto.setText(observacaoApi.getDescricao());
        return view;
    }
}
