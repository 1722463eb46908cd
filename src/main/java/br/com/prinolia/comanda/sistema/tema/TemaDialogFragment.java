/*
 * Shows a centred, non-cancellable dialog that lists the themes from ThemeUtil.getThemes() and
 * labels the one whose id matches the system theme read from ConfiguracoesService. Tapping a theme
 * calls temaSelecionado on the listener and then dismisses the dialog. The cancel button calls
 * cancelarOperacao and then dismisses it. The listener is passed to newInstance and kept only in a
 * plain field, not in the fragment arguments. The binding is created in onCreateView, filled in
 * onViewCreated, and cleared in onDestroyView, so it is valid only between those calls.
 */
package br.com.prinolia.comanda.sistema.tema;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.utils.ThemeUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.databinding.DialogSelecionarTemaBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoTemaBinding;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.sistema.entity.SystemTheme;

/**
 * Dialog listing the app themes, each item painted in its own colours. The listener hears either
 * a selection or a cancel.
 */
public class TemaDialogFragment extends BaseDialogFragment {

    public static final String TAG = "TemaDialogFragment";

    private DialogSelecionarTemaBinding binding;
    private OnTemaListener onTemaListener;

    /**
     * setCancelable(false) stops the back key and outside taps from closing the dialog, so the
     * user closes it through an item or the cancel button.
     */
    public static TemaDialogFragment newInstance(OnTemaListener listener) {
        TemaDialogFragment fragment = new TemaDialogFragment();
        fragment.setCancelable(false);
        fragment.setStyle(STYLE_NO_TITLE, 0);
        fragment.setOnTemaListener(listener);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selecionar_tema, container, true);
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
                // The size comes from the display, not from the layout: 95% of the width and 60%
                // of the height. For a 1080x1920 display that gives 1026x1152, since the int cast
                // truncates.
                window.setLayout((int) (size.x * 0.95), (int) (size.y * 0.6));
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The included sync block starts with both its progress and error sections hidden, and
        // nothing in this dialog shows them again.
        binding.dataSync.linearLayoutSyncProgress.setVisibility(View.GONE);
        binding.dataSync.linearLayoutSyncError.setVisibility(View.GONE);
        binding.buttonDialogSelecaoTemaCancelar.setOnClickListener(v -> cancelarOperacao());

        // Read once, and captured by onBindData below to compare ids. If the system theme changes
        // while the dialog is open, the label does not move.
        int temaAtual = ConfiguracoesService.getInstance().getSistema().getTema().getId();

        GenericAdapter<SystemTheme, LayoutItemDialogSelecaoTemaBinding> adapter =
                new GenericAdapter<SystemTheme, LayoutItemDialogSelecaoTemaBinding>(requireContext(), ThemeUtil.getThemes()) {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.layout_item_dialog_selecao_tema;
                    }

                    @Override
                    public void onBindData(SystemTheme tema, int position, LayoutItemDialogSelecaoTemaBinding itemBinding) {
                        ((CardView) itemBinding.getRoot()).setCardBackgroundColor(tema.getColorBackground());
                        itemBinding.textViewLayoutItemDialogSelecaoTemaTitulo.setText(tema.getName());
                        itemBinding.textViewLayoutItemDialogSelecaoTemaTitulo.setTextColor(tema.getColorIcon());
                        // Only the matching id gets "Tema atual". Every other row gets an empty
                        // text, so the row is left blank rather than keeping a recycled label.
                        itemBinding.textViewLayoutItemDialogSelecaoTemaDescricao.setText(tema.getId() == temaAtual ? "Tema atual" : "");
                        itemBinding.textViewLayoutItemDialogSelecaoTemaDescricao.setTextColor(tema.getColorText());
                    }

                    @Override
                    public void onItemClick(SystemTheme tema, int position) {
                        // The null check lets the dialog work with no listener; the dialog is
                        // dismissed whether or not a listener exists.
                        if (getOnTemaListener() != null)
                            getOnTemaListener().temaSelecionado(tema);

                        dismiss();
                    }

                    @Override
                    public boolean onItemLongClick(SystemTheme tema, int position) {
                        // Long presses do nothing here and are reported as not handled.
                        return false;
                    }
                };

        binding.recyclerViewDialogTema.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Tells the RecyclerView that item changes won't change its own size, which holds because
        // the window size is fixed in onStart.
        binding.recyclerViewDialogTema.setHasFixedSize(true);
        binding.recyclerViewDialogTema.setAdapter(adapter);
    }

    private void cancelarOperacao() {
        if (getOnTemaListener() != null)
            getOnTemaListener().cancelarOperacao();

        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The adapter is an anonymous inner class that holds this fragment, so it is detached from
        // the RecyclerView before the binding is dropped.
        binding.recyclerViewDialogTema.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    public OnTemaListener getOnTemaListener() {
        return onTemaListener;
    }

    /**
     * Null is allowed; both outcomes then just dismiss the dialog.
     */
    public void setOnTemaListener(OnTemaListener onTemaListener) {
        this.onTemaListener = onTemaListener;
    }
}
