/*
 * Shows a closed bill's check text as an image and offers receive, print, share and client-details
 * actions. newInstance passes the activity and bill in through fields. onCreate puts the bill into
 * a fragment-scoped ContaFechadaViewModel, which also holds the rendered check bitmap, and
 * onActivityCreated reads both back to fill the view and wire the buttons. Print and share first
 * check a storage or media permission, and onRequestPermissionsResult resumes the matching action
 * by request code. Printing, the share button and payment alerts all end in voltarTela, which
 * stops the loading dialog and calls processarLiberarLancamento.
 */
package br.com.prinolia.comanda.mapa.conta.fechada;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.cliente.DetalhesClienteDialogFragment;
import br.com.prinolia.comanda.conta.core.conferencia.ConferenciaHelper;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.utils.ImageUtil;
import br.com.prinolia.comanda.core.base.utils.PermissaoUtil;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.utils.confImpressora.OnImpressaoListener;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.FragmentMenuContaFechadaBinding;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;

import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

public class MenuContaFechadaFragment extends BaseFragment {

    /**
     * Request codes passed to PermissaoUtil.checkPermission; onRequestPermissionsResult matches on
     * them to decide whether to share or print, so the two values must stay distinct.
     */
    private static final int FILE_REQUEST_CODE_SHARE = 100;
    private static final int FILE_REQUEST_CODE_PRINT = 200;
    private ContaFechadaViewModel viewModel;
    private FragmentMenuContaFechadaBinding binding;
    public static final String TAG = "MenuContaFechadaFragment";

    private BaseActivity baseActivity;
    private ContaFechada contaFechada;

    /**
     * The activity and bill live in plain fields, not an arguments bundle, and
     * setRetainInstance(true) keeps this same instance, with those fields, across configuration
     * changes.
     */
    public static MenuContaFechadaFragment newInstance(BaseActivity baseActivity, ContaFechada contaFechada) {
        MenuContaFechadaFragment fragment = new MenuContaFechadaFragment();
        fragment.setRetainInstance(true);
        fragment.setBaseActivity(baseActivity);
        fragment.setContaFechada(contaFechada);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the activity given to newInstance with the one actually attached; the context
        // must be a BaseActivity or the cast throws ClassCastException.
        setBaseActivity((BaseActivity) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ContaFechadaViewModel.class);

        // Only the first creation loads the bill; on recreation the ViewModel, which outlives
        // configuration changes, still holds the bill and bitmap from that first load.
        if (savedInstanceState == null) {
            carregarDados(viewModel, getContaFechada());
        }
    }

    public void carregarDados(ContaFechadaViewModel viewModel, ContaFechada contaFechada) {
        // The bill must be set first, because the bitmap is built from the text read back through
        // viewModel.getConta().
        viewModel.setConta(contaFechada);
        viewModel.setConferenciaBitmap(ImageUtil.createBitmapFromText(viewModel.getConta().getTextoConferencia()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_conta_fechada, container, false);

        // Visibility follows validarExibicao, but the click listener below is attached in either
        // case.
        if (DetalhesClienteDialogFragment.validarExibicao()) {
            binding.buttonDialogContaConferenciaDetalhesCliente.setVisibility(View.VISIBLE);
        } else {
            binding.buttonDialogContaConferenciaDetalhesCliente.setVisibility(View.GONE);
        }

        binding.buttonDialogContaConferenciaDetalhesCliente.setOnClickListener(v -> {
            DetalhesClienteDialogFragment.show((BaseActivity) getActivity());
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.imageViewActivityContaConferencia.setImageBitmap(viewModel.getConferenciaBitmap());
        binding.textViewDialogSelecionarTitulo.setText(viewModel.exibirTituloConta());

        binding.buttonDialogContaConferenciaReceber.setOnClickListener(v -> {
            receber(viewModel);
        });

        // A tap on the check image shares it directly, with no permission check and without
        // calling voltarTela, unlike the share button.
        binding.constraintLayoutDialogContaFechadaConferencia.setOnClickListener(v -> {
            ImageUtil.shareBitmapFromText(viewModel.getConta().getTextoConferencia(), "Conferência", getBaseActivity());
        });

        binding.buttonDialogContaConferenciaImprimir.setOnClickListener(v -> {
            // Below API 33 (TIRAMISU) the check uses WRITE_EXTERNAL_STORAGE, from 33 on
            // READ_MEDIA_IMAGES; the share button picks its permission the same way.
            String permissaoAcessoArquivo = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;
            // When the check returns true, printing starts at once; otherwise
            // FILE_REQUEST_CODE_PRINT routes a later permission result back to printing.
            if (PermissaoUtil.checkPermission(this, permissaoAcessoArquivo, FILE_REQUEST_CODE_PRINT)) {
                imprimirConferencia(() -> {
                    voltarTela();
                    ImpressoraDevice.setImpressaoEmAndamento(false);
                });
            }
        });

        binding.buttonDialogContaConferenciaCompartilhar.setOnClickListener(v -> {
            String permissaoAcessoArquivo = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;
            if (PermissaoUtil.checkPermission(this, permissaoAcessoArquivo, FILE_REQUEST_CODE_SHARE)) {
                compartilharConferencia();
            }
        });

        // The activity's loading indicator is dismissed only after every listener is attached.
        getBaseActivity().closeLoading();
    }

    public void receber(ContaFechadaViewModel viewModel) {
        // The current launch code is converted through its string form, so 42 becomes "42" and
        // then 42L; text that is not a plain integer makes parseLong throw NumberFormatException.
        long codigoConta = Long.parseLong(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
        // Set on the bill before validation, so the number is already in place when
        // validarAcessoTelaPagamento runs.
        viewModel.getConta().setNumeroConta(codigoConta);

        // The ViewModel answers through this listener: sucesso opens the payment screen with the
        // given bundle, alerta shows the message and then leaves the screen, and loading shows a
        // dialog with the text.
        viewModel.validarAcessoTelaPagamento(new OnUIOpcoesMenuContaFechadaListener() {
            @Override public void sucesso(Bundle bundle) {
                PagamentoHelper.abrirTelaPagamento(getBaseActivity(), bundle);
            }

            @Override
            public void alerta(String titulo, String mensagem, TipoMensagem tipoMensagem) {
                ComandaMessage.displayMessage(getActivity(), titulo, mensagem, tipoMensagem, false);
                voltarTela();
            }

            @Override
            public void loading(String mensagem){
                ComandaLoading.displayLoading(getBaseActivity(), mensagem);
            }
        });
    }

    private void imprimirConferencia(OnImpressaoListener impressaoListener) {
        new ConferenciaHelper(baseActivity, viewModel.getConta()).imprimirTexto(impressaoListener);
    }

    /**
     * Unlike a tap on the image, this path leaves the screen right after starting the share.
     */
    private void compartilharConferencia() {
        ImageUtil.shareBitmapFromText(viewModel.getConta().getTextoConferencia(), "Conferência", getBaseActivity());
        voltarTela();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the binding and the activity reference; from here on getBaseActivity returns
        // null.
        binding.unbind();
        binding = null;
        baseActivity = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == FILE_REQUEST_CODE_SHARE) {
            // An empty grantResults array leads to no action, and only the first permission and
            // result are checked, since each request code covers one permission.
            if (grantResults.length > 0
                    && PermissaoUtil.validadeRequestPermissionResult(getBaseActivity(), permissions[0], grantResults[0], requestCode)) {
                compartilharConferencia();
            }
        } else if (requestCode == FILE_REQUEST_CODE_PRINT) {
            if (grantResults.length > 0
                    && PermissaoUtil.validadeRequestPermissionResult(getBaseActivity(), permissions[0], grantResults[0], requestCode)) {
                // Like the button path, this callback leaves the screen and then clears the
                // in-progress print flag.
                imprimirConferencia(new OnImpressaoListener() {
                    @Override public void sucesso() {
                        voltarTela();
                        ImpressoraDevice.setImpressaoEmAndamento(false);
                    }
                });
            }
        }
    }

    private void voltarTela(){
        // Any loading dialog is stopped first; then processarLiberarLancamento is called with only
        // the activity filled in.
        ComandaLoading.stopLoading(getBaseActivity());

        Implemetation.getFinalizarPedidoService().processarLiberarLancamento(null, getBaseActivity(), null, null);
    }

    private BaseActivity getBaseActivity() {
        return baseActivity;
    }

    private void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    private ContaFechada getContaFechada() {
        return contaFechada;
    }

    private void setContaFechada(ContaFechada contaFechada) {
        this.contaFechada = contaFechada;
    }
}
