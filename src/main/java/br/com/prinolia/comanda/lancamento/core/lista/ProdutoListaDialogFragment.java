/*
 * Dialog fragment that lists the menu's visible products from LancamentoService and filters them
 * with a search field. onActivityCreated wires the back key and the Voltar button, then loads the
 * products. If the cardapio already has products the list appears at once. Otherwise
 * CardapioDataHelper fetches the menu while progress and error panels are toggled, and a retry
 * button re-runs the load. Tapping a product reports adicionar and dismisses; Voltar and the back
 * key report cancelar. binding exists only between onCreateView and onDestroyView, and the
 * asynchronous success and error callbacks check it before touching views.
 */
package br.com.prinolia.comanda.lancamento.core.lista;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.helper.OnDataListener;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.DialogSelecionarProdutoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemFragmentProdutoListaBinding;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnListaProdutoListener;
import br.com.prinolia.comanda.legado.ui.pedido.CardapioDataHelper;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.Cardapio;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;

import java.util.ArrayList;
import java.util.List;

public class ProdutoListaDialogFragment extends BaseDialogFragment {

    public static final String TAG = "ProdutoListaDialogFragment";
    /**
     * Non-null from onCreateView until onDestroyView sets it to null.
     */
    private DialogSelecionarProdutoBinding binding;
    /**
     * Must be set through setOnListaProdutoListener before the user can interact, because the back
     * key, Voltar and item taps call it without a null check.
     */
    private OnListaProdutoListener onListaProdutoListener;
    private ProdutoListaViewModel viewModel;
    /**
     * Stays null until a product list is loaded, and filterText ignores queries until then.
     */
    private GenericAdapter<ProdutoEstoque, LayoutItemFragmentProdutoListaBinding> adapter;

    /**
     * The dialog is created without a title, cancelable and retained, so the fragment object and
     * its listener field survive configuration changes.
     */
    public static ProdutoListaDialogFragment newInstance(){
        ProdutoListaDialogFragment produtoListaDialogFragment = new ProdutoListaDialogFragment();
        produtoListaDialogFragment.setRetainInstance(true);
        produtoListaDialogFragment.setStyle(STYLE_NO_TITLE, 0);
        produtoListaDialogFragment.setCancelable(true);
        return produtoListaDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same ViewModel instance is returned while the fragment
        // is retained.
        viewModel = new ViewModelProvider(this).get(ProdutoListaViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_selecionar_produto, container, true);

        binding.searchViewDialogSelecionarProduto.setQueryHint("Pesquisar o produto");
        // Expands the search field and keeps it open. The posted clearFocus runs after layout, so
        // the dialog opens with the field visible but not focused.
        binding.searchViewDialogSelecionarProduto.onActionViewExpanded();
        binding.searchViewDialogSelecionarProduto.setIconified(false);
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(view -> carregarProdutos());
        binding.searchViewDialogSelecionarProduto.post(() -> binding.searchViewDialogSelecionarProduto.clearFocus());
        return binding.getRoot();
    }

    private void carregarProdutos(){
        // A non-empty product list is reused without a fetch. An empty one triggers a load through
        // CardapioDataHelper, and getProdutos() must not return null.
        if(LancamentoService.getInstance().getCardapio().getProdutos().size() > 0){
            loadRecyclerViewProdutos();
        }
        else{
            new CardapioDataHelper(new OnDataListener<Cardapio>() {
                @Override
                public void start() {
                    binding.dataSync.linearLayoutSyncProgress.setVisibility(View.VISIBLE);
                    binding.dataSync.linearLayoutSyncError.setVisibility(View.GONE);
                    binding.cardViewDialogSelecionarProduto.setVisibility(View.GONE);
                    binding.recyclerViewDialogProdutoListaProdutos.setVisibility(View.GONE);

                    // Glide needs a host activity, so the loading animation is skipped while the
                    // fragment is detached.
                    if(getActivity() != null) {
                        Glide.with(getActivity())
                                .load(R.mipmap.loading_background)
                                .into(binding.dataSync.imageViewSyncLoading);
                    }
                }

                @Override
                public void sucesso(Cardapio result) {
                    // The fetch can finish after onDestroyView. In that case binding is null and
                    // the result is dropped.
                    if (binding == null) return;
                    // Rebuilds the list from LancamentoService's cardapio rather than from result.
                    loadRecyclerViewProdutos();
                }

                @Override
                public void erro(Throwable throwable) {
                    if (binding == null) return;
                    binding.dataSync.linearLayoutSyncProgress.setVisibility(View.GONE);
                    binding.dataSync.linearLayoutSyncError.setVisibility(View.VISIBLE);
                    // The error panel shows the throwable's message next to the retry button.
                    binding.dataSync.textViewSyncError.setText(throwable.getMessage());
                    binding.cardViewDialogSelecionarProduto.setVisibility(View.GONE);
                    binding.recyclerViewDialogProdutoListaProdutos.setVisibility(View.GONE);
                }

                @Override
                public void complete() { }
            }).start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            // The dialog is marked cancelable here, but the key listener below consumes the back
            // key before the default cancel can run.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                Point size = new Point();
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);
                // Sizes the window to 95% of the display, truncated to whole pixels. For example,
                // 1080x1920 gives 1026x1824.
                int width = (int) (size.x * 0.95);
                int height = (int) (size.y * 0.95);
                window.setLayout(width, height);
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onStop() {
        // Clears any typed query so the search field starts empty the next time the dialog is
        // visible.
        limparSearchView();
        binding.searchViewDialogSelecionarProduto.clearFocus();
        super.onStop();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {
            // Back is consumed on both key down and key up, so the dialog is not closed by this
            // key. cancelar() fires only on ACTION_UP, which makes it once per press.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        getOnListaProdutoListener().cancelar();
                    }
                    return true;
                }
                return false;
            });
        }

        // loadView wires Voltar before the load starts, so it works even while products are still
        // being fetched.
        loadView();

        carregarProdutos();

        // search_src_text is the SearchView's inner text field. The 50-character limit is applied
        // to it directly.
        TextView textView = binding.searchViewDialogSelecionarProduto.findViewById(R.id.search_src_text);
        textView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
        binding.searchViewDialogSelecionarProduto.setInputType(InputType.TYPE_CLASS_TEXT);

        binding.searchViewDialogSelecionarProduto.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            // An empty submit shows a toast and returns false, letting SearchView take its default
            // action. A non-empty submit is marked handled, because filtering already happened as
            // the text changed.
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(query == null || query.isEmpty()){
                    ComandaToast.displayToast("Texto inválido!");
                    return false;
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change to the text re-filters the list, including clearing it to an empty
                // string.
                filterText(newText);
                return false;
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView release it. Nulling binding tells any late
        // load callbacks that the views are gone.
        binding.recyclerViewDialogProdutoListaProdutos.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    private void loadView(){
        // Unlike the back key, Voltar dismisses the dialog itself after reporting cancelar().
        binding.imageButtonDialogProdutoListaVoltar.setOnClickListener(view -> {
            getOnListaProdutoListener().cancelar();
            this.dismiss();
        });
    }

    /**
     * Shows the list panels and builds a new adapter over getProdutosVisiveisNoCardapio() on each
     * call, whether the products were cached, freshly fetched or reloaded by retry.
     */
    private void loadRecyclerViewProdutos(){
        binding.dataSync.linearLayoutSyncProgress.setVisibility(View.GONE);
        binding.dataSync.linearLayoutSyncError.setVisibility(View.GONE);
        binding.cardViewDialogSelecionarProduto.setVisibility(View.VISIBLE);
        binding.recyclerViewDialogProdutoListaProdutos.setVisibility(View.VISIBLE);

        adapter = new GenericAdapter<ProdutoEstoque, LayoutItemFragmentProdutoListaBinding>(
                GlobalApplication.getAppContext(),
                LancamentoService.getInstance().getCardapio().getProdutosVisiveisNoCardapio()){
            @Override
            public void onBindData(ProdutoEstoque produto, int position,
                                   LayoutItemFragmentProdutoListaBinding itemBinding) {

                // Example: code 12 in subgroup "BEBIDAS" gives the subtitle "12 | BEBIDAS".
                final String subtitulo = produto.getCodigoProduto()
                        + " | " + produto.getDescricaoSubgrupo();

                itemBinding.textViewLayoutItemFragmentProdutoListaDescricao.setText(produto.getDescricaoProduto());
                itemBinding.textViewLayoutItemFragmentProdutoListaSubgrupo.setText(subtitulo);
                itemBinding.textViewLayoutItemFragmentProdutoListaPreco.setText(CurrencyConverter.toStringMoney(produto.getPrecoOriginal()));
                itemBinding.textViewLayoutItemFragmentProdutoListaLocalImpressao.setText(produto.getLocalImpressao());
                itemBinding.constraintLayoutItemFragmentProdutoListaContainer.setOnClickListener(view -> onItemClick(produto, position));
                itemBinding.constraintLayoutItemFragmentProdutoListaContainer.setOnLongClickListener(view -> onItemLongClick(produto, position));

            }

            @Override
            public void onItemClick(ProdutoEstoque produto, int position) {
                // The selected product is reported before the dialog closes.
                getOnListaProdutoListener().adicionar(produto);
                dismiss();
            }

            @Override
            public List<ProdutoEstoque> getFilteredResults(String query, List<ProdutoEstoque> listaOriginal) {
                List<ProdutoEstoque> list = new ArrayList<>();
                for(ProdutoEstoque produto : listaOriginal){
                    if(produto.getDescricaoProduto().toLowerCase().contains(query)
                            || produto.getDescricaoSubgrupo().toLowerCase().contains(query)
                            || String.valueOf(produto.getPrecoOriginal()).toLowerCase().contains(query)
                            || String.valueOf(produto.getCodigoProduto()).toLowerCase().contains(query)
                            || produto.getLocalImpressao().toLowerCase().contains(query)){
                        list.add(produto);
                    }
                }
                return list;
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_fragment_produto_lista;
            }
        };

        // The item count changes as filters apply, so fixed size is not declared. Nested scrolling
        // is off inside the dialog layout.
        binding.recyclerViewDialogProdutoListaProdutos.setHasFixedSize(false);
        binding.recyclerViewDialogProdutoListaProdutos.setNestedScrollingEnabled(false);
        binding.recyclerViewDialogProdutoListaProdutos.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewDialogProdutoListaProdutos.setAdapter(adapter);
    }

    public OnListaProdutoListener getOnListaProdutoListener() {
        return onListaProdutoListener;
    }

    public void setOnListaProdutoListener(OnListaProdutoListener onListaProdutoListener) {
        this.onListaProdutoListener = onListaProdutoListener;
    }

    private void limparSearchView(){
        // The query is reset only when it is non-empty. The false argument resets it without
        // submitting.
        if(!binding.searchViewDialogSelecionarProduto.getQuery().toString().isEmpty()){
            binding.searchViewDialogSelecionarProduto.setQuery("", false);
            binding.searchViewDialogSelecionarProduto.clearFocus();
        }
    }

    /**
     * Before the adapter exists the query is ignored. Otherwise it goes to the adapter's Filter,
     * which runs filtering off the calling thread and publishes the results later.
     */
    public void filterText(String query){
        if(adapter != null){
            adapter.getFilter().filter(query);
        }
    }

}
