/*
 * Shows a near full-screen dialog with the details of one client. show first checks
 * validarExibicao, onCreateView inflates the layout binding, onStart sizes the window to 95% of
 * the screen, and onActivityCreated fills the fields. The client comes from the selected persisted
 * order, or from the configured client when no order is selected. The OK button and the back key
 * both close the dialog through retornar, and if there is no client the dialog dismisses itself
 * without filling anything.
 */
package br.com.prinolia.comanda.cliente;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseDialog;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.utils.ImageUtil;
import br.com.prinolia.comanda.databinding.DialogDetalhesClienteBinding;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.cliente.Cliente;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;

public class DetalhesClienteDialogFragment extends BaseDialogFragment {

    public static final String TAG = "DetalhesClienteDialogFragment";
    private DialogDetalhesClienteBinding binding;

    public static DetalhesClienteDialogFragment newInstance() {
        DetalhesClienteDialogFragment dialogFragment = new DetalhesClienteDialogFragment();
        // Kept across configuration changes and left cancelable.
        dialogFragment.setRetainInstance(true);
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialogFragment.setCancelable(true);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses BaseDialog with the theme set by setStyle in newInstance.
        return new BaseDialog(getActivity(), getTheme());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onActivityCreated and
        // carregarFotoClienteBancoFotos use it after the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_detalhes_cliente, container, true);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dc = getDialog();

        if (dc != null) {
            Window window = dc.getWindow();
            if (window != null) {
                Point size = new Point();
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);

                // For example, a 1080x1920 display gives a 1026x1824 window; the cast drops any
                // fraction.
                int width = (int) (size.x * 0.95);
                int height = (int) (size.y * 0.95);

                window.setLayout(width, height);
                window.setGravity(Gravity.CENTER);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {
            // Back is consumed and closes the dialog through retornar; returning false for other
            // keys leaves them to the dialog's normal handling.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    retornar();
                    return true;
                }
                return false;
            });
        }

        binding.textViewDialogTitulo.setText(R.string.lbDetalhesCliente);
        binding.buttonDialogDetalhesClienteOk.setOnClickListener(view -> retornar());

        Pedido pedido = LancamentoService.getInstance().getPedidoPersistidoSelecionado();

        final Cliente cliente;

        // The selected order takes priority: an order without a client leads to the dismiss below
        // rather than falling back to the configured client.
        if (pedido == null) {
            cliente = ConfiguracoesService.getInstance().getCliente();
        } else {
            cliente = pedido.getCliente();
        }

        if (cliente == null) {
            dismiss();
            return;
        }

        carregarFotoClienteBancoFotos(cliente.getFoto());
        binding.textInputEditTextDialogDetalhesClienteNomeCliente.setText(cliente.getNomeCliente());
        binding.textInputEditTextDialogDetalhesClienteRg.setText(cliente.getRG());
        binding.textInputEditTextDialogDetalhesClienteCpf.setText(cliente.getCPFFormatado());
        // The hint puts the client code before the label; for example, a code of 15 gives "15 - "
        // followed by the name label.
        binding.textInputLayoutDialogDetalhesClienteNomeCliente.setHint(cliente.getCodigoCliente() + " - " + getString(R.string.nome_cliente));
        binding.textInputEditTextDialogDetalhesClientetelefone.setText(cliente.getTelefoneFormatado());
        binding.textInputEditTextDialogDetalhesClienteDataNascimento.setText(cliente.getDataNascimentoFormatada());
    }

    private void carregarFotoClienteBancoFotos(String foto) {
        // A photo that does not decode to a bitmap leaves the image view as the layout set it;
        // post defers the update to the view's message queue.
        final Bitmap bitmap = ImageUtil.createBitmapFromBase64(foto);
        if (bitmap == null) return;
        binding.imageViewDialogDetalhesCliente.post(() -> binding.imageViewDialogDetalhesCliente.setImageBitmap(bitmap));
    }

    private void retornar() {
        // Dismisses only while visible, so a second back or OK event after the dialog has closed
        // does nothing.
        if (isVisible()) dismiss();
    }

    public static void show(BaseActivity activity) {
        // Nothing is shown when validarExibicao is false.
        if (validarExibicao())
            newInstance().show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * True only when the legacy-compatibility flag for this screen is off, client details are
     * enabled in the system settings, and at least one of the two card launch modes is on.
     */
    public static boolean validarExibicao() {
        return (!ServicoIntegracaoLegado.getInstance().manterCompatibilidade23000AcessoTelaDetalhesCliente() &&
                ConfiguracoesService.getInstance().getSistema().isDetalhesCliente() &&
                (ConfiguracoesService.getInstance().getLancamento().isLancamentoCartao() ||
                        ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa()));
    }
}
