/*
 * Shows a modal dialog that lists the Setor entries for the current operating mode and reports the
 * pick or the cancellation to an OnSetorListener. A fragment-scoped SetorViewModel loads the list,
 * and the observer toggles the loading, error and list panels. On success, carregarDados caches
 * the list in SetorService and binds a GenericAdapter. Both exit paths notify the listener first
 * and then dismiss. The listener is held in a plain field set through newInstance or
 * setOnSetorListener.
 */
package br.com.prinolia.comanda.core.setor;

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
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.DialogSelecionarSetoresBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoSetorBinding;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;
import com.welmeren.comanda.domain.lancamento.setor.service.SetorService;

import java.util.List;

public class SetorDialogFragment extends BaseDialogFragment {

    public static final String TAG = "SetorDialogFragment";

    private DialogSelecionarSetoresBinding binding;
    private SetorViewModel viewModel;
    private OnSetorListener onSetorListener;

    /**
     * Cancelable is off, so back presses and outside taps do not dismiss the dialog.
     * STYLE_NO_TITLE removes the title bar.
     */
    public static SetorDialogFragment newInstance(OnSetorListener listener) {
        SetorDialogFragment fragment = new SetorDialogFragment();
        fragment.setCancelable(false);
        fragment.setStyle(STYLE_NO_TITLE, 0);
        fragment.setOnSetorListener(listener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selecionar_setores, container, true);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sizes the window to 95% of the display in each direction, truncated by the int
                // cast; a 1080×1920 display gives 1026×1824.
                Point size = new Point();

                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);

                int width = (int) (size.x * 0.95);
                int height = (int) (size.y * 0.95);

                window.setLayout(width, height);
                window.setGravity(Gravity.CENTER);
                // ADJUST_NOTHING keeps the window from resizing or panning when a soft keyboard
                // opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this dialog, so the loaded list is not shared with any activity-level
        // SetorViewModel.
        viewModel = new ViewModelProvider(this).get(SetorViewModel.class);

        binding.buttonDialogSelecaoSetorCancelar.setOnClickListener(v -> cancelarOperacao());

        // Retry repeats the whole load, which checks the SetorService cache before the repository.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(v -> viewModel.obterSetores());

        viewModel.getSetoresObserver().observe(getViewLifecycleOwner(), setorResource -> {
            if (setorResource == null) return;

            // The list is shown only on success; the loading and error panels each show only for
            // their own status.
            binding.dataSync.linearLayoutSyncProgress.setVisibility(setorResource.isLoading() ? View.VISIBLE : View.GONE);
            binding.dataSync.linearLayoutSyncError.setVisibility(setorResource.isException() ? View.VISIBLE : View.GONE);
            binding.recyclerViewDialogSelecaoSetor.setVisibility(setorResource.isSuccess() ? View.VISIBLE : View.GONE);

            switch (setorResource.getStatus()) {
                case LOADING:
                    Glide.with(this)
                            .load(R.mipmap.loading_background)
                            .into(binding.dataSync.imageViewSyncLoading);
                    break;
                case SUCCESS:
                    carregarDados(setorResource.getData());
                    break;
                case EXCEPTION:
                    binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(setorResource.getErrors()));
                    break;
                default:
                    break;
            }
        });

        // The first load starts after the observer is attached so its first status reaches the
        // panels.
        viewModel.obterSetores();
    }

    /**
     * The listener is optional; the dialog is dismissed whether or not one is set.
     */
    private void cancelarOperacao() {
        if (getOnSetorListener() != null)
            getOnSetorListener().cancelarOperacao();

        dismiss();
    }

    private void carregarDados(List<Setor> setores) {
        // A non-empty list cached here is what a later obterSetores posts without calling the
        // repository.
        if (ConfiguracoesService.getInstance().getLancamento().getModoOperacao().equals("Balcão"))
            SetorService.getInstance().setSetoresAtendimento(setores);
        else
            SetorService.getInstance().setSetoresMapa(setores);

        // An empty or null list shows the error panel with the no-setores message even though the
        // status is SUCCESS, and no adapter is set.
        if (setores == null || setores.size() == 0) {
            binding.dataSync.linearLayoutSyncError.setVisibility(View.VISIBLE);
            binding.dataSync.textViewSyncError.setText(R.string.nao_existe_setores_cadastrados);
            return;
        }

        // Each row shows the setor name, with the current mode string as its description.
        GenericAdapter<Setor, LayoutItemDialogSelecaoSetorBinding> adapter =
                new GenericAdapter<Setor, LayoutItemDialogSelecaoSetorBinding>(GlobalApplication.getAppContext(), setores) {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.layout_item_dialog_selecao_setor;
                    }

                    @Override
                    public void onBindData(Setor setor, int position, LayoutItemDialogSelecaoSetorBinding binding) {
                        binding.textViewLayoutItemDialogSelecaoSetorTitulo.setText(setor.getNome());
                        binding.textViewLayoutItemDialogSelecaoSetorDescricao.setText(ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
                    }

                    @Override
                    public void onItemClick(Setor setor, int position) {
                        if (SetorDialogFragment.this.getOnSetorListener() != null)
                            SetorDialogFragment.this.getOnSetorListener().setorSelecionado(setor);

                        SetorDialogFragment.this.dismiss();
                    }

                    @Override
                    public boolean onItemLongClick(Setor setor, int position) {
                        return false;
                    }
                };

        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, and
        // nested scrolling is turned off.
        binding.recyclerViewDialogSelecaoSetor.setHasFixedSize(true);
        binding.recyclerViewDialogSelecaoSetor.setNestedScrollingEnabled(false);
        binding.recyclerViewDialogSelecaoSetor.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        // The adapter is detached and the binding cleared so the destroyed view hierarchy is not
        // held. The observer is bound to the view lifecycle owner, which ends with this view.
        binding.recyclerViewDialogSelecaoSetor.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public OnSetorListener getOnSetorListener() {
        return onSetorListener;
    }

    public void setOnSetorListener(OnSetorListener onSetorListener) {
        this.onSetorListener = onSetorListener;
    }
}
