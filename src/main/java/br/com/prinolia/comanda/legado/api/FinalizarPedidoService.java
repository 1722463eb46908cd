/*
 * Declares the order-finishing calls: releasing a posting, three processarPedido overloads and
 * GerarCupomFiscal. The overloads differ in parameter count or types, so the argument list alone
 * picks which one runs. The two activity-specific overloads report through a RetryListener, while
 * the BaseActivity one takes a Dialog and a pending-print listener instead.
 */
package br.com.prinolia.comanda.legado.api;

import android.app.Activity;
import android.app.Dialog;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.RetryListener;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoActivity;
import br.com.prinolia.comanda.legado.ui.pedido.PedidoRapidoActivity;
import br.com.prinolia.comanda.pagamento.core.PagamentoActivity;

import com.welmeren.comanda.domain.legado.entity.Legenda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public interface FinalizarPedidoService {
    /**
     * Only this method and the PedidoActivity overload of processarPedido take the Legenda list.
     */
    void processarLiberarLancamento(final List<ProdutoVO> itens, Activity currentUI, RetryListener retryListener, ArrayList<Legenda> legendaEnum);

    void processarPedido(PedidoRapidoActivity currentUI, List<ProdutoVO> itenList, PedidoRapidoActivity pedidoFragment, RetryListener retorno);

    void processarPedido(PedidoActivity currentUI, List<ProdutoVO> itenList, PedidoActivity pedidoActivity, RetryListener retorno, ArrayList<Legenda> legendaEnum);

    void processarPedido(final BaseActivity currentUI, List<ProdutoVO> itenList, final Dialog dialog, BaseActivity.ImpressaoPendenteListener impressaoPendenteListener);

    /**
     * Amounts arrive as BigDecimal, while the operator, numeroCupom and customer data are strings.
     */
    void GerarCupomFiscal(String operador, PagamentoActivity pagamentoActivity, String numeroCupom, String nomeCliente, BigDecimal valorVenda, BigDecimal valorPago, BigDecimal valorTroco, BigDecimal desconto, String documentoCliente);
}
