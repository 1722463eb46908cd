/*
 * Screen for reviewing and closing the current table, card or service account. onCreate reads the
 * discount and people count, wires the buttons and calls carregarAdapter, which lists the chairs
 * (or one card for the whole table) and then calls atualizarValores. Selection, service removal,
 * people count and discount results all end in atualizarValores, which recomputes the totals from
 * the shared fields tipoDesconto, numeroPessoas, retirarServico and cadeirasSelecionadas. Closing
 * runs in order: fecharContaServidor, an optional printer connection, enviarContaServidorServidor,
 * pedirStatusConta, imprimirContaBluetooth, then receber, which either validates payment on the
 * server or exits through sair.
 */
package br.com.prinolia.comanda.conta.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.conta.core.transferencia.ContaTransferenciaActivity;
import br.com.prinolia.comanda.conta.core.transferencia.TransferenciaHelper;
import br.com.prinolia.comanda.conta.desconto.DescontoActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.KeyboardUtil;
import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapter;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.databinding.ActivityContaBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityContaCadeiraBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityContaProdutoCadeiraBinding;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.impl.PedirStatusContaServiceImpl;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.ITerminal;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.Movimentacao;
import com.welmeren.comanda.domain.conta.core.entity.PedirStatusConta;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Account of the selected table or card, opened after its lock: chairs and products from
 * AppHelper.getMovimentacao(), totals from the last account status, people, service and discount.
 * Closing sends FecharConta, asks the status again for the pre-bill text, prints or shows it and goes on to
 * payment. The legacy services call back into the public methods here.
 */
public class ContaActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult for the discount screen's result.
     */
    private static final int DESCONTO_REQUEST = 543;

    private ActivityContaBinding binding;
    private ContaViewModel viewModel;
    private ITerminal terminal;
    private ImpressoraDevice impressoraDevice;

    /**
     * Discount in force: taken from the Movimentacao at start, replaced by a discount-screen
     * result, and overwritten by setValorDesconto once the server closes the account.
     */
    private TipoDesconto tipoDesconto;
    /**
     * Number of people the total is split among. It is never below 1, because onCreate clamps it
     * and the dialog rejects zero or less, so the per-person division never gets a zero divisor.
     */
    private int numeroPessoas;
    /**
     * True only when the operator holds the close-without-service permission, since alterarServico
     * is its only setter. While true, getServico returns zero and the close request sends "0" as
     * the service flag.
     */
    private boolean retirarServico;
    /**
     * Open chairs the operator tapped, in chair mode only. The totals, the discount screen's chair
     * text and the close request all use them, and carregarAdapter empties the list on every
     * rebuild.
     */
    private final List<CadeiraVO> cadeirasSelecionadas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conta);
        viewModel = new ViewModelProvider(this).get(ContaViewModel.class);
        terminal = new Terminal(this);

        // Stops any loading indicator still showing when this screen opens.
        ComandaLoading.stopLoading(this);

        // The title is "Atendimento" for service launches; otherwise it is "Cartão " or "Mesa "
        // plus the launch code, e.g. "Mesa 12".
        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
            binding.toolbar.setTitle("Atendimento");
        } else {
            binding.toolbar.setTitle((ConfiguracoesService.getInstance().getLancamento().isLancamentoCartao() ? "Cartão " : "Mesa ")
                    + LancamentoService.getInstance().getCodigoLancamentoAtual());
        }
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.bottomNavigationViewActivityConta.setVisibility(View.GONE);

        tipoDesconto = AppHelper.getInstance().getMovimentacao().obterDescontoPedido();
        numeroPessoas = 1;
        try {
            // The status's people count is trimmed and parsed: " 3 " gives 3, and "0" is raised to
            // 1. A null or non-numeric value throws into the empty catch, which leaves the 1 set
            // above.
            numeroPessoas = Math.max(1, Integer.parseInt(getStatusConta().getNumeroPessoas().trim()));
        } catch (Exception ignored) {
        }

        binding.recyclerViewActivityContaItems.setLayoutManager(new LinearLayoutManager(this));

        binding.textViewActivityContaNumeroPessoasButton.setOnClickListener(v -> selecionarNumeroPessoas());
        // The switch has already toggled when the click arrives, so its checked state is the
        // requested value; the text button flips the current flag instead.
        binding.switchCompatActivityContaRemoverServico.setOnClickListener(v -> alterarServico(binding.switchCompatActivityContaRemoverServico.isChecked()));
        binding.textViewActivityContaRemoverServicoButton.setOnClickListener(v -> alterarServico(!retirarServico));
        // The discount screen gets a base amount. It is the subtotal alone when AppHelper's
        // isAplicarDescontoPadraoSubTotal is on; otherwise it is subtotal plus service, and
        // service is zero while removed. For example, subtotal 100.00 and service 10.00 give
        // 110.00.
        binding.textViewActivityContaAplicarDescontoButton.setOnClickListener(v -> viewModel.startTelaDesconto(this, tipoDesconto,
                CurrencyConverter.toStringMoney(AppHelper.getInstance().isAplicarDescontoPadraoSubTotal() ? getSubtotal() : getSubtotal().add(getServico())),
                getTextoCadeirasSelecionadas()));
        binding.buttonActivityContaFecharConta.setOnClickListener(v -> fecharContaServidor());

        carregarAdapter();
    }

    /**
     * Rebuilds the list and the totals from the data last stored by the account status.
     */
    public void carregarAdapter() {
        ComandaLoading.stopLoading(this);

        // Returns once the screen is destroyed, because onDestroy clears binding and a late
        // callback can still reach this method.
        if (binding == null) {
            return;
        }

        List<CadeiraVO> cadeiras = new ArrayList<>();
        Movimentacao movimentacao = AppHelper.getInstance().getMovimentacao();

        // Chair mode lists the open chairs before the closed ones, each with its own values from
        // the Movimentacao.
        if (isModoCadeira()) {
            cadeiras.addAll(movimentacao.getCadeirasAbertas());
            cadeiras.addAll(movimentacao.getCadeirasFechadas());
        } else {
            // The whole table is shown as a single card.
            PedirStatusConta status = getStatusConta();
            // The card's number is the launch code, its items are the Movimentacao products, and
            // its totals are the status values, with any null value read as 0.
            CadeiraVO mesa = new CadeiraVO();
            mesa.setNumeroCadeira(LancamentoService.getInstance().getCodigoLancamentoAtual());
            mesa.setItens(movimentacao.getProdutos());
            mesa.setValorSubTotal(valor(status.getValorSubtotal()));
            mesa.setValorServico(valor(status.getValorServico()));
            mesa.setValorDesconto(valor(status.getValorDesconto()));
            mesa.setValorTotal(valor(status.getValorTotal()));
            cadeiras.add(mesa);
        }

        // Selections refer to the chairs of the previous list.
        cadeirasSelecionadas.clear();
        // The chair objects come from the Movimentacao and may still carry a flag from an earlier
        // list, so each one is unselected to match the cleared selection.
        for (CadeiraVO cadeira : cadeiras) {
            cadeira.setSelecionado(false);
        }

        binding.recyclerViewActivityContaItems.setAdapter(new GenericAdapter<CadeiraVO, LayoutItemActivityContaCadeiraBinding>(this, cadeiras) {
            @Override
            public int getLayoutResId() {
                return R.layout.layout_item_activity_conta_cadeira;
            }

            @Override
            public void onBindData(CadeiraVO cadeira, int position, LayoutItemActivityContaCadeiraBinding item) {
                // "aberta" is true only for chairs in the open list. The synthetic table card is
                // never in that list, but outside chair mode its status text is empty anyway.
                bindCadeira(cadeira, item, movimentacao.getCadeirasAbertas().contains(cadeira));
                // The plus button toggles this chair's product lines and rebinds only this row.
                item.imageButtonLayoutItemContaCadeiraMais.setOnClickListener(v -> {
                    cadeira.setExpandido(!cadeira.isExpandido());
                    notifyItemChanged(position);
                });
            }

            @Override
            public void onItemClick(CadeiraVO cadeira, int position) {
                // Only open chairs in chair mode can be selected. Each tap toggles the chair's
                // membership in cadeirasSelecionadas and recomputes the totals.
                if (isModoCadeira() && movimentacao.getCadeirasAbertas().contains(cadeira)) {
                    cadeira.setSelecionado(!cadeira.isSelecionado());
                    if (cadeira.isSelecionado()) {
                        cadeirasSelecionadas.add(cadeira);
                    } else {
                        cadeirasSelecionadas.remove(cadeira);
                    }
                    notifyItemChanged(position);
                    atualizarValores();
                }
            }

            @Override
            public boolean onItemLongClick(CadeiraVO cadeira, int position) {
                // A long press on an open chair starts its transfer and consumes the event; any
                // other row returns false, leaving the press unhandled.
                if (isModoCadeira() && movimentacao.getCadeirasAbertas().contains(cadeira)) {
                    transferirCadeira(cadeira);
                    return true;
                }
                return false;
            }
        });

        // Totals are refreshed after every rebuild because the selection has just been cleared.
        atualizarValores();
    }

    /**
     * Fills one chair row: the description, the optional client, status and payment labels, the
     * item count, the four values and the selection color. When the chair is expanded, it also
     * inflates one line per product.
     */
    private void bindCadeira(CadeiraVO cadeira, LayoutItemActivityContaCadeiraBinding item, boolean aberta) {
        boolean lancamentoCartao = ConfiguracoesService.getInstance().getLancamento().isLancamentoCartao();

        item.textViewLayoutItemActivityContaCadeiraNome.setText(
                LancamentoHelper.obterDescricaoPedido(cadeira.getNumeroCadeira(), isModoCadeira(), lancamentoCartao));
        setTexto(item.textViewLayoutItemActivityContaCadeiraCliente, cadeira.getNomeCliente());
        setTexto(item.textViewLayoutItemActivityContaCadeiraStatus, isModoCadeira() ? (aberta ? "Aberta" : "Fechada") : "");
        setTexto(item.textViewLayoutItemActivityContaCadeiraPagamentoStatus, cadeira.isCadeiraPaga() ? "Paga" : "");
        setTexto(item.textViewLayoutItemActivityContaCadeiraPagamentoAgrupado, cadeira.getPagamentoAgrupado());
        // The item count uses the singular for one, e.g. "1 item" but "3 itens".
        item.textViewLayoutItemActivityContaCadeiraTotalItens.setText(cadeira.getItens().size() + (cadeira.getItens().size() == 1 ? " item" : " itens"));

        item.textViewLayoutItemActivityContaCadeiraSubtotalValor.setText(CurrencyConverter.toStringMoney(cadeira.getValorSubTotal()));
        item.textViewLayoutItemActivityContaCadeiraServicoValor.setText(CurrencyConverter.toStringMoney(cadeira.getValorServico()));
        item.textViewLayoutItemActivityContaCadeiraDescontoValor.setText(CurrencyConverter.toStringMoney(cadeira.getValorDesconto()));
        item.textViewLayoutItemActivityContaCadeiraTotalValor.setText(CurrencyConverter.toStringMoney(cadeira.getValorTotal()));

        item.cardViewLayoutItemActivityContaCadeira.setCardBackgroundColor(getResources().getColor(
                cadeira.isSelecionado() ? R.color.colorItemSelected : R.color.colorBottomNavigation));

        // A chair with no products hides its expand button.
        item.imageButtonLayoutItemContaCadeiraMais.setVisibility(cadeira.getItens().isEmpty() ? View.GONE : View.VISIBLE);
        // Old product lines are removed first; otherwise a recycled row would keep lines from its
        // earlier binding and gain duplicates on each rebind.
        item.linearLayoutActivityContaCadeiraItems.removeAllViews();

        if (cadeira.isExpandido()) {
            for (ProdutoCadeiraVO produto : cadeira.getItens()) {
                LayoutItemActivityContaProdutoCadeiraBinding linha = LayoutItemActivityContaProdutoCadeiraBinding
                        .inflate(getLayoutInflater(), item.linearLayoutActivityContaCadeiraItems, true);
                linha.textViewLayoutItemActivityContaProdutoNome.setText(produto.getNomeProduto());
                linha.textViewLayoutItemActivityContaProdutoDescricao.setText(CurrencyConverter.toStringFormatQuantidade(produto.getQuantidade(), ""));
                linha.textViewLayoutItemActivityContaProdutoValorUnitario.setText(CurrencyConverter.toStringMoney(produto.getPreco()));
                // The line total is price times quantity, e.g. 12.50 × 2 gives 25.00.
                linha.textViewLayoutItemActivityContaProdutoValorTotal.setText(CurrencyConverter.toStringMoney(produto.getPreco() * produto.getQuantidade()));
            }
        }
    }

    /**
     * Sets the text and hides the view when the text is null or empty, so absent labels take no
     * space.
     */
    private static void setTexto(TextView textView, String texto) {
        textView.setText(texto);
        textView.setVisibility(texto == null || texto.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Falls back to a new PedirStatusConta when none is stored, so callers never receive null; its
     * amounts still pass through valor.
     */
    private static PedirStatusConta getStatusConta() {
        PedirStatusConta status = AppHelper.getInstance().getPedirStatusConta();
        return status != null ? status : new PedirStatusConta();
    }

    /**
     * Unboxes a nullable amount, reading null as 0.
     */
    private static double valor(Double valor) {
        return valor == null ? 0d : valor;
    }

    private boolean isModoCadeira() {
        return ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira();
    }

    private String getTextoCadeirasSelecionadas() {
        return viewModel.obterTextoNumeroCadeirasSelecionadas(cadeirasSelecionadas);
    }

    /**
     * Selected chairs count alone; with none selected the whole account counts.
     */
    private BigDecimal getSubtotal() {
        // With chairs selected, their subtotals are summed: chairs of 30.00 and 20.00 give 50.00.
        if (cadeirasSelecionadas.isEmpty()) {
            return CurrencyConverter.toDecimal(valor(getStatusConta().getValorSubtotal()));
        }
        BigDecimal subtotal = BigDecimal.ZERO;
        for (CadeiraVO cadeira : cadeirasSelecionadas) {
            subtotal = subtotal.add(CurrencyConverter.toDecimal(cadeira.getValorSubTotal()));
        }
        return subtotal;
    }

    /**
     * Service is zero while retirarServico is set, whatever is selected. Otherwise it follows the
     * rule of getSubtotal: the whole account's service with no selection, or the sum of the
     * selected chairs' service.
     */
    private BigDecimal getServico() {
        if (retirarServico) {
            return BigDecimal.ZERO;
        }
        if (cadeirasSelecionadas.isEmpty()) {
            return CurrencyConverter.toDecimal(valor(getStatusConta().getValorServico()));
        }
        BigDecimal servico = BigDecimal.ZERO;
        for (CadeiraVO cadeira : cadeirasSelecionadas) {
            servico = servico.add(CurrencyConverter.toDecimal(cadeira.getValorServico()));
        }
        return servico;
    }

    /**
     * Recomputes every total field. Total = subtotal + service + minimum-consumption difference −
     * discount, e.g. 100.00 + 10.00 + 0 − 5.00 = 105.00. The per-person field shows that total
     * divided by numeroPessoas, as formatted by CurrencyCalculator.
     */
    private void atualizarValores() {
        BigDecimal subtotal = getSubtotal();
        BigDecimal servico = getServico();
        BigDecimal desconto = tipoDesconto.getValorDescontoTotal();
        BigDecimal consumacao = CurrencyConverter.toDecimal(valor(getStatusConta().getValorDiferencaConsumacao()));
        BigDecimal total = CurrencyCalculator.subtractReturnDecimal(subtotal.add(servico).add(consumacao), desconto);

        binding.textViewActivityContaSubtotalContaValor.setText(CurrencyConverter.toStringMoney(subtotal));
        binding.textViewActivityContaServicoValor.setText(CurrencyConverter.toStringMoney(servico));
        binding.textViewActivityContaDescontoValor.setText(CurrencyConverter.toStringMoney(desconto));
        binding.textViewActivityContaTotalContaValor.setText(CurrencyConverter.toStringMoney(total));
        binding.textViewActivityContaTotalPessoaValor.setText(CurrencyCalculator.divideReturnString(total, numeroPessoas));
        binding.textViewActivityContaNumeroPessoasValor.setText(numeroPessoas + (numeroPessoas == 1 ? " pessoa" : " pessoas"));
        // Setting the switch from the flag undoes the switch's own visual toggle when
        // alterarServico refused the removal.
        binding.switchCompatActivityContaRemoverServico.setChecked(retirarServico);

        // The minimum-consumption row appears only for a positive difference; zero or a negative
        // value hides it.
        int visibilidadeConsumacao = consumacao.signum() > 0 ? View.VISIBLE : View.GONE;
        binding.textViewActivityContaCampoCustomizavelTitulo.setText("Consumação mínima");
        binding.textViewActivityContaCampoCustomizavelValor.setText(CurrencyConverter.toStringMoney(consumacao));
        binding.textViewActivityContaCampoCustomizavelTitulo.setVisibility(visibilidadeConsumacao);
        binding.textViewActivityContaCampoCustomizavelValor.setVisibility(visibilidadeConsumacao);
        binding.imageViewActivityContaCampoCustomizavelIcon.setVisibility(visibilidadeConsumacao);
    }

    private void alterarServico(boolean retirar) {
        // Without the permission, the request becomes "keep service" after a toast, so the flag
        // stays false.
        if (retirar && !ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFecharContaSemServico()) {
            ComandaToast.displayToast("Este operador não tem permissão para fechar conta sem serviço.");
            retirar = false;
        }
        retirarServico = retirar;
        atualizarValores();
    }

    private void selecionarNumeroPessoas() {
        View view = getLayoutInflater().inflate(R.layout.dialog_selecionar_numero, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();

        ((TextView) view.findViewById(R.id.text_view_dialog_selecionar_titulo)).setText("Informe o número de pessoas");
        EditText editText = view.findViewById(R.id.edit_view_dialog_selecionar_numero);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The dialog opens with the current count selected, so typing replaces it.
        editText.setText(String.valueOf(numeroPessoas));
        editText.selectAll();

        view.findViewById(R.id.button_dialog_selecionar_pessoas_cancelar).setOnClickListener(v -> {
            KeyboardUtil.getInstance().ocultarTeclado(this, editText);
            dialog.dismiss();
        });
        view.findViewById(R.id.button_dialog_selecionar_pessoas_selecionar).setOnClickListener(v -> {
            // Empty or non-numeric text leaves 0, which the check below rejects with a toast while
            // the dialog stays open.
            int pessoas = 0;
            try {
                pessoas = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException ignored) {
            }

            if (pessoas <= 0) {
                ComandaToast.displayToast(getString(R.string.msgInformeNumeroPessoas));
                return;
            }

            numeroPessoas = pessoas;
            KeyboardUtil.getInstance().ocultarTeclado(this, editText);
            dialog.dismiss();
            atualizarValores();
        });

        dialog.show();
        KeyboardUtil.getInstance().exibirTeclado(this, editText);
    }

    private void transferirCadeira(CadeiraVO cadeira) {
        // Transfer needs the chair-transfer permission; without it an alert explains, and nothing
        // starts.
        if (!ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isTransferenciaDeCadeira()) {
            mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para transferir cadeiras. Delegue permissão ao operador atual para efetuar esta operação.");
            return;
        }

        Intent intent = new Intent(this, ContaTransferenciaActivity.class);
        // The chair's products go as JSON in the "transferencia" extra. A RESULT_OK answer makes
        // onActivityResult request an updated account status.
        intent.putExtra("transferencia", JsonConverterLegado.getInstance().toJson(TransferenciaHelper.converterProdutosCadeira(cadeira)));
        startActivityForResult(intent, ContaTransferenciaActivity.TRANSFERIR_PRODUTOS_REQUEST);
    }

    /**
     * With pre-bill printing on the device, the printer is connected first; it calls
     * enviarContaServidorServidor once ready.
     */
    public void fecharContaServidor() {
        // Permission is checked before any printer or server work.
        if (!ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFecharConta()) {
            mensagemAlerta("Operador sem permissão.", "Este operador não tem permissão para fechar conta. Delegue permissão ao operador atual para efetuar esta operação.");
            return;
        }

        if (terminal.isImpressaoHabilitada() && AppHelper.getInstance().isImprimirPreConta()) {
            ComandaLoading.displayLoading(this, "Verificando impressora...");
            if (impressoraDevice == null) {
                // Created once and kept for later close attempts and for imprimirContaBluetooth,
                // which reports an error while it is still null.
                impressoraDevice = new ImpressoraDevice(this);
            }
            impressoraDevice.finalizarPedido(terminal);
        } else {
            // Without device printing, the close request goes out at once.
            enviarContaServidorServidor();
        }
    }

    /**
     * Sends FecharConta through the view model. The service flag is "0" when service was removed
     * and "1" otherwise, and the people count goes as text. Success requests the status with the
     * print menu type and the selected chairs' text; failure shows the HTTP error.
     */
    public void enviarContaServidorServidor() {
        viewModel.enviarFecharContaServidor(new OnFecharContaListener() {
                    @Override
                    public void sucesso() {
                        pedirStatusConta(getTextoCadeirasSelecionadas(), PedirStatusContaServiceImpl.TIPO_MENU_CONTA_IMPRIMIR);
                    }

                    @Override
                    public void erro(String mensagem) {
                        exibirErroHttp("Fechar conta", mensagem);
                    }
                }, this, retirarServico ? "0" : "1", LancamentoService.getInstance().getCodigoLancamentoAtual(), tipoDesconto,
                String.valueOf(numeroPessoas), LancamentoService.getInstance().getDescricaoAtendimento(), false, false);
    }

    /**
     * Asks the legacy status service about the current launch code. tipoMenu chooses between the
     * print and refresh menu types, and cadeiras carries the chair text, which is empty after a
     * transfer.
     */
    public void pedirStatusConta(String cadeiras, String tipoMenu) {
        Implemetation.getPedirStatusContaService().consultarStatusConta(
                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()), this, tipoMenu, cadeiras);
    }

    /**
     * The server's discount replaces the local one once the account is closed.
     */
    public void setValorDesconto(BigDecimal valorDesconto) {
        tipoDesconto.setValorDesconto(valorDesconto);
        tipoDesconto.setValorCombo(BigDecimal.ZERO);
    }

    /**
     * Takes the pre-bill text. With device printing, it prints and calls receber("") when printing
     * completes, or calls receber with an error when the printer was never created. Otherwise it
     * shows the text in a "Conferência" dialog whose OK button calls receber(""). Dialog work goes
     * through runOnUiThread, so a caller on any thread may use it.
     */
    public void imprimirContaBluetooth(String texto) {
        if (terminal.isImpressaoHabilitada() && AppHelper.getInstance().isImprimirPreConta()) {
            if (impressoraDevice != null) {
                impressoraDevice.imprimirTexto(() -> receber(""), terminal, texto);
            } else {
                receber("Impressora não foi iniciada!");
            }
        } else {
            runOnUiThread(() -> {
                ComandaLoading.stopLoading(this);
                ComandaMessage.getDialog(this, TipoMensagem.INFO, false).setTitleText("Conferência").setMessageText(texto)
                        .setPositiveListener(dialog -> {
                            dialog.dismiss();
                            receber("");
                        }).show();
            });
        }
    }

    /**
     * An empty message means the account was closed; any other text is shown as the error.
     */
    public void receber(String mensagemErro) {
        // mensagemErro must not be null, since isEmpty is called on it; the body runs on the UI
        // thread.
        runOnUiThread(() -> {
            ComandaLoading.stopLoading(this);

            if (!mensagemErro.isEmpty()) {
                voltarMenuPrincipal("Fechar conta", mensagemErro);
            } else if (ConfiguracoesService.getInstance().getPagamento().isPagamentoDigital()
                    || ConfiguracoesService.getInstance().getPagamento().isPagamentoTef()) {
                // With digital or TEF payment, the server validates payment for the launch code;
                // other setups end here with a toast and sair.
                mesaService.validarPagamentoServidor(this, String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()));
            } else {
                ComandaToast.displayToast("Conta fechada com sucesso");
                sair();
            }
        });
    }

    /**
     * Opens payment with the closed account's totals; PagamentoHelper closes this screen (998) or,
     * in chair mode, keeps it for the result (999).
     */
    public void pagamentoTEF() {
        // Subtotal, service and total are PedidoHelper's values, not this screen's fields. The
        // consumption difference comes from the Movimentacao, and the launch code fills two
        // arguments.
        iniciaPagamentoTEF(CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorTotal()),
                CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorSubTotal()),
                CurrencyConverter.toStringMoney(PedidoHelper.getInstance().getValorServico()),
                tipoDesconto, numeroPessoas,
                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),
                String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()),
                ServicoIntegracaoLegado.getInstance().manterCompatibilidade22500ListaPagamentos(this),
                getTextoCadeirasSelecionadas(),
                CurrencyConverter.toStringMoney(AppHelper.getInstance().getMovimentacao().getValorDiferencaConsumacao()),
                this);
    }

    /**
     * Shows an info dialog whose OK button exits through sair; the loading indicator is stopped
     * after the dialog is shown.
     */
    public void voltarMenuPrincipal(String titulo, String mensagem) {
        ComandaMessage.getDialog(this, TipoMensagem.INFO, false)
                .setTitleText(titulo)
                .setMessageText(mensagem)
                .setPositiveListener(dialog -> {
                    dialog.dismiss();
                    sair();
                })
                .show();
        ComandaLoading.stopLoading(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DESCONTO_REQUEST) {
            // Constants of DescontoActivity, not the platform's: -1 cancels, 0 removes, 1 adds.
            if (resultCode != DescontoActivity.RESULT_CANCEL && data != null && data.getExtras() != null) {
                TipoDesconto desconto = JsonConverterLegado.getInstance().toObject(data.getExtras().getString("desconto", ""), TipoDesconto.class);
                if (desconto != null) {
                    tipoDesconto = desconto;
                }
            }
            atualizarValores();
        } else if (requestCode == ContaTransferenciaActivity.TRANSFERIR_PRODUTOS_REQUEST) {
            // RESULT_OK from the transfer requests a refreshed status with an empty chair text and
            // the refresh menu type.
            if (resultCode == RESULT_OK) {
                pedirStatusConta("", PedirStatusContaServiceImpl.TIPO_MENU_CONTA_ATUALIZAR);
            }
        } else if (requestCode == 998 || requestCode == 999) {
            // Payment results leave this screen through sair.
            sair();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does not just pop the screen; it goes through sair, so the launch release runs.
        sair();
    }

    @Override
    protected void onDestroy() {
        // Cleared so that a status callback arriving after destruction finds binding null and
        // carregarAdapter returns early.
        binding = null;
        super.onDestroy();
    }

    /**
     * Used by Back, the up arrow, the payment results, the info dialog and a close without digital
     * payment. It calls processarLiberarLancamento with all-null arguments, then finishes.
     */
    private void sair() {
        Implemetation.getFinalizarPedidoService().processarLiberarLancamento(null, null, null, null);
        finish();
    }
}
