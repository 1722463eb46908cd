/*
 * Holds the selection state of a product detail screen: the chosen order code, the stock product,
 * the selected item id and two launch-mode flags. obterItemPedidoSelecionado picks where to look
 * by mode: the fractional item in progress, the launched complement items, or the cached orders of
 * LancamentoService filtered by order code. Items are matched by id when idItemSelecionado is
 * non-empty, otherwise by the stock product's code. carregarListaPedidos uses the same rule to
 * gather the codes of orders that hold the item, keeps the selected code inside that list and
 * mirrors changes to AppHelper. idItemSelecionado must be set before these lookups, since they
 * call equals on it.
 */
package br.com.prinolia.comanda.lancamento.core.detalhes;

import br.com.prinolia.comanda.core.base.BaseViewModel;
import br.com.prinolia.comanda.core.base.utils.AppHelper;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.core.helper.ComplementoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProdutoDetalheViewModel extends BaseViewModel {
    private long codigoPedidoSelecionado;
    /**
     * Stays null until carregarListaPedidos runs; after that it is always a sorted, non-empty
     * list.
     */
    private List<Long> codigosPedidosLancados;
    private ProdutoEstoque estoque;
    private ItemPedido produtoPai;
    private String idItemSelecionado;
    private double quantidadeMaximaPermitida;
    private boolean lancamentoComplemento;
    private boolean lancamentoFracionado;
    /**
     * Starts as an empty ProdutoPedido, so the getter never returns null unless the setter is
     * given null.
     */
    private ProdutoPedido produtoPaiEmLancamento = new ProdutoPedido();

    /**
     * Empty defaults let getEstoque().getCodigoProduto() be read before a real product is
     * assigned.
     */
    public ProdutoDetalheViewModel() {
        super();

        setProdutoPai(new ItemPedido());
        setEstoque(new ProdutoEstoque());
    }

    ItemPedido getProdutoPai() {
        return produtoPai;
    }

    void setProdutoPai(ItemPedido produtoPai) {
        this.produtoPai = produtoPai;
    }

    public double getQuantidadeMaximaPermitida() {
        return quantidadeMaximaPermitida;
    }

    public void setQuantidadeMaximaPermitida(double quantidadeMaximaPermitida) {
        this.quantidadeMaximaPermitida = quantidadeMaximaPermitida;
    }

    public boolean isLancamentoComplemento() {
        return lancamentoComplemento;
    }

    public void setLancamentoComplemento(boolean lancamentoComplemento) {
        this.lancamentoComplemento = lancamentoComplemento;
    }

    public boolean isLancamentoFracionado() {
        return lancamentoFracionado;
    }

    public void setLancamentoFracionado(boolean lancamentoFracionado) {
        this.lancamentoFracionado = lancamentoFracionado;
    }

    public ItemPedido obterItemPedidoSelecionado(long codigoPedido) {
        // Fractional mode is checked first, so it wins when both flags are true; codigoPedido is
        // used only in the last branch.
        if (this.isLancamentoFracionado()) {
            return FracaoHelper.getItemFracionadoEmLancamento();
        } else if (this.isLancamentoComplemento()) {
            for (ItemPedido itempedido : ComplementoHelper.getItensLancadosComplemento()) {
                // An empty id means matching by product code, so the first item of that product in
                // the list is returned even if several exist.
                if (this.getIdItemSelecionado().equals("")) {
                    if (itempedido.getCodigoProduto() == this.getEstoque().getCodigoProduto())
                        return itempedido;
                } else {
                    if (itempedido.getId().toString().equals(this.getIdItemSelecionado()))
                        return itempedido;
                }
            }
        } else {
            // Only orders whose code equals the argument are searched; items of other orders are
            // ignored.
            for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
                if (pedido.getCodigoPedido() == codigoPedido) {
                    for (ItemPedido itempedido : pedido.getItens()) {
                        if (this.getIdItemSelecionado().equals("")) {
                            if (itempedido.getCodigoProduto() == this.getEstoque().getCodigoProduto())
                                return itempedido;
                        } else {
                            if (itempedido.getId().toString().equals(this.getIdItemSelecionado()))
                                return itempedido;
                        }
                    }
                }
            }
        }

        // With no match, a new empty ItemPedido is returned instead of null, so callers always get
        // an object.
        return new ItemPedido();
    }

    public long getCodigoPedidoSelecionado() {
        return codigoPedidoSelecionado;
    }

    public void setCodigoPedidoSelecionado(long codigoPedidoSelecionado) {
        this.codigoPedidoSelecionado = codigoPedidoSelecionado;
    }

    public ProdutoEstoque getEstoque() {
        return estoque;
    }

    public void setEstoque(ProdutoEstoque estoque) {
        this.estoque = estoque;
    }

    /**
     * Example: if cached orders 7 and 3 hold the item and the selected code is 5, the list becomes
     * [7, 3]. Since 5 is not in it, 7 (the first found, taken before sorting) becomes the
     * selection and is sent to AppHelper, and the stored list is sorted to [3, 7].
     */
    public void carregarListaPedidos() {
        List<Long> codigosPedidos = new ArrayList<>();

        for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
            for (ItemPedido itempedido : pedido.getItens()) {
                if (this.getIdItemSelecionado().equals("")) {
                    if (itempedido.getCodigoProduto() == this.getEstoque().getCodigoProduto())
                        if (!codigosPedidos.contains(pedido.getCodigoPedido()))
                            codigosPedidos.add(pedido.getCodigoPedido());
                } else {
                    if (itempedido.getId().toString().equals(this.getIdItemSelecionado()))
                        if (!codigosPedidos.contains(pedido.getCodigoPedido()))
                            codigosPedidos.add(pedido.getCodigoPedido());
                }
            }
        }

        // If no order holds the item, the current selection alone forms the list, so get(0) below
        // always has an element.
        if ( codigosPedidos.size() == 0 )
            codigosPedidos.add( getCodigoPedidoSelecionado() );

        if ( !codigosPedidos.contains( getCodigoPedidoSelecionado() ) ) {
            setCodigoPedidoSelecionado( codigosPedidos.get(0) );

            AppHelper.getInstance().setCodigoPedidoSelecionado(getCodigoPedidoSelecionado());
        }

        setCodigosPedidosLancados( codigosPedidos );
    }

    public List<Long> getCodigosPedidosLancados() {
        return codigosPedidosLancados;
    }

    /**
     * Sorts the given list in place, so the caller's list and the stored one are the same ordered
     * object.
     */
    private void setCodigosPedidosLancados(List<Long> codigosPedidosLancados) {
        this.codigosPedidosLancados = codigosPedidosLancados;

        Collections.sort(codigosPedidosLancados);
    }

    public String getIdItemSelecionado() {
        return idItemSelecionado;
    }

    public void setIdItemSelecionado(String idItemSelecionado) {
        this.idItemSelecionado = idItemSelecionado;
    }

    public ProdutoPedido getProdutoPaiEmLancamento() {
        return produtoPaiEmLancamento;
    }

    public void setProdutoPaiEmLancamento(ProdutoPedido produtoPaiEmLancamento) {
        this.produtoPaiEmLancamento = produtoPaiEmLancamento;
    }
}
