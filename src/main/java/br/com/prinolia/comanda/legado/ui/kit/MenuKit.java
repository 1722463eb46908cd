/*
 * Fragment page that shows a kit's products in a grid and routes selection through a
 * KitDialogFragment.MenuKitListener. A tap adds one unit of the product when the listener reports
 * room, then refreshes the grid. A long press opens a dialog, built on ConferenciaKitArrayAdapter,
 * that lists every entry already chosen for that product code. That dialog talks to localListener,
 * which forwards to the outer listener, refreshes both adapters after a successful removeOnly, and
 * closes the dialog itself.
 */
package br.com.prinolia.comanda.legado.ui.kit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.Codes;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.KitDialogFragment;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuKit extends Fragment {

    private KitArrayAdapter adapter;
    ConferenciaKitArrayAdapter adapterDialogProduto;
    /**
     * Static handle to the adapter from the most recent onCreateView. It is replaced each time the
     * view is created and cleared when that view is destroyed.
     */
    public static KitArrayAdapter publicAdapter;
    Dialog dialogProdutos;
    PedidoActivity mActivity;
    /**
     * Starts as an empty list, which is what the no-argument constructor leaves in place.
     */
    private List<ProdutoVO> produtos = new ArrayList<>();
    public GridView gridView;
    /**
     * Set by a long press and consumed by the next call to the tap handler; see clickListener.
     */
    boolean isLongClick = false;
    KitDialogFragment.MenuKitListener listener;

    /**
     * Used by Android when it re-creates this page after a configuration change or process
     * restore.
     */
    public MenuKit() {
    }

    public MenuKit(PedidoActivity activity, List<ProdutoVO> produtos, KitDialogFragment.MenuKitListener listener) {
        this.mActivity = activity;
        this.produtos = produtos;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ViewGroup rootView = null;
        rootView = (ViewGroup) inflater.inflate(R.layout.adapter_menu_kit, container, false);

        gridView = (GridView) rootView.findViewById(R.id.gvMenuKit);
        gridView.setHorizontalScrollBarEnabled(false);
        gridView.setVerticalScrollBarEnabled(true);
        adapter = new KitArrayAdapter(getActivity(), produtos, listener);
        publicAdapter = adapter;
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(clickListener);
        gridView.setOnItemLongClickListener(longClickListener);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static field only when it still holds this fragment's adapter, so a page
        // whose view was created later keeps its own handle.
        if (publicAdapter == adapter) {
            publicAdapter = null;
        }
    }

    AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // onItemLongClick returns false, so the grid can still deliver a click once the long
            // press ends; this check swallows that one click and resets the flag.
            if(isLongClick) {
                isLongClick = false;
                return;
            }
            // Only a result equal to Codes.SUCCESS allows the add; any other code shows the limit
            // toast and changes nothing. notifyDataSetChanged makes every button re-read its
            // quantity from the listener.
            if (listener.sizeIsOk() == Codes.SUCCESS) {
                isLongClick = false;
                ProdutoVO produto = adapter.getItem(position);
                listener.add(produto);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "Quantidade de itens chegou ao limite", Toast.LENGTH_SHORT).show();
            }
        }
    };

    AdapterView.OnItemLongClickListener longClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            isLongClick = true;
            montarPopupListaProdutos(adapter.getItem(position).getCodigo(), view);
            return false;
        }
    };

    /**
     * Builds the list dialog for every selected entry of one product code; when there is none, it
     * only shows a toast. The dialog and its adapter are kept in fields because localListener's
     * removeOnly and dismissDialog act on them later. Each long press replaces both.
     */
    public void montarPopupListaProdutos(String codigo, View anchorView) {
        List<ProdutoVO> listaComandasSelecionadas = listener.getAllProducts(codigo);

        if (listaComandasSelecionadas.size() == 0) {
            Toast.makeText(getActivity(), "Não há produtos selecionados", Toast.LENGTH_SHORT).show();
            return;
        }

        dialogProdutos = new Dialog(getActivity());
        dialogProdutos.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogProdutos.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogProdutos.setContentView(R.layout.dialog_lista_produtos_kit);

        Button btnFechar = (Button) dialogProdutos.findViewById(R.id.btnFechar);

        ListView lvProduto = (ListView) dialogProdutos.findViewById(R.id.lvProduto);
        // isCardapio is passed as true, so fractioned entries appear as unfilled rows in this
        // list.
        adapterDialogProduto = new ConferenciaKitArrayAdapter(localListener, R.layout.adapter_conferencia_kit, listaComandasSelecionadas, (PedidoActivity) getActivity(), true, true, dialogProdutos);
        lvProduto.setAdapter(adapterDialogProduto);

        btnFechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through this button also refreshes the header counts. Closing because
                // the list emptied goes through dismissDialog, which does not.
                dialogProdutos.dismiss();
                localListener.updateHeaderItens();
            }
        });

        dialogProdutos.show();
    }


    /**
     * Forwards each call to the outer listener, with two exceptions. removeOnly also refreshes the
     * grid and the open list after a SUCCESS result. dismissDialog closes this fragment's list
     * dialog instead of forwarding.
     */
    MenuKitListener localListener = new MenuKitListener() {
        @Override
        public void remove(String codigo) {
            listener.remove(codigo);
        }

        @Override
        public void updateHeaderItens() {
            listener.updateHeaderItens();
        }

        @Override
        public void add(ProdutoVO item) {
            listener.add(item);
        }

        @Override
        public void initialize(ProdutoVO item, double quantidadeAdicional) {
            listener.initialize(item, quantidadeAdicional);
        }

        @Override
        public void set(int index, ProdutoVO item) {
            listener.set(index, item);
        }

        @Override
        public int getIndex(String codigo) {
            return listener.getIndex(codigo);
        }

        @Override
        public List<ProdutoVO> getSelectedProducts() {
            return listener.getSelectedProducts();
        }

        @Override
        public double getQuantityOfThisProduct(ProdutoVO item) {
            return listener.getQuantityOfThisProduct(item);
        }

        @Override
        public List<ProdutoVO> getAllProducts(String codigo) {
            return listener.getAllProducts(codigo);
        }

        @Override
        public boolean hasProductWithObservation(String codigo) {
            return listener.hasProductWithObservation(codigo);
        }

        @Override
        public int removeOnly(ProdutoVO item) {
            // Any code other than Codes.SUCCESS is returned unchanged and leaves both adapters as
            // they were.
            int retorno = listener.removeOnly(item);
            if(retorno == Codes.SUCCESS) {
                adapter.notifyDataSetChanged();
                adapterDialogProduto.notifyDataSetChanged();
            }
            return retorno;
        }

        @Override
        public int sizeIsOk() {
            return listener.sizeIsOk();
        }

        @Override
        public void dismissDialog() {
            dialogProdutos.dismiss();
        }

        @Override
        public void removeFirst(ProdutoVO item, int residue) {
            listener.removeFirst(item, residue);
        }
    };

    int qtdSemObervacao = 0;
    int tipoObservacao = 0;

    /**
     * Abstract inner type that only re-declares the KitDialogFragment interface; localListener is
     * an anonymous subclass of it. Because it is non-static, each instance is tied to its
     * fragment.
     */
    public abstract class MenuKitListener implements KitDialogFragment.MenuKitListener {
    }
}
