/*
 * The presenter creates, concludes or reverts each payment on the server and answers through the
 * PagamentoContract.View methods here. Those methods start the device transaction or hand a
 * concluded payment to the view model. Five view model observers then chain the closing steps:
 * registering the payment on the mobile API, checking what is left, asking for the customer
 * document, updating the closed account and finishing the sale. The paid and remaining amounts are
 * derived from the view model's payment list on each use, so adding a payment to that list is what
 * moves the totals. Back, Voltar and the final OK all leave through sair, which hands the lock
 * release to the legacy service.
 */
package br.com.prinolia.comanda.pagamento.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.ioc.Injector;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.integracoes.pagamento.DadosTransacao;
import br.com.prinolia.comanda.integracoes.pagamento.OnTransacaoServiceListener;
import br.com.prinolia.comanda.integracoes.pagamento.TransacaoService;
import br.com.prinolia.comanda.integracoes.pagamento.TransacaoServiceBase;
import br.com.prinolia.comanda.integracoes.pagamento.qrcode.BasePagamentoViewModel;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.pagamento.qrcode.carteiradigital.CarteiraDigitalDialogFragment;
import br.com.prinolia.comanda.pagamento.terminal.OnTerminalPagamentoListener;
import br.com.prinolia.comanda.pagamento.terminal.TerminalDialogFragment;

import com.welmeren.comanda.domain.configuracoes.core.entity.FiscalConfiguracao;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.PedirStatusConta;
import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.core.base.util.ValidarDocumento;
import com.welmeren.comanda.domain.fiscal.enums.StatusFinalizacaoVenda;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.pagamento.core.entity.Operacoes;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoOperacao;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoPagamento;
import com.welmeren.comanda.domain.pagamento.core.repository.IPagamentoRepository;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;
import com.welmeren.comanda.domain.pagamento.terminal.entity.TerminalPagamento;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Receives the payments of a closed account. Each payment is first created on the PDV server,
 * then run on its device (SiTef card, cash, or digital wallet QR code), concluded on the server
 * and reported to the mobile API. When nothing is left to pay, the sale is finished (fiscal
 * coupon), the account lock is released and the main screen opens.
 */
public class PagamentoActivity extends BaseActivity implements PagamentoContract.View {

    /**
     * Injected in onCreate before the presenter is built, since the presenter receives it.
     */
    @Inject
    IPagamentoRepository service;

    private PagamentoPresenter presenter;
    private PagamentoViewModel viewModel;
    /**
     * Built on first use by getTransacaoService, which carregarDados already needs before the
     * views are looked up.
     */
    private TransacaoService transacaoService;

    private TextView textViewValores;
    private EditText editTextValor;
    private CheckBox checkBoxServico;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagamento);
        Injector.getInstance().getServiceInfraComponent().inject(this);
        presenter = new PagamentoPresenter(this, service);
        viewModel = new ViewModelProvider(this).get(PagamentoViewModel.class);
        // Runs only on first creation. After recreation the view model still holds the data, so
        // the extras are not read again and old device backups are purged only once.
        if (savedInstanceState == null) {
            new BackupPagamentoTef().deletarPagamentosAntigos();
            carregarDados(getIntent().getExtras());
        }

        textViewValores = findViewById(R.id.text_view_activity_pagamento_valores);
        editTextValor = findViewById(R.id.edit_text_activity_pagamento_valor);
        checkBoxServico = findViewById(R.id.check_box_activity_pagamento_servico);
        Button buttonCartao = findViewById(R.id.button_activity_pagamento_cartao);
        Button buttonDinheiro = findViewById(R.id.button_activity_pagamento_dinheiro);
        Button buttonQrCode = findViewById(R.id.button_activity_pagamento_qr_code);

        // Without TEF, the card button and the operation spinner are hidden.
        boolean tef = ConfiguracoesService.getInstance().getPagamento().isPagamentoTef();
        buttonCartao.setVisibility(tef ? View.VISIBLE : View.GONE);
        findViewById(R.id.spinner_activity_pagamento_forma_pagamento).setVisibility(tef ? View.VISIBLE : View.GONE);
        buttonQrCode.setVisibility(ConfiguracoesService.getInstance().getPagamento().isPagamentoDigital() ? View.VISIBLE : View.GONE);
        // Cash is hidden when the legacy service asks for compatibility on cash receipts.
        buttonDinheiro.setVisibility(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22704RecebimentoDinheiro() ? View.GONE : View.VISIBLE);

        // Operations are loaded here so that pagarCartao can read getOperacaoSelecionada.
        getTransacaoService().carregaOperacao();
        buttonCartao.setOnClickListener(v -> pagarCartao());
        buttonDinheiro.setOnClickListener(v -> pagarDinheiro());
        buttonQrCode.setOnClickListener(v -> selecionarTerminal());
        findViewById(R.id.button_activity_pagamento_voltar).setOnClickListener(v -> sair());
        checkBoxServico.setOnClickListener(v -> {
            // The box shows the stored state until the server answers through atualizarValorServico.
            boolean retirarServico = !viewModel.isRetirarServico();
            checkBoxServico.setChecked(!viewModel.isRetirarServico());
            Implemetation.getImprimirService().atualizarValorServico(this, viewModel.getNumeroMesa(), viewModel.getCadeirasSelecionadas(), retirarServico);
        });

        observarViewModel();
        atualizarTela();
    }

    private void carregarDados(Bundle extras) {
        // Without extras, the view model keeps its defaults.
        if (extras == null) return;
        viewModel.setValorTotal(extras.getString("valor"));
        viewModel.setValorSubTotal(extras.getString("subtotal"));
        viewModel.setValorServico(extras.getString("servico"));
        // A zero service on arrival means the service was already removed: signum is 0, so
        // retirarServico is true and the box starts unchecked.
        viewModel.setRetirarServico(CurrencyConverter.toDecimal(viewModel.getValorServico()).signum() == 0);
        viewModel.setDesconto(JsonConverter.getInstance().toObject(extras.getString("desconto"), TipoDesconto.class));
        viewModel.setNumeroMesa(extras.getString("mesa"));
        viewModel.setQtdPessoas(extras.getInt("qtdPessoas"));
        // A missing value becomes a single space, which novoPagamento trims and treats as no
        // chair.
        viewModel.setCadeirasSelecionadas(extras.getString("cadeirasSelecionadas", " "));
        viewModel.setValorAcrescimoTotal(CurrencyConverter.toDecimal(extras.getString("valorAcrescimoTotal")));
        viewModel.setPagamentos(JsonConverterLegado.getInstance().toList(extras.getString("pagamentos"), Pagamento.class));
        // Payments kept on the device but not yet concluded on the server are merged in.
        viewModel.setPagamentos(getTransacaoService().getPagamentosBackup(viewModel.getPagamentos()));
    }

    private void observarViewModel() {
        viewModel.observerCarteiraDigital().observe(this, data -> {
            // Each observer ignores null, shows a loading on LOADING and returns without clearing.
            // data.clear() runs only after SUCCESS or EXCEPTION has been handled, and any other
            // status returns untouched.
            if (data == null) return;
            switch (data.getStatus()) {
                case LOADING:
                    createLoading("Obtendo carteira digital...");
                    return;
                case SUCCESS:
                    // SUCCESS stores the wallets and falls through, so both outcomes close the
                    // loading and open the wallet dialog; on EXCEPTION the dialog also receives
                    // the errors.
                    ConfiguracoesService.getInstance().setCarteiraDigital(data.getData());
                case EXCEPTION:
                    closeLoading();
                    CarteiraDigitalDialogFragment dialog = CarteiraDigitalDialogFragment.newInstance();
                    if (data.isException()) dialog.addErros(data.getErrors());
                    // Choosing a wallet starts pagarCarteiraDigital with that integration.
                    dialog.setOnCarteiraDigitalListener(this::pagarCarteiraDigital);
                    dialog.show(getSupportFragmentManager(), CarteiraDigitalDialogFragment.TAG);
                    break;
                default:
                    return;
            }
            data.clear();
        });
        viewModel.observerTransacaoPos().observe(this, data -> {
            if (data == null) return;
            Pagamento pagamento = viewModel.getPagamentoEmTransacao();
            switch (data.getStatus()) {
                case LOADING:
                    createLoading("Gerando QR Code...");
                    return;
                case SUCCESS:
                    // The integration is looked up by the payment's external wallet id. Results
                    // under PAGAMENTO_QR_CODE_REQUEST are handled in onActivityResult.
                    IntegracaoCarteiraDigital integracao = viewModel.obterIntegracaoCarteiraDigital(pagamento.getIdIntegracaoCarteiraDigitalExterno());
                    viewModel.processarDadosQrCode(data.getData(), integracao);
                    PagamentoHelper.exibirTelaQrCode(this, pagamento, data.getData(), integracao);
                    break;
                case EXCEPTION:
                    // A failure to generate the QR code marks the payment ERRO and reverts it on
                    // the server.
                    pagamento.setStatusPagamentoServidorTef(StatusPagamento.ERRO);
                    pagamento.setMensagem(ComandaMessage.getMessage(data.getErrors()));
                    reverterTransacaoServidor(pagamento);
                    break;
                default:
                    return;
            }
            data.clear();
        });
        viewModel.getObserveTransacaoApiMobile().observe(this, data -> {
            if (data == null) return;
            switch (data.getStatus()) {
                case LOADING:
                    createLoading("Registrando pagamento...");
                    return;
                case SUCCESS:
                    closeLoading();
                    verificarPagamentoConcluido();
                    break;
                case EXCEPTION:
                    // SIM sends the same payment again. NÃO still checks completion, since the
                    // payment was already concluded on the server and added to the list.
                    perguntarNovamente("Falha ao registrar pagamento.", ComandaMessage.getMessage(data.getErrors()),
                            () -> viewModel.enviarTransacaoApi(viewModel.getPagamentoEmTransacao()), this::verificarPagamentoConcluido);
                    break;
                default:
                    return;
            }
            data.clear();
        });
        viewModel.observerContaFechada().observe(this, data -> {
            if (data == null) return;
            switch (data.getStatus()) {
                case LOADING:
                    createLoading("Atualizando conta...");
                    return;
                case SUCCESS:
                    // With the account updated, the view model finishes the sale, which
                    // observerFinalizaVenda follows below.
                    viewModel.finalizarVenda();
                    break;
                case EXCEPTION:
                    // There is no give-up action: NÃO only closes the dialog, and the screen stays
                    // on the payments.
                    perguntarNovamente("Falha ao atualizar conta.", ComandaMessage.getMessage(data.getErrors()), viewModel::atualizarContaFechada, null);
                    break;
                default:
                    return;
            }
            data.clear();
        });
        viewModel.observerFinalizaVenda().observe(this, data -> {
            if (data == null) return;
            switch (data.getStatus()) {
                case LOADING:
                    createLoading("Finalizando venda...");
                    return;
                case SUCCESS:
                    // Only FINALIZADO closes the screen with success; any other status offers to
                    // finish again.
                    if (data.getData().getStatusFinalizacaoVenda() == StatusFinalizacaoVenda.FINALIZADO)
                        sairTelaPagamento("Transação efetuada", "Venda finalizada com sucesso.", TipoMensagem.SUCCESS, false);
                    else
                        perguntarNovamente("Falha ao finalizar venda.", "Não foi possível concluir a venda.", viewModel::finalizarVenda, null);
                    break;
                case EXCEPTION:
                    perguntarNovamente("Falha ao finalizar venda.", ComandaMessage.getMessage(data.getErrors()), viewModel::finalizarVenda, null);
                    break;
                default:
                    return;
            }
            data.clear();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only card authorizations and QR code results are handled; card requests use the
        // AUTORIZAR ordinal as request code. Any other request code goes to super only.
        if (requestCode != TipoOperacao.AUTORIZAR.ordinal() && requestCode != BasePagamentoViewModel.PAGAMENTO_QR_CODE_REQUEST) return;
        closeLoading();
        // Without the pagamento extra, nothing is sent to the server and the user is told to check
        // the report.
        Pagamento pagamento = data != null ? (Pagamento) data.getSerializableExtra("pagamento") : null;
        if (pagamento == null) {
            mensagemErro("Pagamento", "Não foi possível obter o retorno da transação. Verifique no relatório se a transação foi efetuada.");
            return;
        }

        // A card result with RESULT_OK goes to finalizaTransacaoServidorTef, and a QR payment
        // marked PAGO is concluded. Anything else, such as a cancelled card or an unpaid QR code,
        // is reverted.
        if (requestCode == TipoOperacao.AUTORIZAR.ordinal() && resultCode == RESULT_OK) {
            getTransacaoService().finalizaTransacaoServidorTef(pagamento);
        } else if (requestCode == BasePagamentoViewModel.PAGAMENTO_QR_CODE_REQUEST && pagamento.getStatusPagamentoServidorTef() == StatusPagamento.PAGO) {
            concluirTransacaoServidor(pagamento);
        } else {
            reverterTransacaoServidor(pagamento);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through sair, like the Voltar button.
        sair();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public TransacaoService getTransacaoService() {
        // Created once and reused, so the loaded operation is kept between calls.
        if (transacaoService == null) {
            transacaoService = new TransacaoService(this);
        }
        return transacaoService;
    }

    /*****************************************************************************************
     * FORMAS DE PAGAMENTO
     *****************************************************************************************/
    private void pagarCartao() {
        // A null amount means the input was rejected and a message is already shown.
        BigDecimal valor = obterValorInformado();
        if (valor == null) return;

        Operacoes operacao = getTransacaoService().getOperacaoSelecionada();
        // Transaction code 112 counts as credit. Otherwise the description Voucher gives a voucher
        // and anything else gives debit, so an operation with code 112 becomes CREDITO_VISTA.
        boolean credito = operacao.getCodigoTransacao() == 112;
        TipoPagamento.Label tipo = credito ? TipoPagamento.Label.CREDITO_VISTA
                : operacao.getDescricao().equals("Voucher") ? TipoPagamento.Label.VOUCHER : TipoPagamento.Label.DEBITO;
        Pagamento pagamento = novoPagamento(tipo, DadosTransacao.INTEGRACAO, valor);
        pagamento.setPagamentoCredito(credito);
        criarPagamento(pagamento);
    }

    private void pagarDinheiro() {
        BigDecimal valor = obterValorInformado();
        if (valor == null) return;
        criarPagamento(novoPagamento(TipoPagamento.Label.DINHEIRO, CodigoIntegracao.Dinheiro, valor));
    }

    /**
     * The QR code is authorized on the chosen terminal, which becomes the preferred one. The
     * wallet list is loaded next and its dialog picks the wallet.
     */
    private void selecionarTerminal() {
        // The amount is checked before choosing a terminal, and read again in
        // pagarCarteiraDigital.
        if (obterValorInformado() == null) return;
        TerminalDialogFragment.newInstance(new OnTerminalPagamentoListener() {
            @Override
            public void terminalSelecionado(TerminalPagamento terminalPagamento) {
                viewModel.salvarTerminalPreferencial(terminalPagamento);
                // Loading the wallets drives observerCarteiraDigital, whose dialog then calls
                // pagarCarteiraDigital.
                viewModel.carregarCarteiraDigital();
            }

            @Override
            public void cancelarOperacao() {
            }
        }).show(getSupportFragmentManager(), TerminalDialogFragment.TAG);
    }

    private void pagarCarteiraDigital(IntegracaoCarteiraDigital integracao) {
        BigDecimal valor = obterValorInformado();
        if (valor == null) return;
        Pagamento pagamento = novoPagamento(TipoPagamento.Label.QR_CODE, CodigoIntegracao.WelmerenPagamentoQr, valor);
        // This external code later picks the integration in observerTransacaoPos when the QR code
        // arrives.
        pagamento.setIdIntegracaoCarteiraDigitalExterno(integracao.getCodigoExterno());
        pagamento.setNomeIntegracaoCarteiraDigital(integracao.getNome());
        criarPagamento(pagamento);
    }

    private Pagamento novoPagamento(TipoPagamento.Label tipo, CodigoIntegracao integracao, BigDecimal valor) {
        Pagamento pagamento = new Pagamento();
        // An empty sale id leaves the payment without an order id. A non-empty one must be UUID
        // text, since UUID.fromString throws IllegalArgumentException otherwise.
        if (!AppHelper.getInstance().getIdVenda().isEmpty())
            pagamento.setIdPedido(UUID.fromString(AppHelper.getInstance().getIdVenda()));
        pagamento.setNumeroMesa(viewModel.getNumeroMesa());
        // Blank chair text, such as the default single space, leaves the chair unset.
        if (!viewModel.getCadeirasSelecionadas().trim().isEmpty())
            pagamento.setNumeroCadeira(viewModel.getCadeirasSelecionadas().trim());
        pagamento.setValorTransacao(valor);
        pagamento.setValorTotal(CurrencyConverter.toDecimal(viewModel.getValorTotal()));
        pagamento.setValorSubtotal(CurrencyConverter.toDecimal(viewModel.getValorSubTotal()));
        pagamento.setValorServico(CurrencyConverter.toDecimal(viewModel.getValorServico()));
        // The discount and the other amounts come from the view model filled in carregarDados.
        pagamento.setValorDesconto(viewModel.getDesconto().getValorDesconto());
        pagamento.setMotivoDesconto(viewModel.getDesconto().getNomeDesconto());
        pagamento.setValorAcrescimoTotal(viewModel.getValorAcrescimoTotal());
        pagamento.setNumeroCupom(LancamentoService.getInstance().getNumeroCupom());
        pagamento.setCodigoOperador(ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario());
        pagamento.setNomeOperador(ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());
        // The code enum is looked up by the label's name, so each Label used here needs a Codigo
        // constant with the same name, or valueOf throws.
        pagamento.setCodigoTipoPagamento(TipoPagamento.Codigo.valueOf(tipo.name()).get());
        pagamento.setDescricaoTipoPagamento(tipo.get());
        pagamento.setIdTef(integracao.getIdTef());
        pagamento.setCodigoIntegracao(integracao);
        // Every payment built here authorizes. getValorPago counts only AUTORIZAR payments, and
        // onActivityResult uses its ordinal as the card request code.
        pagamento.setTipoOperacao(TipoOperacao.AUTORIZAR);
        return pagamento;
    }

    private void criarPagamento(Pagamento pagamento) {
        createLoading("Registrando pagamento...");
        presenter.criarPagamentoServidor(pagamento);
    }

    /*****************************************************************************************
     * PagamentoContract.View
     *****************************************************************************************/
    @Override
    public void iniciarTransacaoTef(Pagamento pagamento, boolean inicializacao) {
        // QR code payments go to the view model's POS flow, answered in observerTransacaoPos.
        // Others run on TEF, where success concludes and error reverts the payment on the server.
        if (pagamento.getIdTef() == TransacaoServiceBase.ID_TEF_QR_CODE) {
            viewModel.efetuarTransacaoPos(pagamento);
            return;
        }
        getTransacaoService().iniciarPagamentoTef(new OnTransacaoServiceListener() {
            @Override
            public void sucesso(Pagamento pag) {
                concluirTransacaoServidor(pag);
            }

            @Override
            public void erro(Pagamento pag) {
                reverterTransacaoServidor(pag);
            }
        }, pagamento);
    }

    /**
     * What is sent again depends on how far the payment got: a paid one is concluded, a failed one
     * reverted, any other created again.
     */
    @Override
    public void reenviarTransacaoServidor(Pagamento pagamento) {
        perguntarNovamente("Falha na comunicação com o servidor.", pagamento.getMensagem(), () -> {
            StatusPagamento status = pagamento.getStatusPagamentoServidorTef();
            // With NÃO the payment is left as it is; an ERRO payment, for example, is reverted on
            // SIM.
            if (status == StatusPagamento.PAGO)
                concluirTransacaoServidor(pagamento);
            else if (status == StatusPagamento.RASCUNHO || status == StatusPagamento.ABERTO)
                criarPagamento(pagamento);
            else
                reverterTransacaoServidor(pagamento);
        }, null);
    }

    @Override
    public void reverterTransacaoServidor(Pagamento pagamento) {
        createLoading("Cancelando pagamento...");
        presenter.reverterTransacaoServidor(pagamento);
    }

    @Override
    public void cancelarTransacaoComanda(Pagamento pagamento) {
        String mensagem = pagamento.getMensagem();
        // A null or empty message falls back to the default text.
        alerta(mensagem == null || mensagem.isEmpty() ? "Pagamento não efetuado." : mensagem, TipoMensagem.WARNING, false);
    }

    @Override
    public void concluirTransacaoComanda(Pagamento pagamento) {
        // The device backup is dropped once the server has concluded the payment. The payment then
        // joins the list, which moves the paid total, and becomes the one that a failed API
        // registration resends.
        new BackupPagamentoTef().removerPagamento(pagamento);
        viewModel.getPagamentos().add(pagamento);
        viewModel.setPagamentoEmTransacao(pagamento);
        viewModel.enviarTransacaoApi(pagamento);
    }

    @Override
    public void alerta(String mensagem, TipoMensagem tipoMensage, boolean canceled) {
        closeLoading();
        ComandaMessage.displayMessage(this, "Pagamento", mensagem, tipoMensage, canceled);
    }

    /**
     * Called by TransacaoService once the device finished a payment.
     */
    public void concluirTransacaoServidor(Pagamento pagamento) {
        // processarDadosPagamento decides whether the device data allow concluding; if not, the
        // payment is reverted instead.
        if (getTransacaoService().processarDadosPagamento(pagamento)) {
            createLoading("Concluindo pagamento...");
            presenter.concluirTransacaoServidor(pagamento);
        } else {
            reverterTransacaoServidor(pagamento);
        }
    }

    /*****************************************************************************************
     * VALORES
     *****************************************************************************************/
    private BigDecimal getValorPago() {
        BigDecimal pago = BigDecimal.ZERO;
        for (Pagamento pagamento : viewModel.getPagamentos()) {
            // Only authorizations marked PAGO count: 30.00 PAGO plus 20.00 ERRO gives 30.00 paid.
            if (pagamento.getTipoOperacao() == TipoOperacao.AUTORIZAR && pagamento.getStatusPagamentoServidorTef() == StatusPagamento.PAGO)
                pago = pago.add(pagamento.getValorTransacao());
        }
        return pago;
    }

    private BigDecimal getValorRestante() {
        // The result never goes below zero: a total of 100.00 with 30.00 paid leaves 70.00, and
        // 60.00 paid on 50.00 leaves 0.
        return CurrencyConverter.toDecimal(viewModel.getValorTotal()).subtract(getValorPago()).max(BigDecimal.ZERO);
    }

    private BigDecimal obterValorInformado() {
        BigDecimal restante = getValorRestante();
        try {
            // The comma becomes a dot and the value is rounded to cents half up, so 12,345 gives
            // 12.35. It must be above zero and at most the remaining amount, so nothing is
            // accepted once nothing remains.
            BigDecimal valor = new BigDecimal(editTextValor.getText().toString().trim().replace(",", ".")).setScale(2, RoundingMode.HALF_UP);
            if (valor.signum() > 0 && valor.compareTo(restante) <= 0) return valor;
        } catch (NumberFormatException ignored) {
        }
        // Empty or non-numeric text throws NumberFormatException and ends here, the same as an
        // out-of-range value.
        mensagemAlerta("Valor inválido.", "Informe um valor maior que zero e até " + CurrencyConverter.toStringMoney(restante) + ".");
        return null;
    }

    private void atualizarTela() {
        BigDecimal restante = getValorRestante();
        // Subtotal, service and total are shown as the stored strings; discount, paid and
        // remaining are formatted here.
        textViewValores.setText("Conta " + viewModel.getNumeroMesa()
                + "\nSubtotal: " + viewModel.getValorSubTotal()
                + "\nServiço: " + viewModel.getValorServico()
                + "\nDesconto: " + CurrencyConverter.toStringMoney(viewModel.getDesconto().getValorDesconto())
                + "\nTotal: " + viewModel.getValorTotal()
                + "\nPago: " + CurrencyConverter.toStringMoney(getValorPago())
                + "\nRestante: " + CurrencyConverter.toStringMoney(restante));
        // The amount field is prefilled with what remains, for example 70.00.
        editTextValor.setText(restante.setScale(2, RoundingMode.HALF_UP).toPlainString());
        checkBoxServico.setChecked(!viewModel.isRetirarServico());
    }

    /**
     * Server answer to the service charge switch, with the new service value.
     */
    public void atualizarValorServico(BigDecimal valorServico, boolean retirarServico) {
        // The new total drops the old service and adds the new one: a total of 110.00 with 10.00
        // service and a new service of 0 gives 100.00.
        BigDecimal total = CurrencyConverter.toDecimal(viewModel.getValorTotal())
                .subtract(CurrencyConverter.toDecimal(viewModel.getValorServico())).add(valorServico);
        viewModel.setValorServico(CurrencyConverter.toStringMoney(valorServico));
        viewModel.setValorTotal(CurrencyConverter.toStringMoney(total));
        viewModel.setRetirarServico(retirarServico);
        closeLoading();
        atualizarTela();
    }

    /**
     * The account status was read again: the totals follow the server.
     */
    public void fecharContaBalcaoSucesso() {
        // The totals are taken from the status stored in AppHelper; the discount and the payment
        // list stay as they were.
        PedirStatusConta status = AppHelper.getInstance().getPedirStatusConta();
        viewModel.setValorTotal(CurrencyConverter.toStringMoney(status.getValorTotal()));
        viewModel.setValorSubTotal(CurrencyConverter.toStringMoney(status.getValorSubtotal()));
        viewModel.setValorServico(CurrencyConverter.toStringMoney(status.getValorServico()));
        closeLoading();
        atualizarTela();
    }

    private void verificarPagamentoConcluido() {
        atualizarTela();
        // The sale moves on to the document dialog only when nothing remains to pay.
        if (getValorRestante().signum() == 0) showDialogCpfTef();
    }

    /*****************************************************************************************
     * FINALIZACAO DA VENDA
     *****************************************************************************************/
    /**
     * Asks the customer document for the fiscal coupon, then finishes the sale. It is required
     * when the fiscal configuration demands it from the sale value on.
     */
    public void showDialogCpfTef() {
        closeLoading();
        FiscalConfiguracao fiscal = ConfiguracoesService.getInstance().getFiscal();
        // The document is required only when the setting is on and the total reaches the
        // threshold. With a 200.00 threshold, a 250.00 sale requires it and a 150.00 sale does
        // not.
        boolean obrigatorio = fiscal.isExigirCpfCnpjClienteNaVendaAPartirDeValorX()
                && CurrencyConverter.toDecimal(viewModel.getValorTotal()).compareTo(fiscal.getValorVendaQueExigeCpfCnpjCliente()) >= 0;

        EditText editTextCpf = new EditText(this);
        editTextCpf.setInputType(InputType.TYPE_CLASS_NUMBER);
        editTextCpf.setHint(obrigatorio ? "CPF/CNPJ" : "CPF/CNPJ (opcional)");
        new AlertDialog.Builder(this)
                .setTitle("CPF/CNPJ na nota")
                .setView(editTextCpf)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    String cpf = editTextCpf.getText().toString().trim();
                    // Empty text passes only when the document is not required. Any text typed is
                    // validated, and an invalid one reopens the dialog.
                    if ((obrigatorio || !cpf.isEmpty()) && !ValidarDocumento.validarDocumento(cpf)) {
                        ComandaToast.displayToast("CPF/CNPJ inválido.");
                        showDialogCpfTef();
                        return;
                    }
                    // An empty document is stored as a single space.
                    viewModel.setCpf(cpf.isEmpty() ? " " : cpf);
                    finalizarVenda();
                })
                .show();
    }

    private void finalizarVenda() {
        // The legacy path issues the coupon through the legacy service. Otherwise the account
        // update starts the observer chain that ends in observerFinalizaVenda.
        if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701FinalizarVenda()) {
            Implemetation.getFinalizarPedidoService().GerarCupomFiscal(viewModel.getNumeroMesa(), this,
                    viewModel.getCadeirasSelecionadas(), viewModel.getCpf(),
                    CurrencyConverter.toDecimal(viewModel.getValorSubTotal()),
                    CurrencyConverter.toDecimal(viewModel.getValorTotal()),
                    viewModel.getDesconto().getValorDesconto(),
                    CurrencyConverter.toDecimal(viewModel.getValorServico()),
                    viewModel.getDesconto().getNomeDesconto());
        } else {
            viewModel.atualizarContaFechada();
        }
    }

    /**
     * Shows the outcome and, on OK, leaves the screen: the sale's device backups are dropped and
     * the account lock released.
     */
    public void sairTelaPagamento(String titulo, String mensagem, TipoMensagem tipoMensagem, boolean canceled) {
        closeLoading();
        // The sale's device backups are removed before the dialog, when a sale id is known.
        if (!AppHelper.getInstance().getIdVenda().isEmpty())
            new BackupPagamentoTef().removerPagamentosPedido(UUID.fromString(AppHelper.getInstance().getIdVenda()));
        ComandaMessage.getDialog(this, tipoMensagem, canceled)
                .setTitleText(titulo)
                .setMessageText(mensagem)
                .setPositiveListener("OK", dialog -> {
                    dialog.dismiss();
                    sair();
                })
                .show();
    }

    private void sair() {
        // Only this screen is passed; the release itself is left to the legacy service.
        Implemetation.getFinalizarPedidoService().processarLiberarLancamento(null, this, null, null);
    }

    public void voltarMenuPrincipal() {
        // Closes the loading, opens the main screen intent the legacy service provides and
        // finishes this screen.
        closeLoading();
        startActivity(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701MainActivity(this));
        finish();
    }

    /**
     * SIM runs acao again; NÃO runs aoDesistir when given.
     */
    private void perguntarNovamente(String titulo, String mensagem, Runnable acao, Runnable aoDesistir) {
        closeLoading();
        ComandaMessage.getDialog(this, TipoMensagem.ERROR, false)
                .setTitleText(titulo)
                .setMessageText(mensagem + "\n\nDeseja tentar novamente?")
                .setPositiveListener("SIM", dialog -> {
                    dialog.dismiss();
                    acao.run();
                })
                .setNegativeListener("NÃO", dialog -> {
                    dialog.dismiss();
                    // Without aoDesistir, NÃO only closes the dialog.
                    if (aoDesistir != null) aoDesistir.run();
                })
                .show();
    }
}
