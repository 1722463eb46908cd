/*
 * Completes an order entry: it checks the launched orders, may ask for a pending-counter name or a
 * delivery account, sends the orders to the server, prints tickets, and then goes back to the home
 * screen or opens payment. start is the entry point. It shows a loading indicator, recomputes the
 * account data, and branches by launch configuration into obterNomeBalcaoPendente,
 * obterNumeroEntregaMesa or finalizarLancamento, which lead to enviarPedidoServidor. The server
 * reply leads to ticket printing through imprimirTicketUmAUm and processarResultado, or to
 * finalizarVendaDireta, which closes the account or opens payment. State is shared through the
 * FinalizarAtendimento held here and the LancamentoService, AppHelper and ConfiguracoesService
 * singletons, whose atendimento flag is read again at each step.
 */
package br.com.prinolia.comanda.lancamento.core.helper.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import br.com.prinolia.comanda.conta.core.ContaViewModel;
import br.com.prinolia.comanda.conta.core.OnFecharContaListener;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.lancamento.balcaopendente.OnUINomeBalcaoPendenteListener;
import br.com.prinolia.comanda.lancamento.balcaopendente.UINomeBalcaoPendente;
import br.com.prinolia.comanda.lancamento.core.LancamentoActivity;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnLancamentoFinalizarListener;
import br.com.prinolia.comanda.lancamento.core.helper.ui.UIImpressaoPendente;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.home.MainAntigaActivity;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarContaListener;
import br.com.prinolia.comanda.mapa.conta.OnUISelecionarDialogContaListener;
import br.com.prinolia.comanda.mapa.conta.UISelecionarConta;
import br.com.prinolia.comanda.mapa.conta.fechada.ContaFechadaViewModel;
import br.com.prinolia.comanda.mapa.conta.fechada.OnUIOpcoesMenuContaFechadaListener;
import br.com.prinolia.comanda.pagamento.core.PagamentoHelper;
import br.com.prinolia.comanda.telemetria.Analytics;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.ContaFechada;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.helper.AgruparPedidoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.ImpressaoPendenteHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.LancamentoHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnImpressaoPendente;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.PedidosViewModel;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.domain.legado.entity.api.RequestResponseError;
import com.welmeren.comanda.domain.legado.entity.exception.ComandaException;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;
import com.welmeren.comanda.domain.portaria.entity.ControleSaida;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.DadosEvento;
import com.welmeren.comanda.domain.telemetria.estatisticas.entity.Evento;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;
import com.welmeren.comanda.infra.lancamento.PedidoRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps one activity, one listener and one FinalizarAtendimento for the whole flow. Dialog and
 * server callbacks read these fields later, so replacing them mid-flow changes where later steps
 * display and report.
 */
public class FinalizarAtendimentoHelper {

    /**
     * Receives the outcome of the flow: sucesso when the order is finished or payment is opened,
     * cancelar when the user or an error stops it.
     */
    private OnLancamentoFinalizarListener onLancamentoFinalizarListener;
    /**
     * Account state for the current finish; start replaces it, and the getter creates a default
     * one when it is still null.
     */
    private FinalizarAtendimento finalizarAtendimento;
    private Activity activity;

    /**
     * The FinalizarAtendimento is not set here; start supplies it, or getFinalizarAtendimento
     * creates a default.
     */
    public FinalizarAtendimentoHelper(Activity activity, OnLancamentoFinalizarListener onLancamentoFinalizarListener) {
        this.onLancamentoFinalizarListener = onLancamentoFinalizarListener;
        this.activity = activity;
    }

    public void start(FinalizarAtendimento finalizarAtendimento) {
        try {
            // With a null activity the method does nothing at all, and the listener is not
            // notified.
            if (getActivity() != null) {
                exibirMensagemLoading();
                setFinalizarAtendimento(finalizarAtendimento);
                // Recomputed first so that the subtotal, the total and getPedidosAgrupados used
                // below reflect the current cache.
                getFinalizarAtendimento().atualizarDadosConta();
                // Proceeds when any cached order has items. In atendimento mode it also proceeds
                // when the subtotal is above zero with an empty cache, so a subtotal of 15.00
                // passes even with no new items.
                if (existeItensLancados() || (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() && getFinalizarAtendimento().getValorSubtotal().doubleValue() > 0.00)) {
                    String messagemValidacao = validarProdutosSemPrecoVenda();
                    // A non-empty message means the price check failed, so a warning is shown and
                    // the flow is cancelled without sending anything.
                    if (!messagemValidacao.isEmpty()) {
                        ComandaMessage.displayMessage(activity, "Total da conta é menor que R$ 0,01", messagemValidacao, TipoMensagem.WARNING, false);
                        getOnLancamentoFinalizarListener().cancelar();
                    } else {
                        // Three modes. Atendimento mode records the sale as a pending counter.
                        // Delivery-to-table card mode first asks for an account number. Any other
                        // mode finishes directly.
                        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
                            obterNomeBalcaoPendente(activity);
                            DadosEvento dadosEvento;

                            // With more than one grouped order, the item count of the order at
                            // index 1 is reported; otherwise the count of index 0 is reported.
                            if (getFinalizarAtendimento().getPedidosAgrupados().size() > 1) {
                                dadosEvento = new DadosEvento("qtde_itens_lancados", String.valueOf(getFinalizarAtendimento().getPedidosAgrupados().get(1).getItens().size()));
                            } else {
                                dadosEvento = new DadosEvento("qtde_itens_lancados", String.valueOf(getFinalizarAtendimento().getPedidosAgrupados().get(0).getItens().size()));
                            }

                            List<DadosEvento> dados = new ArrayList<>();
                            dados.add(dadosEvento);
                            Analytics.getInstance(getActivity()).event(new Evento("lancamento_atendimento", dados));
                        } else if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa() && !ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701NovaTelaHome()) {
                            obterNumeroEntregaMesa();
                        } else {
                            finalizarLancamento();

                            Analytics.getInstance(getActivity()).event(new Evento("lancamento", new ArrayList<>()));
                        }
                    }
                } else {
                    // Reached when there are no cached items and, in atendimento mode, no positive
                    // subtotal.
                    ComandaToast.displayToast("Não existe produtos lançados.");
                    getOnLancamentoFinalizarListener().cancelar();
                }
            }
        } catch (Exception e) {
            // Any exception shows the error, leaves the screen and cancels. acessarTelaPrincipal
            // may instead restart start in atendimento mode when persisted orders still have
            // items.
            ComandaMessage.displayMessage(getActivity(), "Lançamento", "Não foi possível selecionar o pedido. \n\n" + e.getMessage(), TipoMensagem.ERROR, true);
            acessarTelaPrincipal();
            getOnLancamentoFinalizarListener().cancelar();
        }
    }

    private void exibirMensagemLoading() {
        // The text depends on the mode: atendimento mode saves the order, and other modes finish
        // it.
        String mensagem = ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() ? "Gravando pedido..." : "Finalizando pedido...";
        ComandaLoading.displayLoading(getActivity(), mensagem);
    }

    private void obterNumeroEntregaMesa() {
        try {

            // The chosen account number is stamped on every cached order and on each of its items
            // before finishing, so the server receives the selected account.
            new UISelecionarConta().show(getActivity(), true, new OnUISelecionarContaListener() {
                @Override
                public void selecionar(long numeroConta, boolean telaMostrada) {
                    List<Pedido> pedidos = LancamentoService.getInstance().getPedidosCache();
                    for (Pedido pedido : pedidos) {
                        pedido.setCodigoLancamento(numeroConta);
                        List<ItemPedido> itens = pedido.getItens();
                        for (ItemPedido item : itens) {
                            item.setCodigoLancamento(numeroConta);
                        }
                    }
                    // Recomputed because the launch codes just changed.
                    getFinalizarAtendimento().atualizarDadosConta();
                    finalizarLancamento();
                }

                @Override
                public void cancelar() {
                    getOnLancamentoFinalizarListener().cancelar();
                }

                @Override
                public void lerCodigoBarras() {
                }
            }, LancamentoHelper.getDescricaoDialogContaEntregarMesa(), LancamentoHelper.getCabecalhoDialogContaEntregarMesa());
        } catch (Exception e) {
            // Only a warning is shown here; the listener is not notified on this path.
            ComandaMessage.displayMessage(getActivity(), "Selecionar conta", "Não foi possível selecionar o pedido. \n\n" + e.getMessage(), TipoMensagem.WARNING, false);
        }
    }

    /**
     * Returns an empty string when the orders are valid, or a message naming the problem.
     */
    public String validarProdutosSemPrecoVenda() {
        // A total of zero or less is rejected before any per-order check, for example a single
        // product priced 0.00.
        if (getFinalizarAtendimento().getValorTotal().doubleValue() <= 0.00) {
            return "É necessário informar ao menos um produto com preço maior que zero.";
        }

        // Per-order checking runs only with more than one grouped order. A single order needs no
        // check because the total is already known to be positive.
        if (getFinalizarAtendimento().getPedidosAgrupados().size() > 1) {
            return validarProdutosSemPrecoVenda(getFinalizarAtendimento().getPedidosAgrupados(), null);
        } else {
            return "";
        }
    }

    /**
     * Checks each order that has items. It sums the products that are not excluded and returns the
     * message for the first order that breaks the rule; later orders are not checked.
     */
    public static String validarProdutosSemPrecoVenda(List<Pedido> pedidos, List<ProdutoPedido> produtosExcluidos) {
        for (Pedido pedido : pedidos) {
            if (pedido.getItens().size() > 0) {
                List<ProdutoPedido> produtosTotalizar = new ArrayList<>();
                for (ItemPedido item : pedido.getItens()) {
                    for (ProdutoPedido produto : item.getProdutos()) {
                        boolean produtoExclusao = false;
                        // Exclusion matches on the string form of the product id, so distinct
                        // objects with equal ids still count as excluded.
                        if (produtosExcluidos != null) {
                            for (ProdutoPedido produtoExcluido : produtosExcluidos) {
                                if (produto.getId().toString().equals(produtoExcluido.getId().toString())) {
                                    produtoExclusao = true;
                                    break;
                                }
                            }
                            if (!produtoExclusao) {
                                produtosTotalizar.add(produto);
                            }
                        } else {
                            produtosTotalizar.add(produto);
                        }
                    }
                }

                // The sum uses obterValorProduto, so it includes surcharges and additionals.
                BigDecimal valor = BigDecimal.ZERO;
                for (ProdutoPedido produto : produtosTotalizar) {
                    valor = CurrencyCalculator.sumReturnDecimal(valor, obterValorProduto(produto));
                }

                boolean total = false;
                // With an exclusion list, only persisted orders that still have products left
                // after the exclusions are flagged when their sum is zero or less.
                if (produtosExcluidos != null) {
                    if (pedido.isPersistido() && produtosTotalizar.size() > 0 && valor.doubleValue() <= 0.00) {
                        total = true;
                    }
                } else {
                    // Without a list, a new order summing to zero is flagged only if the
                    // movement's subtotal is zero or less or it holds no products. A zero-price
                    // new order therefore passes while the movement already has a positive
                    // subtotal with products.
                    if (!pedido.isPersistido() && valor.doubleValue() <= 0.00 && (AppHelper.getInstance().getMovimentacao().getValorSubTotal().doubleValue() <= 0.00 || AppHelper.getInstance().getMovimentacao().getProdutos().size() <= 0)) {
                        total = true;
                    }
                }

                if (total) {
                    return "É necessário informar ao menos um produto com preço maior que zero para " + pedido.getDescricaoPedido() + ".";
                }
            }
        }
        return "";
    }

    /**
     * Line value is price × quantity, truncated, plus the surcharge, plus the additionals. For
     * example 10.00 × 2 = 20.00, plus a 1.50 surcharge gives 21.50, plus one additional of 0.50 ×
     * 2 gives 22.50.
     */
    private static BigDecimal obterValorProduto(ProdutoPedido produtoLancado) {
        BigDecimal valor = CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(produtoLancado.getPrecoVenda(), BigDecimal.valueOf(produtoLancado.getQuantidadeVendida())));
        valor = valor.add(produtoLancado.getValorAcrescimo());

        // Each additional adds its own truncated line total. So two additionals of 0.50 × 1 add
        // 1.00.
        for (ProdutoPedido produto : produtoLancado.getProdutosAdicionalLancado()) {
            BigDecimal valorAdicional = CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(produto.getPrecoVenda(), BigDecimal.valueOf(produto.getQuantidadeVendida())));
            valor = valor.add(valorAdicional);
        }

        return valor;
    }

    private void obterNomeBalcaoPendente(Activity activity) {
        // A pending sale needs a name first; otherwise finishing goes straight on.
        if (getFinalizarAtendimento().isSalvarVendaPendente()) {
            new UINomeBalcaoPendente().show(activity, new OnUINomeBalcaoPendenteListener() {
                @Override
                public void selecionar(String nomeBalcaoPendente) {
                    // The loading indicator is shown again because the name dialog came up in its
                    // place.
                    exibirMensagemLoading();
                    // The name is stored before finishing, and finalizarVendaDireta later passes
                    // it to enviarFecharContaServidor.
                    LancamentoService.getInstance().setDescricaoAtendimento(nomeBalcaoPendente);
                    finalizarLancamento();
                }

                @Override
                public void lerCodigoBarras() {
                    // Reading a barcode cancels the whole finish, the same as cancelling the
                    // dialog.
                    getOnLancamentoFinalizarListener().cancelar();
                }

                @Override
                public void cancelar() {
                    getOnLancamentoFinalizarListener().cancelar();
                }
            });
        } else {
            finalizarLancamento();
        }
    }

    private void finalizarLancamento() {
        // The counter maximum is updated from the selected order code before enviarPedidoServidor
        // calls ContadorInteirosHelper.gerar.
        ContadorInteirosHelper.atualizarMaximoContadorInteiroPedido(LancamentoService.getInstance().getCodigoPedidoSelecionado());
        // Descriptions and the pending flag are synced before the orders are sent, so the server
        // gets the current values.
        atualizarDescricaoPedido();
        // Outside atendimento mode, when pending printing is enabled, the pending-print dialog
        // runs first, and its concluir resumes with enviarPedidoServidor.
        if (AppHelper.getInstance().isImpressaoPendente() && !ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
            if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() && !existeItensLancados()) {
                enviarPedidoServidor(ConfiguracoesService.getInstance().getLancamento().isAgruparProdutosPontoProducao() ? getFinalizarAtendimento().getPedidosAgrupados() : LancamentoService.getInstance().getPedidosCache());
            } else {
                executarImpressaoPendente();
            }
        } else {
            // With production-point grouping, the grouped orders are sent; otherwise the raw cache
            // is sent.
            enviarPedidoServidor(ConfiguracoesService.getInstance().getLancamento().isAgruparProdutosPontoProducao() ? getFinalizarAtendimento().getPedidosAgrupados() : LancamentoService.getInstance().getPedidosCache());
        }
    }

    private void enviarPedidoServidor(List<Pedido> pedidos) {

        // Only new orders with items are sent. With three orders, one persisted and one empty,
        // only the third is sent.
        List<Pedido> pedidosLancados = new ArrayList<>();
        for (Pedido pedido : pedidos) {
            if (!pedido.isPersistido() && pedido.getItens().size() > 0) {
                pedidosLancados.add(pedido);
            }
        }

        // In atendimento mode with no cached items there is nothing new to send, so only tickets
        // are printed.
        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() && !existeItensLancados()) {
            imprimirTicketUmAUm();
        } else {
            // The compatibility flag selects the legacy endpoint. Both endpoints receive the
            // filtered orders after ContadorInteirosHelper.gerar.
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22902FinalizarPedido()) {
                // The request runs on the io scheduler, and the callbacks return to the main
                // thread because they show dialogs and start activities.
                PedidoRepository.getInstance().finalizarAntigoV11(new ContadorInteirosHelper().gerar(pedidosLancados)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        // After saving, atendimento mode closes the sale, and other modes print
                        // tickets.
                        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
                            finalizarVendaDireta();
                        } else {
                            imprimirTicketUmAUm();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to tratarErroApi, which stops the loading indicator and
                        // decides whether the launch is discarded.
                        tratarErroApi(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                // The new endpoint also carries the grouped-printing setting next to the orders.
                PedidosViewModel pedidoVO = new PedidosViewModel();
                pedidoVO.setPedidos(new ContadorInteirosHelper().gerar(pedidosLancados));
                pedidoVO.setImprimirPedidosAgrupados(ConfiguracoesService.getInstance().getLancamento().isImprimirPedidosAgrupados());

                PedidoRepository.getInstance().finalizar(pedidoVO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
                            finalizarVendaDireta();
                        } else {
                            imprimirTicketUmAUm();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tratarErroApi(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
            }
        }
    }

    /**
     * Prints tickets for the grouped orders, and processarResultado runs when the printing helper
     * calls back.
     */
    public void imprimirTicketUmAUm() {
        new ImpressaoTicketUmAUmHelper(getActivity(), () -> {
            processarResultado();
        }).start(getFinalizarAtendimento().getPedidosAgrupados(), false);
    }

    private void processarResultado() {
        // Atendimento mode continues to finalizarVendaDireta. Other modes clear the launch, leave
        // the screen and report success.
        if (ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
            finalizarVendaDireta();
        } else {
            limparPedidos();
            acessarTelaPrincipal();
            getOnLancamentoFinalizarListener().sucesso();
        }
    }

    /**
     * Clears the launch data, then recomputes the account so it reflects the empty state.
     */
    private void limparPedidos() {
        AppHelper.getInstance().limparDadosLancamento();
        getFinalizarAtendimento().atualizarDadosConta();
    }

    /**
     * True as soon as any order has at least one item; an empty list gives false.
     */
    public static boolean existeItensLancados(List<Pedido> pedidos) {
        for (Pedido pedido : pedidos) {
            if (pedido.getItens().size() > 0) {
                return true;
            }
        }
        return false;
    }

    public void acessarTelaPrincipal() {

        // In atendimento mode with persisted items and no fiscal coupon, the sale is saved as
        // pending instead of leaving the screen.
        if (!ConfiguracoesService.getInstance().getLancamento().isCupomFiscalEmitido() && ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() && existeItensLancados(LancamentoService.getInstance().getPedidosPersistidos())) {
            getFinalizarAtendimento().setSalvarVendaPendente(true);
            // Runs start again with the pending flag set, so obterNomeBalcaoPendente now asks for
            // a name before finishing.
            start(getFinalizarAtendimento());
        } else {
            // With the compatibility flag, the old home screen is opened before this activity
            // finishes.
            if (ServicoIntegracaoLegado.getInstance().manterCompatibilidade22701NovaTelaHome()) {
                getActivity().startActivity(new Intent(GlobalApplication.getAppContext(), MainAntigaActivity.class));
            }
            getActivity().finish();
        }
    }

    private void finalizarVendaDireta() {
        // A pending sale closes the account on the server; otherwise the flow goes to payment.
        if (getFinalizarAtendimento().isSalvarVendaPendente()) {
            ContaViewModel contaViewModel = new ContaViewModel();
            contaViewModel.enviarFecharContaServidor(new OnFecharContaListener() {
                @Override
                public void sucesso() {
                    AppHelper.getInstance().limparDadosLancamento();
                    // Atendimento mode is turned off before acessarTelaPrincipal, so its
                    // pending-save branch is skipped and it finishes instead of calling start
                    // again.
                    ConfiguracoesService.getInstance().getLancamento().setLancamentoAtendimento(false);
                    acessarTelaPrincipal();
                    getOnLancamentoFinalizarListener().sucesso();
                }

                @Override
                public void erro(String msgErro) {
                    // SIM retries the close with the same arguments. NÃO discards the launch data,
                    // leaves atendimento mode and goes home.
                    ComandaMessage.getDialog(getActivity(), TipoMensagem.ERROR, false)
                            .setTitleText("Gravar balcão pendente")
                            .setMessageText(msgErro + "\n\nDeseja tentar novamente?")
                            .setPositiveListener("SIM", dialog -> {
                                dialog.dismiss();
                                finalizarVendaDireta();
                            })
                            .setNegativeListener("NÃO", dialog -> {
                                dialog.dismiss();
                                AppHelper.getInstance().limparDadosLancamento();
                                ConfiguracoesService.getInstance().getLancamento().setLancamentoAtendimento(false);
                                acessarTelaPrincipal();
                            }).show();
                    // The loading indicator is stopped so the retry dialog can be used.
                    ComandaLoading.stopLoading(getActivity());
                }
            }, (BaseActivity) getActivity(), "1", LancamentoService.getInstance().getCodigoLancamentoAtual(), AppHelper.getInstance().getMovimentacao().obterDescontoPedido(), "1", LancamentoService.getInstance().getDescricaoAtendimento(), true, true);
        } else {
            // Without a pending save, the launch data is cleared before the account is selected
            // for payment.
            AppHelper.getInstance().limparDadosLancamento();
            acessarTelaPagamento();
        }
    }

    private void acessarTelaPagamento() {
        // Without an activity, the payment dialogs cannot be shown, so the launch is cleared and
        // the flow goes home.
        if (getActivity() == null) {
            limparPedidos();
            acessarTelaPrincipal();
        } else {

            // Selects the account of the current launch code through the table service and
            // receives its details in sucesso.
            Implemetation.getMesaService().selecionarMesaResultMapaMenu(String.valueOf(LancamentoService.getInstance().getCodigoLancamentoAtual()), (LancamentoActivity) getActivity(), false, false, new OnUISelecionarDialogContaListener() {
                @Override
                public void sucesso(long numeroConta, long codigoVenda, int numPessoas, BigDecimal valorConta, BigDecimal valorServico, BigDecimal valorDesconto, String conferencia, Boolean cupomFiscalEmitido, List<ProdutoVO> produtosConta, long codigoPedido, UUID guid, boolean pagamentoLiberado, ControleSaida controleSaida) {
                    // Only the values needed for the payment check are copied into ContaFechada.
                    ContaFechada conta = new ContaFechada();
                    conta.setNumeroConta(numeroConta);
                    conta.setNumPessoas(numPessoas);
                    conta.setValorServico(valorServico);
                    conta.setValorDesconto(valorDesconto);
                    conta.setTextoConferencia(conferencia);
                    conta.setGuidVenda(guid);

                    ContaFechadaViewModel contaFechadaViewModel = new ContaFechadaViewModel();
                    contaFechadaViewModel.setConta(conta);
                    // The check opens payment and reports success, shows an alert and cancels, or
                    // updates the loading text.
                    contaFechadaViewModel.validarAcessoTelaPagamento(new OnUIOpcoesMenuContaFechadaListener() {
                        @Override
                        public void sucesso(Bundle bundle) {
                            PagamentoHelper.abrirTelaPagamento(getActivity(), bundle);
                            getOnLancamentoFinalizarListener().sucesso();
                        }

                        @Override
                        public void alerta(String title, String mensagem, TipoMensagem tipoMensagem) {
                            ComandaMessage.displayMessage(getActivity(), title, mensagem, tipoMensagem, false);
                            getOnLancamentoFinalizarListener().cancelar();
                        }

                        @Override
                        public void loading(String mensagem) {
                            ComandaLoading.displayLoading(getActivity(), mensagem);
                        }
                    });
                }

                @Override
                public void erro(String mensagem) {
                    // Both error and alert show a message and cancel the flow, differing only in
                    // severity.
                    ComandaMessage.displayMessage(getActivity(), "Selecionar atendimento", mensagem, TipoMensagem.ERROR, false);
                    getOnLancamentoFinalizarListener().cancelar();
                }

                @Override
                public void alerta(String mensagem) {
                    ComandaMessage.displayMessage(getActivity(), "Selecionar atendimento", mensagem, TipoMensagem.WARNING, false);
                    getOnLancamentoFinalizarListener().cancelar();
                }
            });
        }
    }

    private void executarImpressaoPendente() {
        ImpressaoPendenteHelper helper = new ImpressaoPendenteHelper(new OnImpressaoPendente() {
            @Override
            public void concluir(List<Pedido> pedidosAposImpressao) {
                exibirMensagemLoading();
                // The orders returned from the print dialog go through JSON and back, giving new
                // Pedido objects built from their serialized form.
                List<Pedido> pedidosAposConverter = JsonConverterLegado.getInstance().toList(JsonConverterLegado.getInstance().toJson(pedidosAposImpressao), Pedido.class);
                // Grouping is applied here because the helper started from the ungrouped cache.
                enviarPedidoServidor(ConfiguracoesService.getInstance().getLancamento().isAgruparProdutosPontoProducao() ? new AgruparPedidoHelper().agrupar(pedidosAposConverter) : pedidosAposConverter);
            }

            @Override
            public void cancelar() {
                getOnLancamentoFinalizarListener().cancelar();
            }
        }) {
            @Override
            public void showDialogImpressaoPendente(List<Pedido> listaPedidos) {
                // The dialog gets the helper itself as its listener, so the user's choice flows
                // back into concluir or cancelar.
                new UIImpressaoPendente().show(FinalizarAtendimentoHelper.this.getActivity(), this, listaPedidos);
            }
        };
        // Starts from the raw cache, not from the grouped orders.
        helper.start(LancamentoService.getInstance().getPedidosCache());
    }

    /**
     * Same check as the static overload, applied to the cached orders.
     */
    private boolean existeItensLancados() {
        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
            if (pedido.getItens().size() > 0) {
                return true;
            }
        }
        return false;
    }

    private void atualizarDescricaoPedido() {
        boolean dadosAlterados = false;
        // Recomputes each cached order's description from its code and its chair or card flags.
        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
            String descricao = LancamentoHelper.obterDescricaoPedido(pedido.getCodigoPedido(), pedido.isLancamentoCadeira(), pedido.isLancamentoCartao());
            // An order is updated when its description differs or its pending flag disagrees with
            // the current FinalizarAtendimento.
            if (!pedido.getDescricaoPedido().equals(descricao) || pedido.isBalcaoPendente() != getFinalizarAtendimento().isSalvarVendaPendente()) {
                pedido.setDescricaoPedido(descricao);
                pedido.setBalcaoPendente(getFinalizarAtendimento().isSalvarVendaPendente());
                dadosAlterados = true;
            }
        }
        // Account data is recomputed once, and only if some order changed.
        if (dadosAlterados) {
            getFinalizarAtendimento().atualizarDadosConta();
        }
    }

    public OnLancamentoFinalizarListener getOnLancamentoFinalizarListener() {
        return onLancamentoFinalizarListener;
    }

    public void setOnLancamentoFinalizarListener(OnLancamentoFinalizarListener onLancamentoFinalizarListener) {
        this.onLancamentoFinalizarListener = onLancamentoFinalizarListener;
    }

    public FinalizarAtendimento getFinalizarAtendimento() {
        // Lazily creates a default with false, so callers never receive null.
        if (finalizarAtendimento == null) {
            setFinalizarAtendimento(new FinalizarAtendimento(false));
        }
        return finalizarAtendimento;
    }

    public void setFinalizarAtendimento(FinalizarAtendimento finalizarAtendimento) {
        this.finalizarAtendimento = finalizarAtendimento;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void tratarErroApi(Throwable error) {

        // Errors close the launch by default; only the codes below keep it open.
        boolean fechar = true;
        String erro = "";

        if (error != null) {
            // Only a ComandaException carries coded errors, and only the first entry is read.
            if (error instanceof ComandaException) {
                final ComandaException comandaException = (ComandaException) error;
                List<RequestResponseError> errors = comandaException.getErrors();

                if (errors != null && errors.size() > 0) {
                    long errorCode = 0;
                    // Estes códigos mantêm o lançamento aberto e exibem o código na mensagem
                    if (errors.get(0).getCode().equals("127") || errors.get(0).getCode().equals("111") || errors.get(0).getCode().equals("1452")) {
                        fechar = false;
                        errorCode = Long.parseLong(errors.get(0).getCode());
                    }

                    // Code 111 with message X gives the text "111 - X", and the launch stays open;
                    // other codes show only the message.
                    if (errorCode > 0) {
                        erro = errorCode + " - " + errors.get(0).getMessage();
                    } else {
                        erro = errors.get(0).getMessage();
                    }
                }
            }

            // Falls back to the exception's own message when no coded message was found.
            if (erro.isEmpty()) {
                erro = error.getMessage();
            }
        }

        String mensagem = "Não foi possível concluir lançamento.";
        // The text may still be null here, from getMessage, and the default message then applies.
        if (erro != null && !erro.isEmpty()) {
            mensagem = erro;
        }

        // Copied into an effectively final variable so the dismiss lambda can read it.
        boolean finalFechar = fechar;
        PromptDialog promptDialog = ComandaMessage.getDialog(getActivity(), TipoMensagem.ERROR, false)
                .setTitleText("Atendimento")
                .setMessageText(mensagem)
                .setPositiveListener(dialog -> dialog.dismiss());
        // Cleanup runs on dismissal, not on the button, which only dismisses. The listener is told
        // cancelar in every case, after an optional clear-and-leave.
        promptDialog.setOnDismissListener(dialogInterface -> {
            if (finalFechar) {
                limparPedidos();
                acessarTelaPrincipal();
            }
            getOnLancamentoFinalizarListener().cancelar();
        });
        promptDialog.show();
        // The loading indicator is stopped after the dialog is shown, so the error is not hidden
        // behind it.
        ComandaLoading.stopLoading(getActivity());
    }
}
