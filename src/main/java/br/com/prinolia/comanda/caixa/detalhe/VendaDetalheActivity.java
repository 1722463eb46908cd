/*
 * Shows the detail of one sale and lets the operator cancel single payments or the whole fiscal
 * coupon. onCreate reads a VendaResumo passed as JSON in the intent, registers observers on the
 * view model, and then asks it to load the sale's items and payments. Those are rendered as totals
 * plus a collapsible, grouped list. Cancelling a payment runs through several steps: a
 * confirmation dialog, viewModel.efetuarTransacaoPos, a branch on the payment's TEF id,
 * processarDadosPagamento, then enviarCancelamentoApi, with automatic resends on failure. Across
 * these asynchronous steps, viewModel.getPagamentoEmTransacao() carries the payment being
 * cancelled and viewModel.getTentativas() counts API resends.
 */
package br.com.prinolia.comanda.caixa.detalhe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.caixa.comprovante.CupomFiscalDialogFragment;
import br.com.prinolia.comanda.caixa.comprovante.OnCupomFiscalListener;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapterSection;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.databinding.ActivityVendaDetalheBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityVendaDetalheGrupoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityVendaDetalhePagamentoBinding;
import br.com.prinolia.comanda.databinding.LayoutItemActivityVendaDetalheProdutoBinding;
import br.com.prinolia.comanda.integracoes.pagamento.DadosTransacao;
import br.com.prinolia.comanda.integracoes.pagamento.OnTransacaoServiceListener;
import br.com.prinolia.comanda.integracoes.pagamento.TransacaoService;
import br.com.prinolia.comanda.integracoes.pagamento.TransacaoServiceBase;
import br.com.prinolia.comanda.lancamento.cancelamento.OnUIMotivoCancelamentoListener;
import br.com.prinolia.comanda.lancamento.cancelamento.UIMotivoCancelamento;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;
import br.com.prinolia.comanda.telemetria.Analytics;

import com.bumptech.glide.Glide;
import com.welmeren.comanda.domain.caixa.entity.ItemProduto;
import com.welmeren.comanda.domain.caixa.entity.PagamentoEfetuado;
import com.welmeren.comanda.domain.caixa.entity.VendaResumo;
import com.welmeren.comanda.domain.caixa.enums.StatusVenda;
import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.core.base.util.DateUtil;
import com.welmeren.comanda.domain.core.base.util.ItemSection;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoOperacao;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoPagamento;
import com.welmeren.comanda.domain.pagamento.qrcode.entity.carteira.IntegracaoCarteiraDigital;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.Evento;
import com.welmeren.comanda.infra.core.base.converter.JsonConverter;

import java.util.ArrayList;

public class VendaDetalheActivity extends BaseActivity {

    /**
     * Intent extra holding the sale summary serialized as JSON; obterVendaResumo parses it into a
     * VendaResumo.
     */
    public static final String KEY_VENDA_RESUMO = "vendaResumo";
    private ActivityVendaDetalheBinding binding;
    private VendaDetalheViewModel viewModel;
    /**
     * Created in onCreate; every internal use goes through getTransacaoService, which recreates it
     * if it is null.
     */
    private TransacaoService transacaoService;
    /**
     * Wallet integration used to show and process QR-code authorizations. It is set after the
     * wallet list loads; otherwise the getter supplies an empty instance.
     */
    private IntegracaoCarteiraDigital integracaoCarteiraDigital;

    /**
     * Lazy accessor, so callers never receive null even if the field was not set yet.
     */
    public TransacaoService getTransacaoService() {
        if (transacaoService == null) {
            carregarTransacaoService();
        }
        return transacaoService;
    }

    /**
     * Replaces any existing instance with a new service bound to this activity.
     */
    public void carregarTransacaoService() {
        this.transacaoService = new TransacaoService(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_venda_detalhe);
        // The view model must exist before obterVendaResumo stores the summary in it, and the
        // summary must be stored before the subtitle below reads its coupon number.
        viewModel = new ViewModelProvider(this).get(VendaDetalheViewModel.class);
        obterVendaResumo();
        carregarTransacaoService();

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The first subtitle is only the coupon number; carregarDadosTitulo appends the client
            // name once the detail has loaded.
            getSupportActionBar().setSubtitle(String.valueOf(viewModel.getVendaResumo().getNumeroCupom()));
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The retry button reruns the same fetch that onCreate starts at its end.
        binding.dataSync.buttonSyncTentarNovamente.setOnClickListener(view -> viewModel.obterVendaDetalheCaixaAberto());
        viewModel.getObserveVendaDetalheCaixaAberto().observe(this, data -> {
            if (data != null) {
                // The progress, error and content panels follow the wrapper's flags, so exactly
                // the panel for the current state is shown before the status switch runs.
                binding.dataSync.linearLayoutSyncProgress.setVisibility(data.isLoading() ? View.VISIBLE : View.GONE);
                binding.dataSync.linearLayoutSyncError.setVisibility(data.isException() ? View.VISIBLE : View.GONE);
                binding.content.linearLayoutActivityVendaDetalheBotoes.setVisibility(data.isSuccess() ? View.VISIBLE : View.GONE);
                binding.content.linearLayoutActivityVendaDetalheDados.setVisibility(data.isSuccess() ? View.VISIBLE : View.GONE);
                // SUCCESS and LOADING both break to the shared block below, so the list is rebuilt
                // whenever a payload is present. EXCEPTION and unknown statuses return before it.
                switch (data.getStatus()) {
                    case SUCCESS:
                        break;
                    case LOADING:
                        Glide.with(this).load(R.mipmap.loading_background).into(binding.dataSync.imageViewSyncLoading);
                        break;
                    case EXCEPTION:
                        binding.dataSync.textViewSyncError.setText(ComandaMessage.getMessage(data.getErrors()));
                        // Every branch that finishes handling a result calls clear before
                        // returning, in this and the other observers. LOADING branches in the
                        // later observers return without it.
                        data.clear();
                        return;
                    default:
                        return;
                }
                // Items are stored in the view model first because the title, totals and adapter
                // loaders all read their data back from it.
                if (data.getData() != null) {
                    viewModel.setItensVenda(data.getData());
                    carregarDadosTitulo();
                    carregarDadosView();
                    carregarDadosAdapterItens();
                }
                data.clear();
            }
        });
        // Drives the payment-cancellation flow started by cancelarPagamento, branching on the TEF
        // id of viewModel.getPagamentoEmTransacao().
        viewModel.observerTransacaoPos().observe(this, data -> {
            if (data != null) {
                switch (data.getStatus()) {
                    case LOADING:
                        ComandaLoading.displayLoading(this, "Efetuando cancelamento...");
                        return;
                    case SUCCESS:
                        // For QR code, an AUTORIZAR operation means an authorization is pending.
                        // The QR screen is opened and the flow stops there. Any other operation is
                        // treated as a completed reversal and marked CANCELADO locally.
                        if (viewModel.getPagamentoEmTransacao().getIdTef() == TransacaoServiceBase.ID_TEF_QR_CODE) {
                            if (viewModel.getPagamentoEmTransacao().getTipoOperacao() == TipoOperacao.AUTORIZAR) {
                                viewModel.processarDadosQrCode(data.getData(), getIntegracaoCarteiraDigital());
                                PagamentoHelper.exibirTelaQrCode(this, viewModel.getPagamentoEmTransacao(), data.getData(), getIntegracaoCarteiraDigital());
                                data.clear();
                                return;
                            }
                            viewModel.getPagamentoEmTransacao().setStatusPagamentoServidorTef(StatusPagamento.CANCELADO);
                        } else if (viewModel.getPagamentoEmTransacao().getIdTef() == TransacaoServiceBase.ID_TEF_DINHEIRO) {
                            viewModel.getPagamentoEmTransacao().setStatusPagamentoServidorTef(StatusPagamento.CANCELADO);
                        } else {
                            // Any other TEF id hands off to the card terminal. On success the
                            // retry counter is reset and the result goes straight to the API,
                            // bypassing resultadoTransacao. On failure the payment's message is
                            // shown.
                            getTransacaoService().iniciarCancelamentoTef(new OnTransacaoServiceListener() {
                                @Override
                                public void sucesso(Pagamento pagamento) {
                                    viewModel.setTentativas(0);
                                    enviarCancelamentoApi(pagamento);
                                }

                                @Override
                                public void erro(Pagamento pagamento) {
                                    exibirErro(pagamento);
                                }
                            }, viewModel.getPagamentoEmTransacao());
                            data.clear();
                            return;
                        }
                        // Reached only by the QR-code reversal and cash paths, which still need
                        // processarDadosPagamento to accept the payment before it is sent.
                        resultadoTransacao();
                        data.clear();
                        return;
                    case EXCEPTION:
                        // The payment is marked ERRO and given the error text before exibirErro,
                        // because exibirErro shows pagamento.getMensagem().
                        viewModel.getPagamentoEmTransacao().setStatusPagamentoServidorTef(StatusPagamento.ERRO);
                        // Only the first error's description is read.
                        viewModel.getPagamentoEmTransacao().setMensagem(data.getErrors().get(0).getDescription());
                        exibirErro(viewModel.getPagamentoEmTransacao());
                        data.clear();
                        return;
                    default:
                        return;
                }
            }
        });
        // Receives the outcome of sending the cancelled payment to the API. On success the sale is
        // reloaded so the list shows the payment's new status.
        viewModel.getObserveTransacaoApiMobile().observe(this, data -> {
            if (data != null) {
                switch (data.getStatus()) {
                    case SUCCESS:
                        viewModel.obterVendaDetalheCaixaAberto();
                        ComandaMessage.displayMessage(this, "Cancelamento", "Transação cancelada com sucesso!", TipoMensagem.SUCCESS, false);
                        data.clear();
                        return;
                    case LOADING:
                        ComandaLoading.displayLoading(this, "Concluindo cancelamento...");
                        return;
                    case EXCEPTION:
                        viewModel.getPagamentoEmTransacao().setMensagem(data.getErrors().get(0).getDescription());
                        // The counter is incremented before the check. Starting from 0, failures 1
                        // to 3 resend automatically; the 4th failure (4 > 3) opens the prompt,
                        // which resets the counter. That gives four sends before the operator is
                        // asked.
                        viewModel.setTentativas(viewModel.getTentativas() + 1);
                        if (viewModel.getTentativas() > 3) {
                            alertaMensagemTentativas(viewModel.getPagamentoEmTransacao());
                        } else {
                            enviarCancelamentoApi(viewModel.getPagamentoEmTransacao());
                        }
                        data.clear();
                        return;
                    default:
                        return;
                }
            }
        });
        // Result of cancelling the whole coupon. On success the resulting coupon is shown with
        // voltarTelaPrincipal true, so closing it finishes this activity. A telemetry event is
        // also recorded.
        viewModel.observerCancelarVenda().observe(this, data -> {
            if (data != null) {
                switch (data.getStatus()) {
                    case SUCCESS:
                        ComandaLoading.stopLoading(this);
                        exibirDialogCupomFiscal(VendaResumo.mapCupomFinalizacaoVenda(data.getData()), true);
                        Evento evento = new Evento("cancelamento_cupom", new ArrayList<>());
                        Analytics.getInstance(this).event(evento);
                        data.clear();
                        return;
                    case LOADING:
                        ComandaLoading.displayLoading(this, "Cancelando cupom fiscal...");
                        return;
                    case EXCEPTION:
                        ComandaMessage.displayMessage(this, data.getErrors(), false);
                        data.clear();
                        return;
                    default:
                        return;
                }
            }
        });
        // Loaded only for payments routed through the digital wallet.
        viewModel.observerCarteiraDigital().observe(this, data -> {
            if (data != null) {
                switch (data.getStatus()) {
                    case LOADING:
                        ComandaLoading.displayLoading(this, "Obtendo carteira digital...");
                        return;
                    case SUCCESS:
                    // A failed load still continues. Whatever data the wrapper holds is stored in
                    // the configuration, the integration is looked up by the payment's external
                    // wallet id, and the cancel confirmation opens, so a wallet error does not
                    // block cancellation.
                    case EXCEPTION:
                        ConfiguracoesService.getInstance().setCarteiraDigital(data.getData());
                        setIntegracaoCarteiraDigital(viewModel.obterIntegracaoCarteiraDigital(viewModel.getPagamentoEmTransacao().getIdIntegracaoCarteiraDigitalExterno()));
                        cancelarPagamento(viewModel.getPagamentoEmTransacao());
                        data.clear();
                        return;
                    default:
                        return;
                }
            }
        });
        // Initial load. It runs after every observer is registered, so no state is emitted before
        // a handler exists.
        viewModel.obterVendaDetalheCaixaAberto();
    }

    public void setIntegracaoCarteiraDigital(IntegracaoCarteiraDigital integracaoCarteiraDigital) {
        this.integracaoCarteiraDigital = integracaoCarteiraDigital;
    }

    /**
     * Lazy accessor that never returns null; an empty integration is created if none was resolved.
     */
    public IntegracaoCarteiraDigital getIntegracaoCarteiraDigital() {
        if (integracaoCarteiraDigital == null) {
            setIntegracaoCarteiraDigital(new IntegracaoCarteiraDigital());
        }
        return integracaoCarteiraDigital;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Print results are ignored. Every other request code expects extras holding a serialized
        // Pagamento under "pagamento".
        if (requestCode == VendaDetalheViewModel.IMPRESSAO_REQUEST) return;
        // Without extras it is unknown whether the external operation completed, so the operator
        // is told to check the report rather than being shown a result.
        if (data == null || data.getExtras() == null) {
            ComandaMessage.displayMessage(this, "Cancelamento",
                    "Ocorreu um erro desconhecido. Não foi possivel obter retorno da operação. Verifique no relatorio se a transação foi efetuada.",
                    TipoMensagem.ERROR, false);
            return;
        }
        Pagamento pagamento = (Pagamento) data.getExtras().getSerializable("pagamento");
        // Extras without a payment end silently. A returned payment replaces the one in transit
        // before it is validated.
        if (pagamento != null) {
            viewModel.setPagamentoEmTransacao(pagamento);
            resultadoTransacao();
        }
    }

    /**
     * Shared final step for results from the QR-code, cash and activity-result paths. If
     * processarDadosPagamento accepts the payment, the retry counter is reset and the API send
     * starts; otherwise the payment's message is shown.
     */
    public void resultadoTransacao() {
        boolean processado = getTransacaoService().processarDadosPagamento(viewModel.getPagamentoEmTransacao());
        if (processado) {
            viewModel.setTentativas(0);
            enviarCancelamentoApi(viewModel.getPagamentoEmTransacao());
        } else {
            exibirErro(viewModel.getPagamentoEmTransacao());
        }
    }

    /**
     * voltarTelaPrincipal decides whether closing the dialog also finishes this activity. The
     * dialog's cancelarVenda callback does nothing here; coupon cancellation goes through
     * cancelarCupomFiscal instead.
     */
    private void exibirDialogCupomFiscal(final VendaResumo vendaResumo, final boolean voltarTelaPrincipal) {
        CupomFiscalDialogFragment.newInstance(vendaResumo, new OnCupomFiscalListener() {
            @Override
            public void closeDialog() {
                if (voltarTelaPrincipal) {
                    finish();
                }
            }

            @Override
            public void cancelarVenda(String motivo) {

            }
        }).show(getSupportFragmentManager(), "CupomFiscalDialogFragment");
    }

    private void carregarDadosView() {
        binding.content.textViewActivityVendaDetalheSubtotalValor.setText(CurrencyConverter.toStringMoney(viewModel.getVendaDetalhe().getValorSubtotal()));
        binding.content.textViewActivityVendaDetalheDescontoValor.setText(CurrencyConverter.toStringMoney(viewModel.getVendaDetalhe().getValorDesconto()));
        binding.content.textViewActivityVendaDetalheServicoValor.setText(CurrencyConverter.toStringMoney(viewModel.getVendaDetalhe().getValorServico()));
        binding.content.textViewActivityVendaDetalheTotalValor.setText(CurrencyConverter.toStringMoney(viewModel.getVendaDetalhe().getValorTotal()));
        // The coupon cancel button appears only for sales with status Finalizado.
        binding.content.buttonActivityVendaDetalheCancelar.setVisibility(viewModel.getVendaDetalhe().getStatusVenda() == StatusVenda.Finalizado ? View.VISIBLE : View.GONE);
        // Viewing the coupon passes false, so the activity stays open after the dialog closes.
        binding.content.buttonActivityVendaDetalheVisualizar.setOnClickListener(view -> exibirDialogCupomFiscal(viewModel.getVendaResumo(), false));
        binding.content.buttonActivityVendaDetalheCancelar.setOnClickListener(view -> cancelarCupomFiscal());
    }

    /**
     * Sets the subtitle to the coupon number followed by the client name, e.g. "1234 | client
     * name". getNomeCliente must not be null.
     */
    private void carregarDadosTitulo() {
        if (!viewModel.getVendaDetalhe().getNomeCliente().isEmpty()) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setSubtitle(String.valueOf(viewModel.getVendaResumo().getNumeroCupom()) + " | " + viewModel.getVendaDetalhe().getNomeCliente());
            }
        }
    }

    /**
     * A new adapter is built on each load over the view model's item list. Products bind as items,
     * payments as headers and GrupoItem rows as groups. A long click is consumed without any
     * action.
     */
    private void carregarDadosAdapterItens() {
        binding.content.recyclerViewActivityVendaDetalhe.setHasFixedSize(true);
        binding.content.recyclerViewActivityVendaDetalhe.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.content.recyclerViewActivityVendaDetalhe.setAdapter(new GenericAdapterSection<ItemProduto, PagamentoEfetuado, GrupoItem, LayoutItemActivityVendaDetalheProdutoBinding, LayoutItemActivityVendaDetalhePagamentoBinding, LayoutItemActivityVendaDetalheGrupoBinding>(this, viewModel.getItensVenda()) {

            @Override
            public int getLayoutResIdItem() {
                return R.layout.layout_item_activity_venda_detalhe_produto;
            }

            @Override
            public int getLayoutResIdHeader() {
                return R.layout.layout_item_activity_venda_detalhe_pagamento;
            }

            @Override
            public int getLayoutResIdGroup() {
                return R.layout.layout_item_activity_venda_detalhe_grupo;
            }

            @Override
            public boolean onItemLongClick(final ItemSection itemSection, int position) {
                return true;
            }

            @Override
            public void onItemClick(ItemSection itemSection, int position) {
            }

            @Override
            public void onBindDataItem(final ItemProduto itemProduto, int position, LayoutItemActivityVendaDetalheProdutoBinding itemBinding) {
                // Views are recycled, so a visible row must restore full-width wrap-content params
                // after a hidden row may have shrunk them.
                if (itemProduto.isVisivel()) {
                    itemBinding.getRoot().setVisibility(View.VISIBLE);
                    itemBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    itemBinding.textViewLayoutItemActivityVendaDetalheProdutoNome.setText(itemProduto.getDescricao());
                    itemBinding.textViewLayoutItemActivityVendaDetalheProdutoQuantidade.setText(VendaDetalheActivity.this.getQuantidadeProduto(itemProduto));
                    itemBinding.textViewLayoutItemActivityVendaDetalheProdutoValorTotal.setText(CurrencyConverter.toStringMoney(itemProduto.getValorTotal()));
                    itemBinding.textViewLayoutItemActivityVendaDetalheProdutoValor.setText(CurrencyConverter.toStringMoney(itemProduto.getValorUnitario()));
                } else {
                    itemBinding.getRoot().setVisibility(View.GONE);
                    // Zero-by-zero params make a hidden product take no space in the list, which
                    // GONE alone on the root may not do inside a RecyclerView.
                    itemBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }

            @Override
            public void onBindDataHeader(final PagamentoEfetuado pagamentoEfetuado, int position, LayoutItemActivityVendaDetalhePagamentoBinding itemBinding) {
                if (pagamentoEfetuado.isVisivel()) {
                    itemBinding.getRoot().setVisibility(View.VISIBLE);
                    String tipoPagamento = pagamentoEfetuado.getTipo();
                    // Every type other than cash gets the card brand appended, for example "tipo |
                    // bandeira".
                    if (!pagamentoEfetuado.getTipo().equals(TipoPagamento.Label.DINHEIRO.get())) {
                        tipoPagamento = tipoPagamento + " | " + pagamentoEfetuado.getNomeBandeira();
                    }

                    // The reprint divider and icon are hidden whenever the configured integration
                    // differs from the one compared here.
                    if (DadosTransacao.INTEGRACAO != CodigoIntegracao.WelmerenPagamento) {
                        itemBinding.viewLayoutItemDetalhePagamentoReimpressao.setVisibility(View.GONE);
                        itemBinding.imageViewLayoutItemDetalhePagamentoReimpressao.setVisibility(View.GONE);
                    }

                    StatusPagamento statusPagamento = pagamentoEfetuado.getStatus();
                    // The trash icon, which starts a cancellation, is shown only for payments that
                    // are not yet cancelled.
                    itemBinding.imageViewLayoutItemDetalhePagamentoIconLixeira.setVisibility(statusPagamento != StatusPagamento.CANCELADO ? View.VISIBLE : View.GONE);
                    // PAGO is described with AUTORIZAR wording; every other status uses ESTORNAR
                    // wording.
                    itemBinding.textViewLayoutDetalhePagamentoStatus.setText(StatusPagamento.obterDescricao(statusPagamento, statusPagamento == StatusPagamento.PAGO ? TipoOperacao.AUTORIZAR : TipoOperacao.ESTORNAR));
                    itemBinding.textViewLayoutDetalhePagamentoStatus.setTextColor(Color.parseColor(StatusPagamento.obterCor(statusPagamento)));
                    itemBinding.textViewLayoutDetalhePagamentoNomePagamento.setText(tipoPagamento);
                    itemBinding.textViewLayoutDetalhePagamentoOperador.setText(pagamentoEfetuado.getNomeOperador());
                    itemBinding.textViewLayoutDetalhePagamentoValor.setText(CurrencyConverter.toStringMoney(pagamentoEfetuado.getValorTotal()));
                    itemBinding.textViewLayoutDetalhePagamentoHoraPagamento.setText(DateUtil.getDataDiaHora(pagamentoEfetuado.getDataHora()));
                    itemBinding.imageViewLayoutItemDetalhePagamentoReimpressao.setOnClickListener(v -> reimprimirComprovante(pagamentoEfetuado));
                    itemBinding.imageViewLayoutItemDetalhePagamentoIconLixeira.setOnClickListener(v -> {
                        // The mapped payment is stored before either path runs, because the wallet
                        // observer and the POS observer both read it back from the view model.
                        viewModel.setPagamentoEmTransacao(getTransacaoService().mapPagamento(pagamentoEfetuado));
                        // Payments whose integration system id is 10 first load the digital
                        // wallet. The wallet observer then opens the same confirmation as the else
                        // branch.
                        if (pagamentoEfetuado.getIdSistemaIntegracao() == 10L) {
                            viewModel.carregarCarteiraDigital();
                        } else {
                            cancelarPagamento(viewModel.getPagamentoEmTransacao());
                        }
                    });
                } else {
                    itemBinding.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void onBindDataGroup(final GrupoItem item, int position, LayoutItemActivityVendaDetalheGrupoBinding sectionBinding) {
                sectionBinding.textViewLayoutItemActivityVendaDetalheDescricao.setText(item.getDescricao());
                if (item.isExpandido()) {
                    sectionBinding.imageViewLayoutActivityVendaDetalheExpandir.setImageResource(R.drawable.ic_menu_less);
                } else {
                    sectionBinding.imageViewLayoutActivityVendaDetalheExpandir.setImageResource(R.drawable.ic_menu_more);
                }
                sectionBinding.imageViewLayoutActivityVendaDetalheExpandir.setOnClickListener(v -> {

                    // Toggles the group. Every product and payment whose idGrupo equals this
                    // group's id gets the new visibility; for example, clicking a collapsed group
                    // makes its rows visible and the icon becomes ic_menu_less on rebind.
                    boolean expandir = !item.isExpandido();

                    for (ItemSection<ItemProduto, PagamentoEfetuado, GrupoItem> itemSection : viewModel.getItensVenda()) {
                        if (itemSection.getItem() != null && itemSection.getItem().getIdGrupo() == item.getId()) {
                            itemSection.getItem().setVisivel(expandir);
                        }
                        if (itemSection.getSection() != null && itemSection.getSection().getIdGrupo() == item.getId()) {
                            itemSection.getSection().setVisivel(expandir);
                        }
                    }

                    item.setExpandido(expandir);
                    // The whole list is rebound so that every affected row reapplies its
                    // visibility in onBindDataItem and onBindDataHeader.
                    notifyDataSetChangedPost(VendaDetalheActivity.this.binding.content.recyclerViewActivityVendaDetalhe);
                });
            }
        });
    }

    private void reimprimirComprovante(PagamentoEfetuado pagamento) {
        getTransacaoService().reimprimirComprovante(pagamento);
    }

    /**
     * Nothing is sent until the operator chooses SIM. Progress then arrives through
     * observerTransacaoPos.
     */
    private void cancelarPagamento(final Pagamento pagamento) {
        ComandaMessage.getDialog(this, TipoMensagem.WARNING, false).setSubtitleText("Esta operação NÃO poderá ser desfeita!")
                .setMessageText("Deseja cancelar este pagamento?").setPositiveListener("SIM", dialog -> {
            dialog.dismiss();
            viewModel.efetuarTransacaoPos(pagamento);
        }).setNegativeListener("NÃO", PromptDialog::dismiss).show();
    }

    private void exibirErro(Pagamento pagamento) {
        ComandaMessage.displayMessage(this, "Cancelamento",
                pagamento.getMensagem(), TipoMensagem.WARNING, false);
    }

    /**
     * Single entry point for the API send; its outcome and retry handling arrive through
     * getObserveTransacaoApiMobile.
     */
    private void enviarCancelamentoApi(Pagamento pagamento) {
        viewModel.enviarTransacaoApi(pagamento);
    }

    public void alertaMensagemTentativas(final Pagamento pagamento) {
        try {
            // Resetting to 0 gives a confirmed retry another round of three automatic resends
            // before this prompt appears again.
            viewModel.setTentativas(0);
            ComandaMessage.getDialog(this, TipoMensagem.ERROR, false).setTitleText("Falha na transação.").setMessageText("Ocorreu um erro durante o envio do pagamento para servidor do PDV." +
                    " A operação não pode ser efetuada pois atingiu o numero maximo de tentativas.\n\n" +
                    pagamento.getMensagem() + "\n\nDeseja tentar novamente?").setPositiveListener("SIM", dialog -> {
                dialog.dismiss();
                enviarCancelamentoApi(pagamento);
            }).setNegativeListener("NÃO", PromptDialog::dismiss).show();
            ComandaLoading.stopLoading(this);
        } catch (Exception e) {
            // If the dialog cannot be built or shown, the error text falls back to a toast and a
            // log entry.
            Toast.makeText(this, pagamento.getMensagem(), Toast.LENGTH_LONG).show();
            Log.e(this.getClass().getSimpleName(), "alertaMensagemTentativas: " + e.getMessage());
        }
    }

    /**
     * Three gates run in order: the validation, the warning confirmation, then the reason dialog.
     * Only the reason dialog's sucesso triggers viewModel.cancelarVenda, and its confirmado flag
     * is not checked.
     */
    private void cancelarCupomFiscal() {
        if (validarCancelamentoCupomFiscal()) {
            ComandaMessage.getDialog(this, TipoMensagem.WARNING, false).setSubtitleText("Esta operação NÃO poderá ser desfeita!")
                    .setMessageText("Deseja cancelar este cupom fiscal?").setPositiveListener("SIM", dialog -> {
                dialog.dismiss();
                new UIMotivoCancelamento().show(this, true, new OnUIMotivoCancelamentoListener() {
                    @Override
                    public void sucesso(final boolean confirmado, final String motivo) {
                        viewModel.cancelarVenda(motivo);
                    }

                    @Override
                    public void cancelar() {

                    }
                });
            }).setNegativeListener("NÃO", PromptDialog::dismiss).show();
        }
    }

    /**
     * The permission check comes first. The first payment not yet CANCELADO stops validation with
     * a warning. A sale with an empty payment list passes.
     */
    private boolean validarCancelamentoCupomFiscal() {
        if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isFiscalCancelamentoCupomFiscal()) {
            for (final PagamentoEfetuado pagamentoEfetuado : viewModel.getVendaDetalhe().getPagamentos()) {
                if (pagamentoEfetuado.getStatus() != StatusPagamento.CANCELADO) {
                    ComandaMessage.displayMessage(this, "Não é possível efetuar o cancelamento do cupom fiscal.",
                            "Para prosseguir é necessário cancelar todos os pagamentos.",
                            TipoMensagem.WARNING, false);
                    return false;
                }
            }
        } else {
            ComandaMessage.displayMessage(this, "Operador sem permissão.",
                    "Este operador não tem permissão para cancelar cupom fiscal. Delegue permissão ao operador atual para efetuar esta operação.",
                    TipoMensagem.WARNING, false);
            return false;
        }
        return true;
    }

    /**
     * Joins the quantity and unit with a single space for the product row.
     */
    private String getQuantidadeProduto(final ItemProduto produto) {
        return produto.getQuantidade() + " " + produto.getUnidade();
    }

    /**
     * Without extras the summary stays unset. Any exception while reading or parsing is swallowed,
     * which also leaves it unset.
     */
    private void obterVendaResumo() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                viewModel.setVendaResumo(JsonConverter.getInstance().toObject(bundle.getString(KEY_VENDA_RESUMO, ""), VendaResumo.class));
            }
        } catch (Exception ignored) {
        }
    }
}
