/*
 * Dialog for a closed account that offers to receive payment, print or share the conference text,
 * show client details, or cancel. It creates a ContaFechadaViewModel scoped to itself, fills it
 * with the bill given to newInstance, and binds the image and title once the activity exists.
 * Print and share first check a storage or media-image permission. When that check fails,
 * onRequestPermissionsResult resumes the same action, chosen by request code. Cancel, back, share,
 * print and alerts all end in voltarTela, which stops loading, asks the finishing service to
 * release the launch and dismisses the dialog if it is shown.
 */
package br.com.prinolia.comanda.mapa.conta.fechada;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.cliente.DetalhesClienteDialogFragment;
import br.com.prinolia.comanda.conta.core.conferencia.ConferenciaHelper;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseDialog;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.utils.ImageUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.utils.confImpressora.OnImpressaoListener;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.DialogMenuContaFechadaBinding;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;

import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public class MenuContaFechadaDialogFragment extends BaseDialogFragment {
    public static final String TAG = "MenuContaFechadaDialogFragment";

    /**
     * These request codes tell onRequestPermissionsResult which action to resume after the user
     * answers the permission prompt.
     */
    private static final int FILE_REQUEST_CODE_SHARE = 100;
    private static final int FILE_REQUEST_CODE_PRINT = 200;

    private ContaFechadaViewModel viewModel;
    private DialogMenuContaFechadaBinding binding;
    /**
     * Used for loading, messages, the payment screen and printing. It is set by newInstance,
     * replaced in onAttach and cleared in onDestroy.
     */
    private BaseActivity mBaseActivity;
    private ContaFechada contaFechada;

    public static MenuContaFechadaDialogFragment newInstance(BaseActivity baseActivity, ContaFechada contaFechada) {
        MenuContaFechadaDialogFragment fragment = new MenuContaFechadaDialogFragment();
        // The activity and bill are kept in fields rather than arguments, so the instance is
        // retained to keep them across configuration changes.
        fragment.setRetainInstance(true);
        fragment.setBaseActivity(baseActivity);
        fragment.setContaFechada(contaFechada);

        fragment.setStyle(STYLE_NO_TITLE, 0);
        fragment.setCancelable(true);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException.
        setBaseActivity((BaseActivity) context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BaseDialog(getActivity(), getTheme());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A provider keyed to this fragment returns the same ViewModel for as long as the
        // fragment's store lives, so data loaded once is reused.
        viewModel = new ViewModelProvider(this).get(ContaFechadaViewModel.class);

        // Loading only on first creation keeps the ViewModel's bill and bitmap when the fragment
        // is recreated from saved state.
        if (savedInstanceState == null)
            viewModel = carregarDados(viewModel, getContaFechada());
    }

    /**
     * Sets the bill and renders its conference text into a bitmap once, here rather than on each
     * view creation. It returns the same ViewModel it was given.
     */
    public ContaFechadaViewModel carregarDados(ContaFechadaViewModel viewModel, ContaFechada contaFechada) {
        viewModel.setConta(contaFechada);
        viewModel.setConferenciaBitmap(ImageUtil.createBitmapFromText(viewModel.getConta().getTextoConferencia()));
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_menu_conta_fechada, container, true);
        // The client-details button is shown only when validarExibicao allows it; otherwise it
        // takes no space.
        if (DetalhesClienteDialogFragment.validarExibicao())
            binding.buttonDialogContaConferenciaDetalhesCliente.setVisibility(View.VISIBLE);
        else
            binding.buttonDialogContaConferenciaDetalhesCliente.setVisibility(View.GONE);
        binding.buttonDialogContaConferenciaDetalhesCliente.setOnClickListener(view -> {
            DetalhesClienteDialogFragment.show((BaseActivity) getActivity());
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {
            // The back key is consumed and routed through voltarTela, so the launch release runs
            // instead of the dialog simply closing.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    voltarTela();
                    return true;
                }
                return false;
            });
        }

        // If carregarDados did not run or produced no image, getConferenciaBitmap supplies the
        // small blank fallback.
        binding.imageViewActivityContaConferencia.setImageBitmap(viewModel.getConferenciaBitmap());

        binding.textViewDialogSelecionarTitulo.setText(viewModel.exibirTituloConta());

        binding.buttonDialogContaConferenciaCancelar.setOnClickListener(view -> voltarTela());

        binding.buttonDialogContaConferenciaReceber.setOnClickListener(view -> receber(viewModel));

        binding.buttonDialogContaConferenciaImprimir.setOnClickListener(view -> {
            // API 33 and above check the media-images permission in place of
            // write-external-storage. When the check returns false, printing waits for
            // onRequestPermissionsResult with FILE_REQUEST_CODE_PRINT.
            if (PermissaoUtil.checkPermission(this, Build.VERSION.SDK_INT < 33
                    ? Manifest.permission.WRITE_EXTERNAL_STORAGE
                    : Manifest.permission.READ_MEDIA_IMAGES, FILE_REQUEST_CODE_PRINT)) {
                // After printing, the dialog closes and the printer's in-progress flag is cleared.
                imprimirConferencia(() -> {
                    voltarTela();
                    ImpressoraDevice.setImpressaoEmAndamento(false);
                });
            }
        });

        binding.buttonDialogContaConferenciaCompartilhar.setOnClickListener(view -> {
            if (PermissaoUtil.checkPermission(this, Build.VERSION.SDK_INT < 33
                    ? Manifest.permission.WRITE_EXTERNAL_STORAGE
                    : Manifest.permission.READ_MEDIA_IMAGES, FILE_REQUEST_CODE_SHARE))
                compartilharConferencia();
        });

        // The host's loading indicator is closed once the dialog's views are bound.
        getBaseActivity().closeLoading();
    }

    private void imprimirConferencia(OnImpressaoListener onImpressaoListener) {
        // A helper is built on each call with the ViewModel's current bill, so it prints whatever
        // bill is loaded now.
        ConferenciaHelper conferenciaHelper = new ConferenciaHelper(mBaseActivity, viewModel.getConta());
        conferenciaHelper.imprimirTexto(onImpressaoListener);
    }

    public void receber(ContaFechadaViewModel viewModel) {
        // Before checking access, the bill's number is overwritten with the current launch code,
        // so the payment query and the lock both use that code.
        long conta = Long.parseLong(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        viewModel.getConta().setNumeroConta(conta);
        viewModel.validarAcessoTelaPagamento(new OnUIOpcoesMenuContaFechadaListener() {
            @Override
            public void sucesso(Bundle bundle) {
                // On success, the payment screen opens with the ViewModel's Bundle and the dialog
                // is dismissed directly. voltarTela is not called, so no launch release happens on
                // this path.
                PagamentoHelper.abrirTelaPagamento(getBaseActivity(), bundle);
                if (isVisible())
                    dismiss();
            }

            @Override
            public void alerta(String title, String message, TipoMensagem tipoMensagem) {
                // Every alert, including permission and configuration refusals, is shown and then
                // closes the dialog through voltarTela.
                ComandaMessage.displayMessage(getActivity(), title, message, tipoMensagem, false);
                voltarTela();
            }

            @Override
            public void loading(String message) {
                ComandaLoading.displayLoading(getBaseActivity(), message);
            }
        });
    }

    private void compartilharConferencia() {
        // The conference text is shared with the title "Conferência", and then the dialog closes.
        ImageUtil.shareBitmapFromText(viewModel.getConta().getTextoConferencia(), "Conferência", getBaseActivity());
        voltarTela();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                Point size = new Point();
                dialogWindow.getWindowManager().getDefaultDisplay().getSize(size);
                // The dialog takes 95% of the display in each direction, truncated to int; e.g.
                // 1080x1920 gives 1026x1824.
                int width = (int) (size.x * 0.95);
                int height = (int) (size.y * 0.95);
                dialogWindow.setLayout(width, height);
                dialogWindow.setGravity(Gravity.CENTER);
                // The window is not resized when a soft keyboard appears.
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding and clearing these fields drops the view tree and the activity reference that
        // this retained fragment would otherwise keep.
        binding.unbind();
        binding = null;
        mBaseActivity = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == FILE_REQUEST_CODE_SHARE) {
            // grantResults can be empty when the permission request is interrupted, so its length
            // is checked before index 0 is read.
            if (grantResults.length > 0 && PermissaoUtil.validadeRequestPermissionResult(
                    getBaseActivity(), permissions[0], grantResults[0], requestCode)) {
                compartilharConferencia();
            }
        } else if (requestCode == FILE_REQUEST_CODE_PRINT) {
            if (grantResults.length > 0 && PermissaoUtil.validadeRequestPermissionResult(
                    getBaseActivity(), permissions[0], grantResults[0], requestCode)) {
                // The same completion as the print button's lambda: close the dialog, then clear
                // the printer's in-progress flag.
                imprimirConferencia(new OnImpressaoListener() {
                    @Override
                    public void sucesso() {
                        voltarTela();
                        ImpressoraDevice.setImpressaoEmAndamento(false);
                    }
                });
            }
        }
    }

    private void voltarTela() {
        // Loading is stopped first, so no indicator stays on screen after the dialog closes.
        ComandaLoading.stopLoading(getBaseActivity());
        // The finishing service is asked to release the launch, with only the activity given and
        // the other arguments null.
        Implemetation.getFinalizarPedidoService().processarLiberarLancamento(null, getBaseActivity(), null, null);

        // dismiss is skipped when the dialog is not currently shown.
        if (isVisible())
            dismiss();
    }

    private BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    private void setBaseActivity(BaseActivity mBaseActivity) {
        this.mBaseActivity = mBaseActivity;
    }

    private ContaFechada getContaFechada() {
        return contaFechada;
    }

    private void setContaFechada(ContaFechada contaFechada) {
        this.contaFechada = contaFechada;
    }
}
