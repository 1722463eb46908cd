/*
 * Builds the account shown when closing service. It stamps the operator on cached orders, merges
 * persisted and cached orders into grouped orders, and sums the subtotal, service, discount and
 * total over them. atualizarDadosConta runs these steps in that order and is what refreshes
 * pedidosAgrupados and the four totals. Before its first call the totals are zero and the grouped
 * list is null. The two boolean flags are only stored and exposed by this class.
 */
package br.com.prinolia.comanda.lancamento.core.helper.helper;

import br.com.prinolia.comanda.core.base.utils.AppHelper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.lancamento.core.helper.AgruparPedidoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.math.BigDecimal;
import java.util.List;

public class FinalizarAtendimento {

    /**
     * These running totals are filled by carregarValoresConta. The constructor sets them to zero,
     * and they are reset before each recount.
     */
    private BigDecimal valorSubtotal;
    private BigDecimal valorServico;
    private BigDecimal valorDesconto;
    private BigDecimal valorTotal;

    /**
     * Holds the result of the last atualizarDadosConta, and stays null until that method runs.
     */
    private List<Pedido> pedidosAgrupados;
    private boolean salvarVendaPendente;
    private boolean imprimirTicketUmAUm;

    public boolean isImprimirTicketUmAUm() {
        return imprimirTicketUmAUm;
    }

    public void setImprimirTicketUmAUm(boolean imprimirTicketUmAUm) {
        this.imprimirTicketUmAUm = imprimirTicketUmAUm;
    }

    /**
     * Zeroes the totals so that the getters return BigDecimal.ZERO rather than null before any
     * account is loaded.
     */
    public FinalizarAtendimento(boolean salvarVendaPendente) {

        setSalvarVendaPendente(salvarVendaPendente);

        limparValores();
    }

    public void setPedidosAgrupados(List<Pedido> pedidosAgrupados) {
        this.pedidosAgrupados = pedidosAgrupados;
    }

    public List<Pedido> getPedidosAgrupados() {
        return pedidosAgrupados;
    }

    public BigDecimal getValorSubtotal() {
        return valorSubtotal;
    }

    public void setValorSubtotal(BigDecimal valorSubtotal) {
        this.valorSubtotal = valorSubtotal;
    }

    public BigDecimal getValorServico() {
        return valorServico;
    }

    public void setValorServico(BigDecimal valorServico) {
        this.valorServico = valorServico;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }


    public boolean isSalvarVendaPendente() {
        return salvarVendaPendente;
    }

    public void setSalvarVendaPendente(boolean salvarVendaPendente) {
        this.salvarVendaPendente = salvarVendaPendente;
    }

    /**
     * Operator stamping comes first because the cached orders are serialized right after, so the
     * grouped orders carry the operator fields. Persisted orders are listed before cached ones,
     * and both are rebuilt from JSON, so grouping works on new objects instead of the service's
     * own lists.
     */
    public void atualizarDadosConta() {

        carregarOperador();

        List<Pedido> pedidos =
                JsonConverterLegado.getInstance().toList(JsonConverterLegado.getInstance().toJson(LancamentoService.getInstance().getPedidosPersistidos()), Pedido.class);

        pedidos.addAll(JsonConverterLegado.getInstance().toList(JsonConverterLegado.getInstance().toJson(LancamentoService.getInstance().getPedidosCache()), Pedido.class));

        setPedidosAgrupados(new AgruparPedidoHelper().agrupar(pedidos));

        carregarValoresConta(getPedidosAgrupados());
    }

    private void carregarOperador() {
        Funcionario funcionario = getFuncionario();

        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
            pedido.setNomeOperador(funcionario.getNomeFuncionario());
            pedido.setCodigoAtendente(funcionario.getCodigoFuncionario());
            // The agent code is the last attendant's code only when attendance launch is on and
            // that attendant is a tourist agent; otherwise it is 0.
            pedido.setCodigoAgente(ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()
                    && ConfiguracoesService.getInstance().getLancamento().getUltimoAtendente().isAgenteTuristico()
                    ? ConfiguracoesService.getInstance().getLancamento().getUltimoAtendente().getCodigoFuncionario() : 0);
        }
    }

    /**
     * Loads the employee into the configuration when its code is 0 or less, even when the last
     * attendant ends up being returned. Outside attendance launch mode, a last attendant with a
     * positive code takes precedence over the configured employee.
     */
    private Funcionario getFuncionario() {
        if (ConfiguracoesService.getInstance().getFuncionario().getCodigoFuncionario() <= 0) {
            AppHelper.getInstance().carregarFuncionario();
        }

        if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoAtendimento()
                && ConfiguracoesService.getInstance().getLancamento().getUltimoAtendente().getCodigoFuncionario() > 0) {
            return ConfiguracoesService.getInstance().getLancamento().getUltimoAtendente();
        }

        return ConfiguracoesService.getInstance().getFuncionario();
    }

    private void limparValores() {

        setValorDesconto(BigDecimal.ZERO);
        setValorSubtotal(BigDecimal.ZERO);
        setValorTotal(BigDecimal.ZERO);
        setValorServico(BigDecimal.ZERO);
    }

    private void carregarValoresConta(List<Pedido> pedidos) {

        // The reset comes first so that repeated refreshes replace the totals instead of adding to
        // them.
        limparValores();

        for (Pedido p : pedidos) {
            for (ItemPedido i : p.getItens()) {
                for (ProdutoPedido produto : i.getProdutos()) {
                    // Each line is price times quantity, truncated by CurrencyConverter, plus the
                    // surcharge, which is added once and not per unit. Service and discount are
                    // per-unit values multiplied by the quantity. Example: a price of 10.00, a
                    // quantity of 1.5 and a surcharge of 1.00 add 16.00 to the subtotal.
                    valorSubtotal = valorSubtotal.add(CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(produto.getPrecoVenda(), BigDecimal.valueOf(produto.getQuantidadeVendida()))).add(produto.getValorAcrescimo()));
                    valorServico = valorServico.add(CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(produto.getValorServico(), BigDecimal.valueOf(produto.getQuantidadeVendida()))));
                    valorDesconto = valorDesconto.add(CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(produto.getValorDesconto(), BigDecimal.valueOf(produto.getQuantidadeVendida()))));

                    // Additionals launched on a product are summed with the same three formulas as
                    // the product itself.
                    for (ProdutoPedido adcionais : produto.getProdutosAdicionalLancado()) {
                        valorSubtotal = valorSubtotal.add(CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(adcionais.getPrecoVenda(), BigDecimal.valueOf(adcionais.getQuantidadeVendida()))).add(adcionais.getValorAcrescimo()));
                        valorServico = valorServico.add(CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(adcionais.getValorServico(), BigDecimal.valueOf(adcionais.getQuantidadeVendida()))));
                        valorDesconto = valorDesconto.add(CurrencyConverter.truncateReturnDecimal(CurrencyCalculator.multiplyReturnDecimal(adcionais.getValorDesconto(), BigDecimal.valueOf(adcionais.getQuantidadeVendida()))));
                    }

                }
            }
        }

        // Example: a subtotal of 16.00, service of 1.50 (1.00 times 1.5) and a discount of 0.75
        // (0.50 times 1.5) give a total of 16.75.
        valorTotal = valorSubtotal
                .add(valorServico)
                .subtract(valorDesconto);
    }

}
