/*
 * Shows a list of SubGrupoVO entries as centered buttons, taking each label from the entry's
 * description.
 */
package br.com.prinolia.comanda.legado.entity.pedido;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.produto.SubGrupoVO;

import java.util.List;

public class CategoriaArrayAdapter extends ArrayAdapter<SubGrupoVO> {

	private Fragment fragment;

	/**
	 * The fragment must be attached to an activity here and whenever getView runs, since both use
	 * getActivity for the context and the inflater.
	 */
	public CategoriaArrayAdapter(Fragment fragment, int resource, List<SubGrupoVO> objects) {
		super(fragment.getActivity(), resource, objects);
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a fresh view on every call and ignores convertView; with a null parent, the
		// root layout parameters from the XML are not applied.
		View item = fragment.getActivity().getLayoutInflater().inflate(R.layout.adapter_btn_grupo, null, true);

		SubGrupoVO categoria = this.getItem(position);
		DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
		TextView tvBttnCategoria = (TextView) item.findViewById(R.id.tvBtnGrupo);
		tvBttnCategoria.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		tvBttnCategoria.setMaxLines(2);
		tvBttnCategoria.setText(categoria.getDescricao());

		return item;
	}

}
