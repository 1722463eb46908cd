/*
 * Shows a sale's fiscal receipt image in a dialog and lets the operator print, share or cancel it.
 * The sale arrives as JSON in the arguments and is decoded into CupomFiscalViewModel, which
 * requests the receipt, keeps the decoded bitmap and outlives the view. Printing goes through
 * ImpressaoServiceHelper, whose result is observed on its own LiveData. Sharing or printing may
 * first wait for a storage or media permission, whose answer comes back through
 * onRequestPermissionsResult. Back, Voltar, a finished print and a cancellation all leave through
 * voltarTelaFiscal, which dismisses the dialog and then tells OnCupomFiscalListener.
 */
package br.com.prinolia.comanda.caixa.comprovante;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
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
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.utils.ImageUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.databinding.FragmentCupomFiscalBinding;
import br.com.prinolia.comanda.integracoes.impressao.ImpressaoServiceHelper;
import br.com.prinolia.comanda.lancamento.cancelamento.OnUIMotivoCancelamentoListener;
import br.com.prinolia.comanda.lancamento.cancelamento.UIMotivoCancelamento;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.telemetria.Analytics;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.caixa.enums.StatusVenda;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.Evento;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.ArrayList;

public class CupomFiscalDialogFragment extends BaseDialogFragment {

    public static final String TAG = "CupomFiscalDialogFragment";
    private static final String ARG_DADOS_FRAGMENT = "dados_fragment";
    /**
     * The two request codes tell onRequestPermissionsResult which action to resume once the
     * permission is answered: 100 resumes sharing and 200 resumes printing.
     */
    private static final int FILE_REQUEST_CODE_SHARE = 100;
    private static final int FILE_REQUEST_CODE_PRINT = 200;
    private CupomFiscalViewModel viewModel;
    private OnCupomFiscalListener onCupomFiscalListener;
    private FragmentCupomFiscalBinding binding;
    /**
     * One helper per fragment instance; its print-result LiveData is observed in
     * onActivityCreated.
     */
    private ImpressaoServiceHelper impressaoHelper = new ImpressaoServiceHelper();

    /**
     * The sale is stored as a JSON string in the arguments so the framework can re-create the
     * dialog from it. The listener is kept only in this instance's field, so a fragment re-created
     * from scratch has none, which is why each call to it is null-checked.
     */
    public static CupomFiscalDialogFragment newInstance(VendaResumo venda, OnCupomFiscalListener onCupomFiscalListener) {
        CupomFiscalDialogFragment fragment = new CupomFiscalDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_DADOS_FRAGMENT, JsonConverter.getInstance().toJson(venda));
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        fragment.setCancelable(true);
        // Retaining the instance keeps the listener and the print helper alive across
        // configuration changes, which the arguments cannot carry.
        fragment.setRetainInstance(true);
        fragment.setOnCupomFiscalListener(onCupomFiscalListener);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, the view model survives view recreation and holds both the sale
        // and the already decoded bitmap.
        viewModel = new ViewModelProvider(this).get(CupomFiscalViewModel.class);
        // The sale is decoded from the arguments whenever onCreate runs, including a restore after
        // the process was killed. Without arguments, getVenda falls back to a placeholder sale.
        if (getArguments() != null) {
            viewModel.setVenda(JsonConverter.getInstance().toObject(getArguments().getString(ARG_DADOS_FRAGMENT), VendaResumo.class));
        }
        ComandaLoading.stopLoading(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cupom_fiscal, container, true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {
            // Returning true for the back key stops the dialog's default cancel, so Back goes
            // through voltarTelaFiscal and the listener also hears closeDialog; other keys return
            // false and keep their default handling.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    voltarTelaFiscal();
                    return true;
                }
                return false;
            });
        }

        String titulo = "PEDIDO " + viewModel.getVenda().getNumeroCupom();
        binding.textViewFragmentCupomFiscalTitulo.setText(titulo);
        // The cancel permission is checked here before asking for a reason, and again in
        // cancelarCupomFiscal at confirmation time; the temNotaFiscal flag from the reason dialog
        // is ignored and only the reason text is passed on.
        binding.buttonFragmentCupomFiscalCancelar.setOnClickListener(view -> {
            if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFiscalCancelamentoCupomFiscal()) {
                new UIMotivoCancelamento().show(getActivity(), true, new OnUIMotivoCancelamentoListener() {
                    @Override
                    public void cancelar() {
                    }

                    @Override
                    public void sucesso(boolean temNotaFiscal, String motivo) {
                        cancelarCupomFiscal(motivo);
                    }
                });
            } else {
                ComandaMessage.displayMessage(getActivity(), "Operador sem permissão.",
                        "Este operador não tem permissão para cancelar cupom fiscal. Delegue permissão ao operador atual para efetuar esta operação.",
                        TipoMensagem.WARNING, false);
            }
        });
        binding.buttonFragmentCupomFiscalVoltar.setOnClickListener(view -> voltarTelaFiscal());
        binding.buttonFragmentCupomFiscalImprimir.setOnClickListener(view -> {
            // The warning shows only when both hold: no reprint permission and a sale that is not
            // in view mode. For example, an operator without reprint permission on a sale whose
            // isVisualizacao is true goes on to print.
            if (!ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFiscalReimpressaoCupomFiscal()
                    && !viewModel.getVenda().isVisualizacao()) {
                ComandaMessage.displayMessage(getActivity(), "Operador sem permissão.",
                        "Este operador não tem permissão para reimprimir cupom fiscal. Delegue permissão ao operador atual para efetuar esta operação.",
                        TipoMensagem.WARNING, false);
            } else {
                // Below API 33 the storage write permission is asked, from 33 on
                // READ_MEDIA_IMAGES. When checkPermission returns false nothing prints here, and
                // printing resumes only from onRequestPermissionsResult with code 200.
                String permission;
                if (Build.VERSION.SDK_INT < 33)
                    permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                else
                    permission = Manifest.permission.READ_MEDIA_IMAGES;

                if (PermissaoUtil.checkPermission(this, permission, FILE_REQUEST_CODE_PRINT)) {
                    imprimirCupom();
                }
            }
        });
        // Same rule as printing, but a refusal here also closes the dialog.
        binding.buttonFragmentCupomFiscalCompartilhar.setOnClickListener(view -> {
            if (!ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFiscalReimpressaoCupomFiscal()
                    && !viewModel.getVenda().isVisualizacao()) {
                ComandaMessage.displayMessage(getActivity(), "Operador sem permissão.",
                        "Este operador não tem permissão para recompartilhar cupom fiscal. Delegue permissão ao operador atual para efetuar esta operação.",
                        TipoMensagem.WARNING, false);
                voltarTelaFiscal();
            } else {
                String permission;
                if (Build.VERSION.SDK_INT < 33)
                    permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                else
                    permission = Manifest.permission.READ_MEDIA_IMAGES;
                // When the check returns false, sharing resumes only from
                // onRequestPermissionsResult with code 100.
                if (PermissaoUtil.checkPermission(this, permission, FILE_REQUEST_CODE_SHARE)) {
                    compartilharCupom();
                }
            }
        });
        // Drives the screen from the receipt request: LOADING hides the receipt and the action
        // buttons and shows the progress panel with its loading image, SUCCESS decodes the file
        // data into a bitmap, EXCEPTION shows the error panel with a retry button.
        viewModel.observerCupomFiscalImagem().observe(getViewLifecycleOwner(), objectResource -> {
            if (objectResource != null) {
                switch (objectResource.getStatus()) {
                    case LOADING:
                        binding.cardViewFragmentCupomFiscalContainer.setVisibility(View.GONE);
                        binding.dataSync.linearLayoutSyncError.setVisibility(View.GONE);
                        binding.dataSync.linearLayoutSyncProgress.setVisibility(View.VISIBLE);
                        binding.buttonFragmentCupomFiscalCompartilhar.setVisibility(View.GONE);
                        binding.buttonFragmentCupomFiscalImprimir.setVisibility(View.GONE);
                        binding.buttonFragmentCupomFiscalCancelar.setVisibility(View.GONE);
                        Glide.with(this)
                                .load(R.mipmap.loading_background)
                                .into(binding.dataSync.imageViewSyncLoading);
                        break;
                    case SUCCESS:
                        if (objectResource.getData() != null) {
                            // setCupomFiscalBitmap ignores null, so if decoding yields null the
                            // view model keeps whatever bitmap it held before, and carregarBitmap
                            // shows that one or null.
                            viewModel.setCupomFiscalBitmap(ImageUtil.createBitmapFromFile(objectResource.getData()));
                            carregarBitmap(viewModel.getCupomFiscalBitmap());
                            // SUCCESS with null data leaves the screen as it was.
                            objectResource.clear();
                        }
                        break;
                    case EXCEPTION:
                        binding.dataSync.linearLayoutSyncProgress.setVisibility(View.GONE);
                        binding.dataSync.linearLayoutSyncError.setVisibility(View.VISIBLE);
                        binding.buttonFragmentCupomFiscalCompartilhar.setVisibility(View.GONE);
                        binding.buttonFragmentCupomFiscalImprimir.setVisibility(View.GONE);
                        binding.buttonFragmentCupomFiscalCancelar.setVisibility(View.GONE);
                        // Retry reruns the same request, and its LOADING state hides the error
                        // panel again.
                        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(view1 -> {
                            viewModel.startRequestApi();
                        });
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(objectResource.getErrors()));
                        objectResource.clear();
                        break;
                }
            }
        });
        // Print outcome: success closes the dialog, failure offers a retry with the stored bitmap.
        // Either way the loading indicator stops and ImpressoraDevice's setImpressaoEmAndamento
        // flag is set false.
        impressaoHelper.observerImpressaoBitmap().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        ComandaLoading.stopLoading(getActivity());
                        voltarTelaFiscal();
                        resource.clear();
                        ImpressoraDevice.setImpressaoEmAndamento(false);
                        break;

                    case EXCEPTION:
                        ComandaLoading.stopLoading(getActivity());

                        ComandaMessage.getDialog(getActivity(), TipoMensagem.ERROR, false)
                                .setTitleText("Erro impressão")
                                .setMessageText(ComandaMessage.getMessage(resource.getErrors()) + "\n Deseja tentar novamente?")
                                .setPositiveListener("SIM", dialog -> {
                                    // Retry happens only when a bitmap exists; otherwise the
                                    // prompt just closes and the dialog stays open.
                                    if (viewModel.getCupomFiscalBitmap() != null)
                                        impressaoHelper.imprimir(getActivity(), viewModel.getCupomFiscalBitmap());
                                    dialog.dismiss();
                                })
                                .setNegativeListener("NÃO", dialog -> {
                                    dialog.dismiss();
                                    voltarTelaFiscal();
                                })
                                .show();
                        resource.clear();
                        ImpressoraDevice.setImpressaoEmAndamento(false);
                        break;
                }
            }
        });

        ///Recupera o cupom fiscal salvo no ViewModel ou outra rota de requisição da imagem do cupom fiscal
        if (viewModel.getCupomFiscalBitmap() != null) {
            // After a rotation the view model still holds the bitmap, so no new request is made.
            carregarBitmap(viewModel.getCupomFiscalBitmap());
        } else {
            viewModel.startRequestApi();
        }
    }

    /**
     * Shows the receipt panel and decides which actions fit this sale. Share is always shown once
     * this runs, while print and cancel depend on settings and sale state.
     */
    private void carregarBitmap(Bitmap bitmap) {
        binding.cardViewFragmentCupomFiscalContainer.setVisibility(View.VISIBLE);
        binding.dataSync.linearLayoutSyncProgress.setVisibility(View.GONE);
        binding.dataSync.linearLayoutSyncError.setVisibility(View.GONE);
        binding.buttonFragmentCupomFiscalCompartilhar.setVisibility(View.VISIBLE);

        // The bitmap is set through post, so it goes onto the view's message queue and is applied
        // after this method returns.
        binding.imageViewFragmentCupomFiscal.post(() -> {
            binding.imageViewFragmentCupomFiscal.setImageBitmap(bitmap);
        });
        binding.imageViewFragmentCupomFiscal.refreshDrawableState();

        ///Compatibilidade 22810
        binding.buttonFragmentCupomFiscalCancelar.setVisibility(
                ServicoIntegracaoLegado.getInstance().manterCompatibilidade22810CancelamentoPagamento()
                        && !viewModel.getVenda().isVisualizacao()
                        && viewModel.getVenda().getStatusVenda() == StatusVenda.Finalizado
                        ? View.VISIBLE : View.GONE);
        // Print visibility comes only from the fiscal setting; operator permissions are checked
        // later, on click.
        binding.buttonFragmentCupomFiscalImprimir.setVisibility(
                ConfiguracoesService.getInstance().getFiscal().isImprimirCupomFiscal() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the view model's current bitmap to the helper; the outcome arrives through
     * observerImpressaoBitmap.
     */
    public void imprimirCupom() {
        impressaoHelper.imprimir(getActivity(), viewModel.getCupomFiscalBitmap());
    }

    @Deprecated
    private void cancelarCupomFiscal(String motivoCancelamento) {
        if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFiscalCancelamentoCupomFiscal()) {
            ComandaMessage.getDialog(getActivity(), TipoMensagem.WARNING, false)
                    .setSubtitleText("Esta operação NÃO poderá ser desfeita!")
                    .setMessageText("Deseja cancelar este cupom fiscal?")
                    .setPositiveListener("SIM", dialog -> {

                        dialog.dismiss();

                        // Without a listener the cancellation is not forwarded, but the dialog
                        // still closes and the event is still logged.
                        if (onCupomFiscalListener != null)
                            getOnCupomFiscalListener().cancelarVenda(motivoCancelamento);

                        voltarTelaFiscal();

                        Analytics.getInstance(getContext())
                                .event(new Evento("cancelamento_cupom",
                                        new ArrayList<>()));

                    })
                    .setNegativeListener("NÃO", PromptDialog::dismiss).show();
        } else {
            ComandaMessage.displayMessage(getActivity(), "Operador sem permissão.",
                    "Este operador não tem permissão para cancelar cupom fiscal. Delegue permissão ao operador atual para efetuar esta operação.",
                    TipoMensagem.WARNING, false);
            voltarTelaFiscal();
        }
    }

    private void compartilharCupom() {
        // Context.getColor exists from API 23; older versions use Resources.getColor with the same
        // color resource.
        int color = Build.VERSION.SDK_INT >= 23 ?
                GlobalApplication.getAppContext().getColor(R.color.gray_beige) :
                GlobalApplication.getAppContext().getResources().getColor(R.color.gray_beige);
        // The stored bitmap and the beige color go to modifyColorBackgroundBitmap, and its result
        // is shared under the title "Cupom Fiscal".
        ImageUtil.shareBitmapFromBitmap(ImageUtil.modifyColorBackgroundBitmap(viewModel.getCupomFiscalBitmap(), color), "Cupom Fiscal", getActivity());
    }

    @Override
    public void onStart() {
        // Sizes the window once it exists. Height is 95% of the display height, and width is the
        // display width times the factor AppUtil returns for the current orientation. For a
        // 1080x1920 display and a factor of 0.95 the window becomes 1026x1824, and the int casts
        // drop any fraction.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                double widthProportion = 0.95;
                double heightProportion = 0.95;

                double itemsScreen = AppUtil.getItemsColumnScreen(getResources()
                        .getConfiguration().orientation, widthProportion, 0.65, 0.55, 0.35);

                Point size = new Point();
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);
                window.setLayout((int) (size.x * itemsScreen), (int) (size.y * heightProportion));
                window.setGravity(Gravity.CENTER);
                // The window keeps its size when the soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on the binding is null. Observers are tied to the view's lifecycle, so
        // they stop delivering by now.
        binding.unbind();
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission and result are read, since each request here asks for a single
        // permission. An empty grantResults, as when the request is interrupted, resumes nothing,
        // and any other request code is ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == FILE_REQUEST_CODE_SHARE) {
            if (grantResults.length > 0) {
                if (PermissaoUtil.validadeRequestPermissionResult(getActivity(), permissions[0], grantResults[0], requestCode)) {
                    compartilharCupom();
                }
            }
        } else if (requestCode == FILE_REQUEST_CODE_PRINT) {
            if (grantResults.length > 0) {
                if (PermissaoUtil.validadeRequestPermissionResult(getActivity(), permissions[0], grantResults[0], requestCode)) {
                    imprimirCupom();
                }
            }
        }


    }

    /**
     * Dismisses first, then tells the listener through closeDialog if one is set.
     */
    private void voltarTelaFiscal() {
        this.dismiss();
        if (getOnCupomFiscalListener() != null)
            getOnCupomFiscalListener().closeDialog();
    }

    public OnCupomFiscalListener getOnCupomFiscalListener() {
        return onCupomFiscalListener;
    }

    public void setOnCupomFiscalListener(OnCupomFiscalListener onCupomFiscalListener) {
        this.onCupomFiscalListener = onCupomFiscalListener;
    }
}
