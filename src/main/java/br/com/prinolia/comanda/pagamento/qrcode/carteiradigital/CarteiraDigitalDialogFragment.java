/*
 * Shows a dialog listing the configured digital wallet integrations as a paged grid and reports
 * the one the user taps. onActivityCreated sizes the grid from the screen orientation through
 * CarteiraDigitalViewModel, hands it the integrations from ConfiguracoesService, then either
 * builds the list or shows an explanatory message. The grid's paging drives a page indicator, and
 * a tap on an item calls the OnCarteiraDigitalListener set by the host and closes the dialog.
 * Errors passed in through addErros are appended to that message.
 */
package br.com.prinolia.comanda.pagamento.qrcode.carteiradigital;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.indicator.animation.type.AnimationType;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.Orientation;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.RtlMode;
import br.com.prinolia.comanda.core.base.view.page.PageLayoutManager;
import br.com.prinolia.comanda.core.base.view.page.PageListener;
import br.com.prinolia.comanda.databinding.DialogCarteiraDigitalBinding;
import br.com.prinolia.comanda.databinding.LayoutItemDialogCarteiraDigitalIntegracaoBinding;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;

import java.util.ArrayList;
import java.util.List;

public class CarteiraDigitalDialogFragment extends BaseDialogFragment{
    public static final String TAG = "CarteiraDigitalDialogFragment";

    private DialogCarteiraDigitalBinding binding;
    private CarteiraDigitalViewModel viewModel;
    private OnCarteiraDigitalListener onCarteiraDigitalListener;
    /**
     * Starts empty; addErros replaces the list rather than adding to it, and getErrors turns a
     * null back into an empty list.
     */
    private List<ResourceException> errors = new ArrayList<>();

    public CarteiraDigitalDialogFragment() {
    }

    public static CarteiraDigitalDialogFragment newInstance() {
        CarteiraDigitalDialogFragment fragment = new CarteiraDigitalDialogFragment();
        // No title bar, and cancelable so a back press can close the dialog as the cancel button
        // does.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        fragment.setCancelable(true);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_carteira_digital, container, true);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Point point = new Point();
                // Display size in pixels; the dialog is then set to 95% of each side, e.g. 1080 by
                // 1920 gives 1026 by 1824 after truncation to int.
                window.getWindowManager().getDefaultDisplay().getSize(point);

                int largura = (int) (point.x * 0.95);
                int altura = (int) (point.y * 0.95);

                window.setLayout(largura, altura);
                window.setGravity(Gravity.CENTER);
                // The keyboard neither resizes nor pans the dialog, keeping the fixed 95% layout.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment; loadGrid runs on every call, so rows and
        // columns follow the current orientation even when the view model is reused.
        viewModel = new ViewModelProvider(this).get(CarteiraDigitalViewModel.class);
        viewModel.loadGrid(getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT);
        viewModel.setIntegracoes(ConfiguracoesService.getInstance().getCarteiraDigital().getIntegracoes());

        binding.buttonDialogCarteiraDigitalCancelar.setOnClickListener(v -> dismiss());


        // Checks run in order: download finished, wallet enabled, at least one integration; the
        // first that fails picks the message, and only when all pass is the grid built.
        if (ConfiguracoesService.getInstance().getCarteiraDigital().isDownloadEfetuado()) {
            if (ConfiguracoesService.getInstance().getCarteiraDigital().isCarteiraHabilitada()) {
                if (ConfiguracoesService.getInstance().getCarteiraDigital().getIntegracoes().size() > 0)
                    loadRecyclerView();
                else
                    exibirMensagemDadosAusentes(getString(R.string.carteira_digital_sem_dados));
            } else
                exibirMensagemDadosAusentes(getString(R.string.carteira_digital_desativa));
        } else
            exibirMensagemDadosAusentes(getString(R.string.carteira_digital_erro));
    }

    private void exibirMensagemDadosAusentes(String mensagem) {
        // Errors are added below a blank line only when the list is non-empty, so addErros must be
        // called before the activity is created for them to appear.
        String mensagemCompleta = getErrors().size() > 0 ? mensagem + "\n\n" + ComandaMessage.getMessage(getErrors()) : mensagem;
        binding.linearLayoutDialogCarteiraDigitalEmpty.setVisibility(View.VISIBLE);
        binding.recyclerViewDialogCarteiraDigitalIntegracoes.setVisibility(View.GONE);
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setVisibility(View.GONE);
        binding.textViewDialogCarteiraDigitalEmpty.setText(mensagemCompleta);
    }

    private void loadRecyclerView() {
        // The adapter is an anonymous inner class, so it holds a reference to this fragment; it is
        // given the view model's integration list.
        GenericAdapter<IntegracaoCarteiraDigital, LayoutItemDialogCarteiraDigitalIntegracaoBinding> adapter = new GenericAdapter<IntegracaoCarteiraDigital, LayoutItemDialogCarteiraDigitalIntegracaoBinding>(GlobalApplication.getAppContext(), viewModel.getIntegracoes()) {
            @Override
            public void onBindData(IntegracaoCarteiraDigital item, int position, LayoutItemDialogCarteiraDigitalIntegracaoBinding binding) {

                // Logos are Base64 strings decoded to bytes for Glide; an empty logo is skipped
                // and a decode or load error is swallowed, leaving the icon view as the layout
                // defines it.
                if (!item.getLogo().isEmpty()) {
                    try {
                        byte[] byteCode = Base64.decode(item.getLogo(), Base64.DEFAULT);
                        Glide.with(binding.getRoot()).load(byteCode).into(binding.imageViewLayoutItemActivityCarteiraDigitalIcone);
                    } catch (Exception ignored) {
                    }
                }

                binding.textViewLayoutItemActivityCarteiraDigitalNome.setText(item.getNome());
                // Only the name container takes the tap; the long-click handler below returns
                // false.
                binding.constraintLayoutItemActivityCarteiraDigitalNome.setOnClickListener(v -> onItemClick(item, position));
            }

            @Override
            public void onItemClick(IntegracaoCarteiraDigital item, int position) {
                // The listener must be set through setOnCarteiraDigitalListener before a tap
                // reaches here; the selection is reported before the dialog closes.
                CarteiraDigitalDialogFragment.this.getOnCarteiraDigitalListener().integracaoSelecionada(item);
                CarteiraDigitalDialogFragment.this.dismiss();
            }

            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_dialog_carteira_digital_integracao;
            }

            @Override
            public boolean onItemLongClick(IntegracaoCarteiraDigital item, int position) {
                return false;
            }
        };

        binding.recyclerViewDialogCarteiraDigitalIntegracoes.setHasFixedSize(true);
        binding.recyclerViewDialogCarteiraDigitalIntegracoes.setNestedScrollingEnabled(false);
        binding.recyclerViewDialogCarteiraDigitalIntegracoes.setAdapter(adapter);

        // Rows and columns come from loadGrid, giving ten items per page in either orientation;
        // the manager is set on the RecyclerView before being bound to it.
        PageLayoutManager gridLayoutManager = new PageLayoutManager(viewModel.getLinhasGrid(), viewModel.getColunasGrid());
        binding.recyclerViewDialogCarteiraDigitalIntegracoes.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setMarginHorizontal(1);
        gridLayoutManager.setMarginVertical(1);
        gridLayoutManager.bindRecyclerView(binding.recyclerViewDialogCarteiraDigitalIntegracoes);

        // Page count is the integration count over ten rounded up, e.g. 11 integrations give 2
        // pages; the indicator starts on the first.
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setCount(viewModel.getQuantidadePaginasRecycler());
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setSelected(0);
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setAnimationType(AnimationType.SWAP);
        // Horizontal in portrait and vertical in landscape, following the orientation saved by
        // loadGrid.
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setOrientation(viewModel.isOrientationPortrait() ? Orientation.HORIZONTAL : Orientation.VERTICAL);
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setRtlMode(RtlMode.Off);
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setInteractiveAnimation(true);
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setAutoVisibility(true);
        binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setFadeOnIdle(false);

        gridLayoutManager.setPageListener(new PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Keeps the indicator's selected dot on the page the layout manager reports.
                binding.pageIndicatorDialogCarteiraDigitalIntegracoes.setSelected(pageIndex);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the binding is dropped, so the RecyclerView does not keep
        // the adapter, and through it this fragment, after the view is destroyed.
        binding.recyclerViewDialogCarteiraDigitalIntegracoes.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    private OnCarteiraDigitalListener getOnCarteiraDigitalListener() {
        return onCarteiraDigitalListener;
    }

    public void setOnCarteiraDigitalListener(OnCarteiraDigitalListener onCarteiraDigitalListener) {
        this.onCarteiraDigitalListener = onCarteiraDigitalListener;
    }

    public void addErros(List<ResourceException> errors) {
        this.errors = errors;
    }

    public List<ResourceException> getErrors() {
        if (errors == null) {
            addErros(new ArrayList<>());
        }
        return errors;
    }
}
