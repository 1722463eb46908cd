/*
 * Shows a dialog that cannot be cancelled. It fetches the establishment's license through
 * LicenciadorViewModel and lets the user pick one of its offers. onActivityCreated wires the
 * buttons, observes the view model's live data and starts the first fetch, and each status update
 * toggles the progress, error and content views. On success the license is saved through
 * AppHelper, and carregarDados fills the details and the offer list. The dialog closes only
 * through the cancel button or an offer click, and each reports to the OnLicenciadorListener first
 * when one is set.
 */
package br.com.prinolia.comanda.sistema.licenciador;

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
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.DialogSelecionarOfertasBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogSelecaoOfertaBinding;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.MaskUtil;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Estabelecimento;
import com.welmeren.comanda.domain.seguranca.licenciador.model.Oferta;

public class LicenciadorDialogFragment extends BaseDialogFragment {

    public static final String TAG = "LicenciadorDialogFragment";
    private LicenciadorViewModel viewModel;
    /**
     * Held only in this field and not in saved state, so it is null after the system recreates the
     * fragment; every use checks for null first.
     */
    private OnLicenciadorListener onLicenciadorListener;
    /**
     * Non-null between onCreateView and onDestroyView, where it is cleared so the destroyed view
     * hierarchy is not kept.
     */
    private DialogSelecionarOfertasBinding binding;

    /**
     * setCancelable(false) stops back presses and outside touches from closing the dialog, so it
     * can only be closed through cancelarOperacao or an offer click.
     */
    public static LicenciadorDialogFragment newInstance(OnLicenciadorListener onLicenciadorListener) {
        final LicenciadorDialogFragment licenciadorDialogFragment = new LicenciadorDialogFragment();
        licenciadorDialogFragment.setCancelable(false);
        licenciadorDialogFragment.setStyle(STYLE_NO_TITLE, 0);
        licenciadorDialogFragment.setOnLicenciadorListener(onLicenciadorListener);
        return licenciadorDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_selecionar_ofertas, container, true);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final Point point = new Point();
                final Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(point);
                // Example: a 1080 x 1920 display gives a 1026 x 1824 window, and the int cast
                // truncates any fraction.
                final int width = (int) (point.x * 0.95);
                final int height = (int) (point.y * 0.95);
                window.setLayout(width, height);
                window.setGravity(Gravity.CENTER);
                // ADJUST_NOTHING keeps the soft keyboard from resizing or panning this nearly
                // full-screen window.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model and its live data are reused across
        // configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(LicenciadorViewModel.class);
        binding.buttonDialogSelecaoOfertaCancelar.setOnClickListener(view -> cancelarOperacao());
        // Retry reruns the same fetch, and its states arrive through the observer below rather
        // than as a return value.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(view -> viewModel.obterLicencaEstabelecimento());
        // Tied to the view lifecycle, so updates stop once the view is destroyed and binding has
        // been set to null.
        viewModel.getLicenciadorObserver().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            // Each flag drives its own panel, so progress, error and content follow the current
            // status, and the card and the list share the success flag.
            binding.dataSync.linearLayoutSyncProgress.setVisibility(resource.isLoading() ? View.VISIBLE : View.GONE);
            binding.dataSync.linearLayoutSyncError.setVisibility(resource.isException() ? View.VISIBLE : View.GONE);
            binding.cardViewDialogSelecaoLicenciador.setVisibility(resource.isSuccess() ? View.VISIBLE : View.GONE);
            binding.recyclerViewDialogSelecaoOferta.setVisibility(resource.isSuccess() ? View.VISIBLE : View.GONE);
            switch (resource.getStatus()) {
                case SUCCESS:
                    AppHelper.getInstance().salvarLicenciador(resource.getData());
                    // The details are read from ConfiguracoesService's establishment, not taken
                    // from resource.getData() directly.
                    carregarDados();
                    // Returns early so the error text update below is skipped on success.
                    return;
                case LOADING:
                    // Glide is bound to this fragment, so the loading animation stops with the
                    // fragment's lifecycle.
                    Glide.with(LicenciadorDialogFragment.this)
                            .load(R.mipmap.loading_background)
                            .into(binding.dataSync.imageViewSyncLoading);
                    break;
                case EXCEPTION:
                    break;
                default:
                    // Any other status leaves the error text as it was.
                    return;
            }
            // Loading and exception both refresh the error message text
            binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(resource.getErrors()));
        });
        // Must run after getLicenciadorObserver, because the view model creates its live data
        // lazily there and the fetch writes into it.
        viewModel.obterLicencaEstabelecimento();
    }

    /**
     * Notifies the listener if one is set and then dismisses, the same order an offer click uses.
     */
    private void cancelarOperacao() {
        if (getOnLicenciadorListener() != null) {
            getOnLicenciadorListener().cancelarOperacao();
        }
        dismiss();
    }

    private void carregarDados() {
        final Estabelecimento estabelecimento = ConfiguracoesService.getInstance().getEstabelecimento();
        binding.textViewDialogSelecaoOfertaDocValue.setText(MaskUtil.cPFOrCNPJ(estabelecimento.getDocumento()));
        binding.textViewDialogSelecaoOfertaLicencaValue.setText(estabelecimento.getIdMaster());
        binding.textViewDialogSelecaoOfertaStatusValue.setText(estabelecimento.getStatus());
        // With no offers, the error panel is reused to say so; the list gets no adapter and the
        // product field stays unset.
        if (estabelecimento.getOfertas().size() == 0) {
            binding.dataSync.linearLayoutSyncError.setVisibility(View.VISIBLE);
            binding.dataSync.textViewSyncError.setText(R.string.nao_existe_ofertas_cadastradas);
        } else {
            // The product code shown comes from the first offer only.
            binding.textViewDialogSelecaoOfertaProdutoValue.setText(estabelecimento.getOfertas().get(0).getProdutoCodigo());
            final GenericAdapter<Oferta, LayoutItemDialogSelecaoOfertaBinding> adapter = new GenericAdapter<Oferta, LayoutItemDialogSelecaoOfertaBinding>(GlobalApplication.getAppContext(), estabelecimento.getOfertas()) {
                @Override
                public int getLayoutResId() {
                    return R.layout.layout_item_dialog_selecao_oferta;
                }
                @Override
                public void onBindData(Oferta item, int pos, LayoutItemDialogSelecaoOfertaBinding itemBinding) {
                    itemBinding.textViewLayoutItemDialogSelecaoOfertaTitulo.setText(item.getNome());
                    itemBinding.textViewLayoutItemDialogSelecaoOfertaProduto.setText(item.getInfo());
                    itemBinding.textViewLayoutItemDialogSelecaoOfertaDescricao.setText(item.getDescricao());
                }
                @Override
                public void onItemClick(Oferta item, int pos) {
                    if (getOnLicenciadorListener() != null) {
                        getOnLicenciadorListener().ofertaSelecionada(item);
                    }
                    dismiss();
                }

                @Override
                public boolean onItemLongClick(Oferta item, int pos) {
                    // A long press only shows the offer's description as a toast.
                    ComandaToast.displayToast(item.getDescricao());
                    return false;
                }
            };
            // Fixed size lets the RecyclerView skip measuring itself again when items change, and
            // nested scrolling is off so it does not pass scrolls to a parent.
            binding.recyclerViewDialogSelecaoOferta.setHasFixedSize(true);
            binding.recyclerViewDialogSelecaoOferta.setNestedScrollingEnabled(false);
            binding.recyclerViewDialogSelecaoOferta.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before dropping the binding lets the RecyclerView release the
        // adapter and its item views.
        binding.recyclerViewDialogSelecaoOferta.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public OnLicenciadorListener getOnLicenciadorListener() {
        return onLicenciadorListener;
    }

    public void setOnLicenciadorListener(OnLicenciadorListener onLicenciadorListener) {
        this.onLicenciadorListener = onLicenciadorListener;
    }

}
