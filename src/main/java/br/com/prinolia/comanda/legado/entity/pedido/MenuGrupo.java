package br.com.prinolia.comanda.legado.entity.pedido;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.legado.entity.produto.SubGrupoVO;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioFracionadoFragment;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Call setCategorias before the view is created. onCreateView hands that list reference to the
 * adapter; a page that Android re-creates on its own starts with an empty list.
 */
public class MenuGrupo extends Fragment {

	private Fragment fragment;
	CategoriaArrayAdapter mAdapter;

	public GridView gridView;
	private List<SubGrupoVO> categorias = new ArrayList<>();

	/**
	 * Used by Android when it re-creates this page after a configuration change or process
	 * restore.
	 */
	public MenuGrupo() {
		super();
	}

	public MenuGrupo(Fragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.adapter_menu_grupo, null);

		gridView = (GridView) rootView.findViewById(R.id.gvMenuPedido);
		mAdapter = new CategoriaArrayAdapter(this, R.layout.adapter_btn_grupo, categorias);
		gridView.setAdapter(mAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Any fragment that is not a CardapioFragment is cast to
				// CardapioFracionadoFragment. Another type throws ClassCastException. The code is
				// narrowed to int before it is passed on.
				if (MenuGrupo.this.fragment instanceof CardapioFragment) {
					((CardapioFragment) MenuGrupo.this.fragment).chamarServicoProdutoPorSubgrupo((int) mAdapter.getItem(position).getCodigo());
				} else {
					((CardapioFracionadoFragment) MenuGrupo.this.fragment).chamarServicoProdutoFracionadoPorSubgrupo((int) mAdapter.getItem(position).getCodigo());
				}
			}
		});
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void setCategorias(List<SubGrupoVO> categorias) {
		this.categorias = categorias;
	}

}
