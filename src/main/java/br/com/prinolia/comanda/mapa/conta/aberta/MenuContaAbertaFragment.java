/*
 * Offers the same open-account actions as an ordinary fragment placed in the host's layout instead
 * of a dialog: order, account view, transfer, pending print and production-point message.
 * newInstance stores the numbers and product list in fields, onCreate copies them into a
 * fragment-scoped ContaAbertaViewModel, and the click handlers read them back from it. Order,
 * account and transfer go through ViewModel access checks that report through
 * OnUIOpcoesMenuContaAbertaListener; pending print and message start at once. Item visibility is
 * decided once from shared product and pending-print lists, and there is no window sizing or
 * back-key handling here.
 */
package br.com.prinolia.comanda.mapa.conta.aberta;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.cliente.DetalhesClienteDialogFragment;
import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.transferencia.TransferenciaMesaActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.BaseFragment;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.databinding.FragmentMenuContaAbertaBinding;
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

public class MenuContaAbertaFragment extends BaseFragment {

    public static final String TAG = "MenuContaAbertaFragment";

    /**
     * Obtained with ViewModelProvider(this), so it lives as long as this fragment and is not
     * shared with the dialog version.
     */
    private ContaAbertaViewModel viewModel;

    /**
     * Assigned in onCreateView; onActivityCreated, which runs later, relies on it being set.
     */
    private FragmentMenuContaAbertaBinding binding;

    /**
     * Filled by newInstance through the setters and copied into the ViewModel only in onCreate;
     * the handlers never read these fields directly.
     */
    private long numeroMesaCartao;
    private long numeroPedido;
    private long numeroEntregarMesa;
    private List<ProdutoVO> listProdutos;

    /**
     * setRetainInstance(true) keeps this instance across configuration changes, so the field
     * values outlive them. No style or cancelable flag is set because this fragment is not shown
     * as a dialog.
     */
    public static MenuContaAbertaFragment newInstance(long numeroMesaCartao,
                                                      long numeroPedido,
                                                      long numeroEntregarMesa,
                                                      List<ProdutoVO> listProdutos) {
        MenuContaAbertaFragment fragment = new MenuContaAbertaFragment();
        fragment.setRetainInstance(true);
        fragment.setNumeroMesaCartao(numeroMesaCartao);
        fragment.setNumeroPedido(numeroPedido);
        fragment.setNumeroEntregarMesa(numeroEntregarMesa);
        fragment.setListProdutos(listProdutos);
        return fragment;
    }

    /**
     * Seeds the ViewModel before any view exists, so every handler wired in onActivityCreated
     * finds the numbers and list already in place.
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
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would give the view a parent twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_conta_aberta, container, false);

        // The customer-details button shows only when validarExibicao allows it. Its listener is
        // set regardless, and the host activity must be a BaseActivity for the cast in it.
        if (DetalhesClienteDialogFragment.validarExibicao()) {
            binding.buttonDialogContaConferenciaDetalhesCliente.setVisibility(View.VISIBLE);
        } else {
            binding.buttonDialogContaConferenciaDetalhesCliente.setVisibility(View.GONE);
        }

        binding.buttonDialogContaConferenciaDetalhesCliente.setOnClickListener(l -> DetalhesClienteDialogFragment.show((BaseActivity) getActivity()));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Title joins the configured operation mode and the account number with a space; for
        // account 7 it reads "<mode> 7".
        String titulo = ConfiguracoesService.getInstance().getLancamento().getModoOperacao() + " " + viewModel.getNumeroMesaCartao();
        binding.textViewDialogSelecionarTitulo.setText(titulo);

        // The order check gets the account, order and deliver-to numbers. loading shows the
        // indicator, sucesso opens LancamentoActivity through abrirTela with the host activity,
        // and alerta shows the title, text and type through ComandaMessage.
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

        // The account check needs only the account number; success starts ContaActivity with no
        // extras, and an alert is shown through ComandaMessage.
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

        // The transfer check also takes only the account number; success starts
        // TransferenciaMesaActivity with no extras.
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

        // Starts pending print straight away with the host activity as a BaseActivity, without any
        // ViewModel access check.
        binding.constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer.setOnClickListener(l -> {
            new ImpressaoPendenteHelper().gerarImpressaoPendente((BaseActivity) getActivity());

            voltarTela();
        });

        binding.constraintLayoutItemDialogContaAbertaMensagemContainer.setOnClickListener(l -> {
            // When the ServicoIntegracaoLegado flag is true, MensagemPontoProdutoActivity opens
            // with no extras. Otherwise PontoProducaoSelecaoActivity receives the account and
            // order numbers under its EXTRA_NUMERO_CONTA and EXTRA_NUMERO_PEDIDO keys.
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

        // Uses the shared PedidoHelper list rather than the listProdutos passed in. When it is
        // null or empty, the account, transfer and pending-print items are hidden, and nothing
        // re-shows them later.
        if (PedidoHelper.getInstance().getListProdutosMesa() == null ||
                PedidoHelper.getInstance().getListProdutosMesa().isEmpty()) {
            binding.constraintLayoutItemDialogContaAbertaContaContainer.setVisibility(View.GONE);
            binding.constraintLayoutItemDialogContaAbertaTransferenciaContainer.setVisibility(View.GONE);
            binding.constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer.setVisibility(View.GONE);
        }

        // A null or zero-size pending list hides pending print as well, so that item needs both
        // lists non-empty; order and message stay visible in every case.
        if (MesaServiceImpl.getProdutosImpressaoPendenteVOs() == null ||
                MesaServiceImpl.getProdutosImpressaoPendenteVOs().size() == 0) {
            binding.constraintLayoutItemDialogContaAbertaImpressaoPendenteContainer.setVisibility(View.GONE);
        }
    }

    private void voltarTela() {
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
