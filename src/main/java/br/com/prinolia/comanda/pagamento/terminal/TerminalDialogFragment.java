/*
 * Shows a dialog that loads payment terminals through TerminalPagamentoViewModel and lists them so
 * the user can pick one. The fragment observes the view model's LiveData and switches between
 * progress, error and list panels according to each resource status, building a GenericAdapter
 * when the status is success. Picking an item or pressing cancel reports through the
 * OnTerminalPagamentoListener given to newInstance, then dismisses the dialog. The binding is
 * created in onCreateView, used by onActivityCreated and the observer, and cleared in
 * onDestroyView.
 */
package br.com.prinolia.comanda.pagamento.terminal;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.DialogSelecionarTerminalBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoTerminalBinding;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;

import java.util.List;

public class TerminalDialogFragment extends BaseDialogFragment {
    public static final String TAG = "TerminalDialogFragment";

    private DialogSelecionarTerminalBinding binding;
    private TerminalPagamentoViewModel viewModel;
    private OnTerminalPagamentoListener onTerminalPagamentoListener;

    /**
     * The listener is kept in a plain field. Because setCancelable(false) blocks back presses and
     * outside taps, the dialog closes only through the cancel button or an item click.
     */
    public static TerminalDialogFragment newInstance(OnTerminalPagamentoListener onTerminalPagamentoListener) {
        TerminalDialogFragment fragment = new TerminalDialogFragment();
        fragment.setCancelable(false);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        fragment.setOnTerminalPagamentoListener(onTerminalPagamentoListener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selecionar_terminal, container, true);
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
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);
                int width = size.x;
                int height = size.y;
                // Sizes the dialog to 95% of the display in each direction; a 1080x1920 display
                // gives a 1026x1824 window after the int cast truncates.
                window.setLayout((int) (width * 0.95), (int) (height * 0.95));
                window.setGravity(Gravity.CENTER);
                // Keeps the window from being resized or panned when a soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same view model and its LiveData are returned for as
        // long as the fragment lives.
        viewModel = new ViewModelProvider(this).get(TerminalPagamentoViewModel.class);

        binding.buttonDialogSelecaoTerminalCancelar.setOnClickListener((view) -> cancelarOperacao());
        // Retry calls startRequestServer again, which reuses the same LiveData, so the observer
        // below receives the new result.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener((view) -> viewModel.startRequestServer());

        // Tied to the view lifecycle, so updates stop after onDestroyView sets binding to null.
        viewModel.getObserverTerminais().observe(getViewLifecycleOwner(), listResource -> {
            if (listResource != null) {
                // Each panel is visible only for its own status, so exactly one of progress, error
                // or list shows for loading, exception or success.
                binding.dataSync.linearLayoutSyncProgress.setVisibility(listResource.isLoading() ? View.VISIBLE : View.GONE);
                binding.dataSync.linearLayoutSyncError.setVisibility(listResource.isException() ? View.VISIBLE : View.GONE);
                binding.recyclerViewDialogSelecaoTerminal.setVisibility(listResource.isSuccess() ? View.VISIBLE : View.GONE);
                switch (listResource.getStatus()){
                    case SUCCESS:
                        carregarDados(listResource.getData());
                        break;
                    case LOADING:
                        // Loads the loading background image into the progress panel each time a
                        // loading status arrives.
                        Glide.with(this)
                                .load(R.mipmap.loading_background)
                                .into(binding.dataSync.imageViewSyncLoading);
                        // falls through: the error text is also refreshed while loading
                    case EXCEPTION:
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(listResource.getErrors()));
                }
            }
        });

        // Runs the first request after the observer is registered, and again each time
        // onActivityCreated runs for a new view.
        viewModel.startRequestServer();

    }

    /**
     * The null check lets the dialog still close when no listener was set.
     */
    private void cancelarOperacao() {
        if (getOnTerminalPagamentoListener() != null) {
            getOnTerminalPagamentoListener().cancelarOperacao();
        }
        this.dismiss();
    }

    private void carregarDados(List<TerminalPagamento> listaTerminais) {
        // With a null or empty list, the error panel shows the no-terminals message and no adapter
        // is set, so cancel is the only way out.
        if (listaTerminais == null || listaTerminais.size() == 0) {
            binding.dataSync.linearLayoutSyncError.setVisibility(View.VISIBLE);
            binding.dataSync.textViewSyncError.setText(R.string.nao_existe_terminais_cadastrados);
            return;
        }

        GenericAdapter<TerminalPagamento, LayoutItemDialogSelecaoTerminalBinding> adapter = new GenericAdapter<TerminalPagamento, LayoutItemDialogSelecaoTerminalBinding>(GlobalApplication.getAppContext(), listaTerminais) {
            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_dialog_selecao_terminal;
            }

            @Override
            public void onBindData(TerminalPagamento terminalPagamento, int position, LayoutItemDialogSelecaoTerminalBinding layoutItemDialogSelecaoTerminalBinding) {
                layoutItemDialogSelecaoTerminalBinding.textViewLayoutItemDialogSelecaoTerminalDescricao.setText(terminalPagamento.getIdTerminalExterno());
                // The preferred terminal is highlighted only when there is more than one choice; a
                // single terminal keeps the layout's card color.
                if (listaTerminais.size() > 1) {
                    layoutItemDialogSelecaoTerminalBinding.cardViewLayoutItemDialogSelecaoTerminalContainer.setCardBackgroundColor(getBackGroundColorItem(terminalPagamento));
                }
            }

            @Override
            public boolean onItemLongClick(TerminalPagamento terminalPagamento, int position) {
                return false;
            }

            @Override
            public void onItemClick(TerminalPagamento terminalPagamento, int position) {
                // Notifies the listener before dismissing, so the selection is delivered while the
                // fragment is still attached.
                if (getOnTerminalPagamentoListener() != null) {
                    getOnTerminalPagamentoListener().terminalSelecionado(terminalPagamento);
                }
                dismiss();
            }
        };

        // Fixed size lets the list skip relayout when the adapter content changes; nested
        // scrolling is off so the list does not pass scroll to a parent.
        binding.recyclerViewDialogSelecaoTerminal.setHasFixedSize(true);
        binding.recyclerViewDialogSelecaoTerminal.setNestedScrollingEnabled(false);
        binding.recyclerViewDialogSelecaoTerminal.setAdapter(adapter);
    }

    /**
     * Compares the item's external terminal id with the preferred terminal's id from
     * ConfiguracoesService using equals on the item's id, so that id must be non-null. A match
     * gets colorFaixaComplemento and any other terminal gets colorBottomNavigation.
     */
    private int getBackGroundColorItem(TerminalPagamento terminalPagamento) {
        if (terminalPagamento.getIdTerminalExterno().equals(ConfiguracoesService.getInstance().getPagamento().getTerminalPreferencial().getIdTerminalExterno())) {
            return getResources().getColor(R.color.colorFaixaComplemento);
        }else{
            return getResources().getColor(R.color.colorBottomNavigation);
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached first because the binding is the only route to the RecyclerView;
        // clearing both stops the fragment from holding views after they are destroyed.
        binding.recyclerViewDialogSelecaoTerminal.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public OnTerminalPagamentoListener getOnTerminalPagamentoListener() {
        return onTerminalPagamentoListener;
    }

    public void setOnTerminalPagamentoListener(OnTerminalPagamentoListener onTerminalPagamentoListener) {
        this.onTerminalPagamentoListener = onTerminalPagamentoListener;
    }

}
