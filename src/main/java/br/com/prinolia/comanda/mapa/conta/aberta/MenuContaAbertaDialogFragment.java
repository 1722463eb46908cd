/*
 * Shows the actions for an open account as a centred dialog: placing an order, viewing the
 * account, transferring, printing pending items and sending a production-point message.
 * newInstance stores the numbers and product list in fields. onCreate copies them into a
 * fragment-scoped ContaAbertaViewModel, and the click handlers later read them back from it.
 * Order, account and transfer clicks go through a ViewModel access check that answers via
 * OnUIOpcoesMenuContaAbertaListener, while pending print and message act at once. Which items show
 * is decided from shared product and pending-print lists when the activity is created, and every
 * completed action except the PontoProducaoSelecaoActivity path ends by dismissing through
 * voltarTela.
 */
package br.com.prinolia.comanda.mapa.conta.aberta;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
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
import br.com.prinolia.comanda.cliente.DetalhesClienteDialogFragment;
import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.transferencia.TransferenciaMesaActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseDialog;
import br.com.prinolia.comanda.core.base.BaseDialogFragment;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.DialogMenuContaAbertaBinding;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.lancamento.impressaoPendente.ImpressaoPendenteHelper;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.impl.MesaServiceImpl;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.mensagemPontoProducao.MensagemPontoProdutoActivity;
import br.com.prinolia.comanda.mensagem.core.pontoproducao.PontoProducaoSelecaoActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.List;

public class MenuContaAbertaDialogFragment extends BaseDialogFragment {

    public static final String TAG = "MenuContaAbertaDialogFragment";

    /**
     * Scoped to this fragment by ViewModelProvider(this); it holds the numbers the handlers read
     * and runs the access checks.
     */
    private ContaAbertaViewModel viewModel;

    /**
     * Assigned in onCreateView and used in onActivityCreated, which runs after it, so all
     * listeners are wired to an existing view.
     */
    private DialogMenuContaAbertaBinding binding;

    /**
     * newInstance fills these through the setters; onCreate copies them into the ViewModel once,
     * so a later setter call does not reach the handlers, which read the ViewModel.
     */
    private long numeroMesaCartao;
    private long numeroPedido;
    private long numeroEntregarMesa;
    private List<ProdutoVO> listProdutos;

    /**
     * setRetainInstance(true) keeps this same instance across configuration changes, so values
     * held in plain fields rather than an arguments Bundle survive them. STYLE_NO_TITLE with theme
     * 0 drops the title bar and leaves the default theme choice to the framework.
     */
    public static MenuContaAbertaDialogFragment newInstance(long numeroMesaCartao,
                                                            long numeroPedido,
                                                            long numeroEntregarMesa,
                                                            List<ProdutoVO> listProdutos) {
        MenuContaAbertaDialogFragment fragment = new MenuContaAbertaDialogFragment();
        fragment.setRetainInstance(true);
        fragment.setNumeroMesaCartao(numeroMesaCartao);
        fragment.setNumeroPedido(numeroPedido);
        fragment.setNumeroEntregarMesa(numeroEntregarMesa);
        fragment.setListProdutos(listProdutos);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        fragment.setCancelable(true);
        return fragment;
    }

    /**
     * Builds a BaseDialog with the theme resolved from setStyle in newInstance, in place of a
     * plain Dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseDialog dialog = new BaseDialog(getActivity(), getTheme());
        return dialog;
    }

    /**
     * Runs before onCreateView and onActivityCreated, so the ViewModel already holds the account,
     * order and deliver-to numbers and the product list before any click handler can read them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ContaAbertaViewModel.class);
        viewModel.setNumeroMesaCartao(getNumeroMesaCartao());
        viewModel.setNumeroPedido(getNumeroPedido());
        viewModel.setNumeroEntregarNaMesa(getNumeroEntregarMesa());
        viewModel.setListProdutos(getListProdutos());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_menu_conta_aberta, container, true);

        // The customer-details icon shows only when DetalhesClienteDialogFragment.validarExibicao
        // allows it; the click listener is set in both cases, but a GONE view gets no taps. The
        // host activity must be a BaseActivity or the cast fails on tap.
        if (DetalhesClienteDialogFragment.validarExibicao()) {
            binding.imageViewDialogMenuContaAbertaDetalhesCliente.setVisibility(View.VISIBLE);
        } else {
            binding.imageViewDialogMenuContaAbertaDetalhesCliente.setVisibility(View.GONE);
        }

        binding.imageViewDialogMenuContaAbertaDetalhesCliente.setOnClickListener(l -> DetalhesClienteDialogFragment.show((BaseActivity) getActivity()));

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizing happens in onStart because the dialog and its window exist by then; both are
        // null-checked. A 1080 px wide display gives (int)(1080 * 0.95) = 1026 px, while the
        // height keeps the value already in the window attributes. SOFT_INPUT_ADJUST_NOTHING stops
        // the window from resizing or panning when a keyboard opens.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Point size = new Point();
                window.getWindowManager().getDefaultDisplay().getSize(size);

                window.setLayout((int) (size.x * 0.95), dialog.getWindow().getAttributes().height);
                window.setGravity(Gravity.CENTER);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every KEYCODE_BACK event, key-down and key-up alike, is consumed and routed to
        // voltarTela, so back closes the menu only through that guarded dismiss; other keys return
        // false and keep default handling.
        if (getDialog() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    voltarTela();
                    return true;
                }

                return false;
            });
        }

        // Title is the configured operation mode, a space, then the account number; number 12
        // gives "<mode> 12".
        String titulo = ConfiguracoesService.getInstance().getLancamento().getModoOperacao() + " " + viewModel.getNumeroMesaCartao();
        binding.textViewDialogSelecionarTitulo.setText(titulo);

        binding.buttonDialogContaConferenciaCancelar.setOnClickListener(l -> voltarTela());

        // Sends the account, order and deliver-to numbers to validarAcessoTelaLancamento, which
        // answers through the listener. loading only shows the indicator and leaves the menu open.
        // sucesso opens LancamentoActivity and alerta shows the message, and each then closes the
        // menu.
        binding.constraintLayoutItemDialogContaAbertaPedidoContainer.setOnClickListener(l -> {
            viewModel.validarAcessoTelaLancamento(
                    viewModel.getNumeroMesaCartao(),
                    viewModel.getNumeroPedido(),
                    viewModel.getNumeroEntregarNaMesa(),
                    new OnUIOpcoesMenuContaAbertaListener() {
                        @Override
                        public void sucesso() {
                            LancamentoActivity.abrirTela((BaseActivity) getActivity());
                            voltarTela();
                        }

                        @Override
                        public void alerta(String titulo, String texto, TipoMensagem tipo) {
                            ComandaMessage.displayMessage(getActivity(), titulo, texto, tipo, false);
                            voltarTela();
                        }

                        @Override
                        public void loading(String mensagem) {
                            ComandaLoading.displayLoading(getActivity(), mensagem);
                        }
                    }
            );
        });

        // Same callback shape, but the check needs only the account number, and success starts
        // ContaActivity without extras before closing.
        binding.constraintLayoutItemDialogContaAbertaContaContainer.setOnClickListener(l -> {
            viewModel.validarAcessoTelaConta(
                    viewModel.getNumeroMesaCartao(),
                    new OnUIOpcoesMenuContaAbertaListener() {
                        @Override
                        public void sucesso() {
                            Intent intent = new Intent(getActivity(), ContaActivity.class);

                            startActivity(intent);
                            voltarTela();
                        }

                        @Override
                        public void alerta(String titulo, String texto, TipoMensagem tipo) {
                            ComandaMessage.displayMessage(getActivity(), titulo, texto, tipo, false);
                            voltarTela();
                        }

                        @Override
                        public void loading(String mensagem) {
                            ComandaLoading.displayLoading(getActivity(), mensagem);
                        }
                    }
            );
        });

        // Transfer uses its own check on the account number alone; success starts
        // TransferenciaMesaActivity without extras, and an alert is shown before closing.
        binding.constraintLayoutItemDialogContaAbertaTransferenciaContainer.setOnClickListener(l -> {
            viewModel.validarAcessoTelaTransferencia(
                    viewModel.getNumeroMesaCartao(),
                    new OnUIOpcoesMenuContaAbertaListener() {
                        @Override
                        public void sucesso() {
                            Intent intent = new Intent(getActivity(), TransferenciaMesaActivity.class);

                            startActivity(intent);
                            voltarTela();
                        }

                        @Override
                        public void alerta(String titulo, String texto, TipoMensagem tipo) {
                            ComandaMessage.displayMessage(getActivity(), titulo, texto, tipo, false);
                            voltarTela();
                        }

                        @Override
                        public void loading(String mensagem) {
                            ComandaLoading.displayLoading(getActivity(), mensagem);
                        }
                    }
            );
        });

        // Pending print starts immediately with the host activity, with no ViewModel check, and
        // the menu closes right after the call returns.
        binding.constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer.setOnClickListener(l -> {
            new ImpressaoPendenteHelper().gerarImpressaoPendente((BaseActivity) getActivity());

            voltarTela();
        });

        binding.constraintLayoutItemDialogContaAbertaMensagemContainer.setOnClickListener(l -> {
            // The ServicoIntegracaoLegado flag picks the message screen. When true,
            // MensagemPontoProdutoActivity opens without extras and the menu closes. When false,
            // PontoProducaoSelecaoActivity gets the account and order numbers as extras, and this
            // handler leaves the menu as it is.
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701NovaTelaHome()) {
                Intent intent = new Intent(getActivity(), MensagemPontoProdutoActivity.class);
                startActivity(intent);
                voltarTela();
            } else {
                Intent intent = new Intent(getContext(), PontoProducaoSelecaoActivity.class);
                intent.putExtra(PontoProducaoSelecaoActivity.EXTRA_NUMERO_CONTA, viewModel.getNumeroMesaCartao());
                intent.putExtra(PontoProducaoSelecaoActivity.EXTRA_NUMERO_PEDIDO, viewModel.getNumeroPedido());

                startActivity(intent);
            }
        });

        // These checks read the shared PedidoHelper and MesaServiceImpl lists, not the
        // listProdutos given to newInstance, and run once here, so visibility does not refresh
        // while the menu is open. With no table products (null or empty), the account, transfer
        // and pending-print items are hidden.
        if (PedidoHelper.getInstance().getListProdutosMesa() == null ||
                PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {
            binding.constraintLayoutItemDialogContaAbertaContaContainer.setVisibility(View.GONE);
            binding.constraintLayoutItemDialogContaAbertaTransferenciaContainer.setVisibility(View.GONE);
            binding.constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer.setVisibility(View.GONE);
        }

        // Pending print is also hidden when nothing is pending, so it shows only when both lists
        // are non-empty. For example, products present with zero pending items keeps account and
        // transfer visible and hides pending print. Order and message are never hidden by this
        // code.
        if (MesaServiceImpl.getProdutosImpressaoPendenteVOs() == null ||
                MesaServiceImpl.getProdutosImpressaoPendenteVOs().size() == 0) {
            binding.constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer.setVisibility(View.GONE);
        }
    }

    /**
     * isVisible is true only while the fragment is added, not hidden, and its view is attached to
     * a window and visible. A callback or second key event that arrives after the menu is gone
     * therefore does not call dismiss.
     */
    private void voltarTela() {
        if (isVisible()) {
            dismiss();
        }
    }

    public long getNumeroMesaCartao() {
        return numeroMesaCartao;
    }

    public void setNumeroMesaCartao(long numeroMesaCartao) {
        this.numeroMesaCartao = numeroMesaCartao;
    }

    public List<ProdutoVO> getListProdutos() {
        return listProdutos;
    }

    public void setListProdutos(List<ProdutoVO> listProdutos) {
        this.listProdutos = listProdutos;
    }

    public long getNumeroEntregarMesa() {
        return numeroEntregarMesa;
    }

    public void setNumeroEntregarMesa(long numeroEntregarMesa) {
        this.numeroEntregarMesa = numeroEntregarMesa;
    }

    public long getNumeroPedido() {
        return numeroPedido;
    }

    public void setNumeroPedido(long numeroPedido) {
        this.numeroPedido = numeroPedido;
    }
}
