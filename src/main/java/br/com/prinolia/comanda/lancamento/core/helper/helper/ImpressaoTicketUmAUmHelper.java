/*
 * Builds and prints one ticket per product unit from a list of orders, then signals completion
 * through an OnImprimirTicketUmAUmListener. start checks the launch settings, shows a loading
 * indicator and walks each order's items and products, calling obterTicket once per unit, or once
 * with the fractional quantity for weighable products. obterTicket formats the lines with
 * formatarTicketUmAUm and either makes a separate print job through getTextoAvulso or appends to
 * one shared job. The collected jobs go to TextoAvulsoHelper, and the listener's sucesso runs
 * either at once or from the print callback.
 */
package br.com.prinolia.comanda.lancamento.core.helper.helper;

import android.app.Activity;

import br.com.prinolia.comanda.conta.core.conferencia.TextoAvulsoHelper;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.utils.confImpressora.OnImpressaoListener;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.lancamento.core.helper.listener.OnImprimirTicketUmAUmListener;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.conferencia.entity.TextoAvulso;
import com.welmeren.comanda.domain.core.base.util.DateUtil;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Classe para impressão de um item por ticket
 */
public class ImpressaoTicketUmAUmHelper {

    /**
     * Gets sucesso on the skip path, on the nothing-to-print path and from the print callback in
     * start.
     */
    private OnImprimirTicketUmAUmListener onImprimirTicketUmAUmListener;

    /**
     * Used for the loading indicator and the terminal printer lookup, and is cast to BaseActivity
     * for printing, so it must be a BaseActivity whenever something prints; start reads it through
     * getActivity, so setActivity affects later calls.
     */
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ImpressaoTicketUmAUmHelper(Activity activity, OnImprimirTicketUmAUmListener onImprimirTicketUmAUmListener) {
        this.onImprimirTicketUmAUmListener = onImprimirTicketUmAUmListener;
        this.activity = activity;
    }

    /**
     * Método para impressão de um item por ticket
     * @param pedidos
     * @param isPreRecibo
     */
    public void start(List<Pedido> pedidos, boolean isPreRecibo) {


        // Printing goes ahead only when ticket-in-comanda is on, or when both attendance mode and
        // the one-by-one ticket option are on; e.g. comanda off, attendance on, option off skips.
        // On skip, sucesso runs at once and no loading is shown.
        if(!ConfiguracoesService.getInstance().getLancamento().isImprimirTicketUmAUmNaComanda() && (!(ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento() && ConfiguracoesService.getInstance().getLancamento().isImprimirTicketUmAUmHabilitado()))) {
            this.onImprimirTicketUmAUmListener.sucesso();
            return;
        }
        // This loading is stopped on both completion branches below.
        ComandaLoading.displayLoading(getActivity(), "Imprimindo ticket...");

        List<TextoAvulso> tickets = new ArrayList<>();

        for (Pedido pedido : pedidos) {
            for (ItemPedido itemPedido : pedido.getItens()) {
                for (ProdutoPedido produto : itemPedido.getProdutos()) {

                    // Outside pre-receipt mode, products already persisted are skipped, so only
                    // newly launched ones get tickets; in pre-receipt mode all products print.
                    if (!isPreRecibo && produto.isPersistido()) {
                        continue;
                    }

                    // A weighable product with a non-whole quantity, e.g. 1.5, gives one ticket
                    // showing 1.5; otherwise the loop gives one ticket of quantity 1 per unit, so
                    // quantity 3, or a weighable 2.0, gives separate tickets.
                    if (produto.isProdutoPesavel() && ((int) produto.getQuantidadeVendida() != produto.getQuantidadeVendida())) {
                        this.obterTicket(tickets, pedido, produto, produto.getQuantidadeVendida());
                    } else {
                        for (int i = 0; i < produto.getQuantidadeVendida(); i++) {
                            this.obterTicket(tickets, pedido, produto, 1);
                        }
                    }
                }
            }
        }

        // Empty when there are no orders or products, or when every product was persisted and this
        // is not a pre-receipt.
        if (tickets.size() <= 0) {
            this.onImprimirTicketUmAUmListener.sucesso();
            ComandaLoading.stopLoading(this.getActivity());
        } else {
            // On print success the listener is told, the loading stops and the printer's
            // in-progress flag is cleared.
            new TextoAvulsoHelper((BaseActivity) getActivity(), tickets).imprimirTexto(new OnImpressaoListener() {
                @Override
                public void sucesso() {
                    ImpressaoTicketUmAUmHelper.this.onImprimirTicketUmAUmListener.sucesso();
                    ComandaLoading.stopLoading(ImpressaoTicketUmAUmHelper.this.getActivity());
                    ImpressoraDevice.setImpressaoEmAndamento(false);
                }
            });
        }
    }

    /**
     * Método para obter o ticket
     * @param tickets
     * @param pedido
     * @param produto
     * @param quantidade
     */
    private void obterTicket(List<TextoAvulso> tickets, Pedido pedido, ProdutoPedido produto, double quantidade) {
        // In attendance mode without ticket-in-comanda, each call adds its own TextoAvulso, so
        // every unit is a separate print job; otherwise the first call creates one empty
        // TextoAvulso and every call appends its lines to it, giving a single job with the tickets
        // separated by their rulers.
        if(!ConfiguracoesService.getInstance().getLancamento().isImprimirTicketUmAUmNaComanda() && ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
            tickets.add(this.getTextoAvulso(this.formatarTicketUmAUm(pedido, quantidade, produto)));
        } else {
            if (tickets.size() == 0) {
                tickets.add(this.getTextoAvulso(new ArrayList<>()));
            }

            tickets.get(0).addTextoImpressao(this.formatarTicketUmAUm(pedido, quantidade, produto));
        }
    }

    /**
     * Método para obter o texto avulso
     * @param linhas
     * @return
     */
    private TextoAvulso getTextoAvulso(List<String> linhas) {
        TextoAvulso textoAvulso = new TextoAvulso();

        // The terminal's printer name is set only when pre-account printing and ticket-in-comanda
        // are both on; otherwise the model is set to an empty string.
        textoAvulso.setModeloImpressora(AppHelper.getInstance().isImprimirPreConta() && ConfiguracoesService.getInstance().getLancamento().isImprimirTicketUmAUmNaComanda() ? new Terminal(this.getActivity()).getNomeImpressora() : "");
        textoAvulso.setPontoProducao("CAIXA");
        textoAvulso.addTextoImpressao(linhas);
        // The sector code comes from the currently selected sector, so a sector must be selected
        // before printing.
        textoAvulso.setCodigoSetor(ConfiguracoesService.getInstance().getSetor().getSelecionado().getCodigo());
        textoAvulso.setImprimirRodape(false);

        return textoAvulso;
    }

    /**
     * Método para formatar o ticket um a um
     * @param pedido
     * @param quantidade
     * @param produto
     */
    private List<String> formatarTicketUmAUm(Pedido pedido, double quantidade, ProdutoPedido produto) {
        List<String> linhas = new ArrayList<>();

        // Ruler width is 30 characters for ticket-in-comanda and 40 otherwise; the trailer below
        // follows the same split.
        if(ConfiguracoesService.getInstance().getLancamento().isImprimirTicketUmAUmNaComanda()) {
            linhas.add("==============================");
        } else {
            linhas.add("========================================");
        }
        
        // The quantity is concatenated as a double, so a unit ticket reads "1.0 <description>".
        linhas.add(quantidade + " " + produto.getDescricaoProduto());

        // Attendance mode prints an optional "PC:" keyword line, when the keyword is not empty,
        // and the coupon number; other modes print the order's operating mode uppercased with "Ã"
        // turned into "A", followed by the launch code. Both add the operator name.
        if(ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()) {
            if(!ConfiguracoesService.getInstance().getLancamento().getPalavraChaveTicketUmAUmBalcao().equals("")) {
                linhas.add("PC: " + ConfiguracoesService.getInstance().getLancamento().getPalavraChaveTicketUmAUmBalcao());
            }

            linhas.add("Cupom: " + LancamentoService.getInstance().getNumeroCupom() + " Op: " + ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());
        } else {
            linhas.add(pedido.getModoOperacao().toUpperCase().replace("Ã", "A") + ": " + pedido.getCodigoLancamento() + " Op: " + ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());
        }

        // Trailer with the current date and time, then padding; the comanda layout adds a dashed
        // cut line between blank lines.
        if(ConfiguracoesService.getInstance().getLancamento().isImprimirTicketUmAUmNaComanda()) {
            linhas.add("=="+ "Ticket" + "==" + DateUtil.getDateTimeToString(Calendar.getInstance())+"=");
            linhas.add(" ");
            linhas.add("--------------------------------");
            linhas.add(" ");
        } else {
            linhas.add("===="+ "Ticket" + "======" + DateUtil.getDateTimeToString(Calendar.getInstance())+"=====");
            linhas.add(" ");
        }

        return linhas;
    }


}
