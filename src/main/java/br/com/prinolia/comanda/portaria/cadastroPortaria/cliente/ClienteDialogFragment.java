/*
 * Shows a dialog that lists clients, lets the user filter them through a search view, and reports
 * the chosen client or a cancellation to an OnClienteListener. Once the activity is created, it
 * subscribes to ClienteViewModel's client list and requests it; the loading, error and success
 * states switch between the progress, error and list panels. On success the list passes through
 * ClienteViewModel.atualizarDadosCliente, which filters, formats and caches it, and a new
 * GenericAdapter is built from the result. Search text feeds the adapter's filter, and the sync
 * icon empties the shared cache so the next request goes back to the repository.
 */
package br.com.prinolia.comanda.portaria.cadastroPortaria.cliente;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.DialogSelecionarClienteBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoClienteBinding;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.portaria.entity.ClientePortaria;

import java.util.ArrayList;
import java.util.List;

public class ClienteDialogFragment extends BaseDialogFragment {

    public static final String TAG = "ClienteDialogFragment";
    private DialogSelecionarClienteBinding binding;
    private ClienteViewModel viewModel;
    private GenericAdapter<ClientePortaria, LayoutItemDialogSelecaoClienteBinding> adapter;
    /**
     * Set only through newInstance or the setter and kept in a plain field; when it is null,
     * selecting or cancelling still dismisses the dialog without notifying anyone.
     */
    private OnClienteListener onClienteListener;

    /**
     * setCancelable(false) blocks back presses and outside touches, so the user closes the dialog
     * through the cancel button or by picking a client.
     */
    public static ClienteDialogFragment newInstance(OnClienteListener onClienteListener) {
        ClienteDialogFragment dialog = new ClienteDialogFragment();
        dialog.setCancelable(false);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.setOnClienteListener(onClienteListener);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selecionar_cliente, container,
                true);

        // This activity-scoped instance is replaced in onActivityCreated by one scoped to the
        // fragment, and that later instance is the one observed.
        viewModel = new ViewModelProvider(requireActivity()).get(ClienteViewModel.class);

        binding.searchViewDialogSelecionarCliente.onActionViewExpanded();
        binding.searchViewDialogSelecionarCliente.setIconified(false);
        // clearFocus is posted to run after the current pass on the UI thread, so the expanded
        // search field does not start out focused.
        binding.searchViewDialogSelecionarCliente.post(() -> binding.searchViewDialogSelecionarCliente.clearFocus());

        // Only dismisses; onActivityCreated later replaces this listener with one that also
        // notifies the OnClienteListener.
        binding.buttonDialogSelecaoClienteCancelar.setOnClickListener(v -> {
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Point size = new Point();
                Display d = window.getWindowManager().getDefaultDisplay();
                d.getSize(size);

                // Both sides are 95% of the display; for example, a 1080 by 1920 display gives a
                // 1026 by 1824 window, centered.
                int width = (int) (size.x * 0.95);
                int height = (int) (size.y * 0.95);

                window.setLayout(width, height);
                window.setGravity(Gravity.CENTER);
                // Keeps the window from resizing or panning when the soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ClienteViewModel.class);

        // Shows the progress panel and hides the list card until the first result arrives.
        binding.dataSync.linearLayoutSyncProgress.setVisibility(View.VISIBLE);
        binding.cardViewDialogSelecionarCliente.setVisibility(View.GONE);

        binding.buttonDialogSelecaoClienteCancelar.setOnClickListener(v -> cancelarOperacao());

        // The SearchView's inner EditText is looked up by its support library id so that a
        // 50-character length cap can be put on it.
        EditText edt = binding.searchViewDialogSelecionarCliente.findViewById(R.id.search_src_text);
        edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        binding.searchViewDialogSelecionarCliente.setInputType(InputType.TYPE_CLASS_TEXT);

        // Must run after the view model and views above are set up, because it subscribes and then
        // immediately requests the list.
        observer();

        // Passing an empty list makes the shared cache empty, so obterClientesPortaria skips its
        // cached branch and fetches from the repository.
        binding.imageViewDialogSelecionarClienteSync.setOnClickListener(view -> {
            // Limpa o cache de clientes antes de recarregar
            ClienteViewModel.atualizarDadosCliente(new ArrayList<>());

            viewModel.obterClientesPortaria();
        });
        // Retry does not clear the cache, so a non-empty cache is posted back as it is instead of
        // being fetched again.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(view -> viewModel.obterClientesPortaria());

        binding.searchViewDialogSelecionarCliente.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Non-empty text returns true, marking the submit as handled with no further
                // action; null or empty text shows a toast and returns false.
                if (s != null && !s.isEmpty()) {
                    return true;
                }

                ComandaToast.displayToast("Texto inválido!");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every text change, including when the text is cleared to an empty
                // string.
                filterText(newText);
                return false;
            }
        });
    }

    /**
     * Observer
     */
    private void observer() {
        viewModel.getObserverClientesPortaria().observe(this, resourceCliente -> {
            if (resourceCliente == null) {
                return;
            }

            // Maps status to panels: loading shows progress, exception shows the error panel, and
            // success shows the card and the list; a status matching none of these hides all four.
            binding.dataSync.linearLayoutSyncProgress.setVisibility(resourceCliente.isLoading() ? View.VISIBLE : View.GONE);
            binding.dataSync.linearLayoutSyncError.setVisibility(resourceCliente.isException() ? View.VISIBLE : View.GONE);
            binding.cardViewDialogSelecionarCliente.setVisibility(resourceCliente.isSuccess() ? View.VISIBLE : View.GONE);
            binding.recyclerViewDialogSelecaoCliente.setVisibility(resourceCliente.isSuccess() ? View.VISIBLE : View.GONE);

            switch (resourceCliente.getStatus()) {
                case EXCEPTION:
                    binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(resourceCliente.getErrors()));
                    break;

                case SUCCESS:
                    // The raw data is reduced to tipoPessoa 0, formatted and stored in the shared
                    // cache before the adapter is rebuilt, so a later cached request returns this
                    // processed list.
                    carregarDados(ClienteViewModel.atualizarDadosCliente(resourceCliente.getData()));
                    // Clears leftover search text so the query shown matches the new, unfiltered
                    // adapter.
                    limparSearchView();
                    ComandaLoading.stopLoading(getActivity());
                    resourceCliente.clear();
                    break;

                case LOADING:
                    Glide.with(this).load(R.mipmap.loading_background).into(binding.dataSync.imageViewSyncLoading);
                    break;

                default:
                    break;
            }
        });

        // The request is made after subscribing, and the result, whether cached or fetched,
        // reaches the observer above through the LiveData.
        viewModel.obterClientesPortaria();
    }

    /**
     * Notifies the listener, if there is one, before closing the dialog.
     */
    private void cancelarOperacao() {
        if (getOnClienteListener() != null)
            getOnClienteListener().cancelarOperacao();

        dismiss();
    }

    /**
     * Runs on every success and replaces any previous adapter, so filter state held by an earlier
     * adapter is dropped.
     */
    private void carregarDados(List<ClientePortaria> list) {
        adapter = new GenericAdapter<ClientePortaria, LayoutItemDialogSelecaoClienteBinding>(GlobalApplication.getAppContext(), list) {
            @Override
            public void onBindData(ClientePortaria clientePortaria, int position, LayoutItemDialogSelecaoClienteBinding binding) {
                binding.textViewLayoutItemDialogSelecaoCodigoCliente.setText(String.valueOf(clientePortaria.getCodigoCliente()));
                binding.textViewLayoutItemDialogSelecaoListaClienteRg.setText(String.valueOf(clientePortaria.getRG()));
                binding.textViewLayoutItemDialogSelecaoListaNomeCliente.setText(clientePortaria.getNomeCliente());
                binding.textViewLayoutItemDialogSelecaoListaClienteTelefone.setText(clientePortaria.getTelefoneFormatado());
                binding.textViewLayoutItemDialogSelecaoListaClienteCpf.setText(clientePortaria.getCPFFormatado());

                // The click listener goes on the row container and routes to onItemClick with this
                // row's client and position.
                binding.constraintLayoutLayoutItemDialogSelecaoClienteContainer.setOnClickListener(v -> onItemClick(clientePortaria, position));

            }

            @Override
            public void onItemClick(ClientePortaria clientePortaria, int position) {
                // The selection is reported before the dialog closes; with no listener the dialog
                // still closes.
                if (ClienteDialogFragment.this.getOnClienteListener() != null) {
                    ClienteDialogFragment.this.getOnClienteListener().clienteSelecionado(clientePortaria);
                }

                ClienteDialogFragment.this.dismiss();
            }

            @Override
            public boolean onItemLongClick(ClientePortaria model, int position) {
                return false;
            }

            @Override
            public List<ClientePortaria> getFilteredResults(String constraint, List<ClientePortaria> mUnfilteredData) {
                // A client is kept when any of eight fields contains the constraint: name, code as
                // text, RG, raw or formatted CPF, DDD, and raw or formatted phone. For example,
                // "123" keeps a client whose code is 51234. The fields are lowercased, but the
                // constraint is used as passed.
                List<ClientePortaria> filteredList = new ArrayList<>();
                for (ClientePortaria item : mUnfilteredData) {
                    if (
                            item.getNomeCliente().toLowerCase().contains(constraint) ||
                                    String.valueOf(item.getCodigoCliente()).contains(constraint) ||
                                    item.getRG().toLowerCase().contains(constraint) ||
                                    item.getCPF().toLowerCase().contains(constraint) ||
                                    item.getCPFFormatado().toLowerCase().contains(constraint) ||
                                    item.getDDD().toLowerCase().contains(constraint) ||
                                    item.getTelefone().toLowerCase().contains(constraint) ||
                                    item.getTelefoneFormatado().toLowerCase().contains(constraint)
                    )
                        filteredList.add(item);
                }

                return filteredList;
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_dialog_selecao_cliente;
            }
        };

        binding.recyclerViewDialogSelecaoCliente.setHasFixedSize(true);
        // AppUtil picks the column count from the current screen orientation.
        binding.recyclerViewDialogSelecaoCliente.setLayoutManager(
                new GridLayoutManager(
                        getContext(),
                        (int) AppUtil.getItemsColumnScreen(getResources().getConfiguration().orientation, 1, 2, 2, 3)
                )
        );
        binding.recyclerViewDialogSelecaoCliente.setAdapter(adapter);
    }

    @Override
    public void onStop() {
        // setQuery with empty text fires onQueryTextChange, which resets the adapter filter before
        // the dialog leaves the screen.
        limparSearchView();
        binding.searchViewDialogSelecionarCliente.clearFocus();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Releases the adapter and the binding; after this, binding is null, so no code that
        // touches it may run once the view is destroyed.
        binding.recyclerViewDialogSelecaoCliente.removeAllViews();
        binding.recyclerViewDialogSelecaoCliente.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public OnClienteListener getOnClienteListener() {
        return onClienteListener;
    }

    public void setOnClienteListener(OnClienteListener onClienteListener) {
        this.onClienteListener = onClienteListener;
    }

    /**
     * Clear na SearchView
     */
    private void limparSearchView() {
        // An already empty query returns early and leaves focus as it is.
        if (binding.searchViewDialogSelecionarCliente.getQuery().toString().isEmpty()) {
            return;
        }

        // Passing false replaces the text without triggering onQueryTextSubmit.
        binding.searchViewDialogSelecionarCliente.setQuery("", false);
        binding.searchViewDialogSelecionarCliente.clearFocus();
    }

    /**
     * Filtro
     *
     * @param newText String do texto de filtro
     */
    public void filterText(String newText) {
        // Until the first successful load there is no adapter, so any text typed before then is
        // ignored.
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
    }
}
