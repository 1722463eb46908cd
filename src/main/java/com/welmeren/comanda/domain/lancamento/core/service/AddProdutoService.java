/*
 * Static helpers that look up subgroups and stock products in the menu held by the
 * LancamentoService singleton, find or remove launched items in its cached orders, and build the
 * ItemPedido that an added product goes into. obterItemLancamento takes one of three paths: the
 * fractioned item held by FracaoHelper, an existing complement item from ComplementoHelper, or an
 * item for the same product already in the current order. When nothing matches, it creates a new
 * item through newItemLancado. All state is read from and written to shared singletons, so results
 * depend on the order and launch codes set beforehand. Each lookup returns a new empty object
 * instead of null when nothing matches.
 */
package com.welmeren.comanda.domain.lancamento.core.service;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.subgrupo.Subgrupo;
import com.welmeren.comanda.domain.lancamento.core.helper.ComplementoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.FracaoHelper;
import com.welmeren.comanda.domain.lancamento.core.helper.MapHelper;
import com.welmeren.comanda.domain.lancamento.core.interfaces.OnAddProdutoListener;
import com.welmeren.comanda.domain.lancamento.core.validacoes.ValidadorLancamento;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * The listener is passed up to ValidadorLancamento; every helper below is static and needs no
 * instance.
 */
public abstract class AddProdutoService extends ValidadorLancamento {
    public AddProdutoService(OnAddProdutoListener listener) {
        super(listener);
    }

    /**
     * Scans the menu subgroups linearly and returns the first one whose code matches; an unknown
     * code yields a fresh Subgrupo rather than null, so callers cannot test for null.
     */
    public static Subgrupo getSubgrupoProduto(long codigoSubgrupo) {

        for (Subgrupo sub : LancamentoService.getInstance().getCardapio().getSubgrupos()) {

            if (sub.getCodigo() == codigoSubgrupo) {
                return sub;
            }

        }

        return new Subgrupo();
    }

    /**
     * Searches the items of every cached order for the given id; the size check only skips the
     * loops when the cache is empty. If nothing matches, it returns a new ItemPedido instead of
     * null.
     */
    public static ItemPedido getItemLancado(UUID idItem) {
        if (LancamentoService.getInstance().getPedidosCache().size() > 0) {
            for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {
                for (ItemPedido item : pedido.getItens()) {
                    if (item.getId().equals(idItem)) {
                        return item;
                    }
                }
            }
        }
        return new ItemPedido();
    }

    /**
     * Finds the ProdutoPedido with the given id across all cached orders and items, subtracts its
     * sold quantity from its parent item's quantity, then removes it from the item's product list.
     * Example: an item with quantity 3 holding a product sold in quantity 1 drops to 2. If the id
     * is not found, nothing changes.
     */
    public static void removerItemProdutoLancado(UUID idItemProduto) {

        boolean encontrouItem = false;

        int indexPedido = 0;
        int indexItem = 0;
        int indexProduto = 0;

        for (int i = 0; i < LancamentoService.getInstance().getPedidosCache().size(); i++) {
            for (int y = 0; y < LancamentoService.getInstance().getPedidosCache().get(i).getItens().size(); y++) {
                for (int o = 0; o < LancamentoService.getInstance().getPedidosCache().get(i).getItens().get(y).getProdutos().size(); o++) {

                    if (LancamentoService.getInstance().getPedidosCache().get(i).getItens().get(y).getProdutos().get(o).getId().equals(idItemProduto)) {
                        encontrouItem = true;
                        indexPedido = i;
                        indexItem = y;
                        indexProduto = o;
                        // The break leaves only the product loop; the item and order loops keep
                        // scanning, so the indices end up holding the last match found.
                        break;
                    }
                }
            }
        }

        // The quantity is read and subtracted while indexProduto still points at the product; the
        // removal comes last. Passing an int index selects List.remove(int), so it removes by
        // position.
        if (encontrouItem) {
            //Remove produto
            double quantidadeAtual = LancamentoService.getInstance().getPedidosCache().get(indexPedido).getItens().get(indexItem).getProdutos().get(indexProduto).getQuantidadeVendida();
            double novaQuantidadeItem = LancamentoService.getInstance().getPedidosCache().get(indexPedido).getItens().get(indexItem).getQuantidade() - quantidadeAtual;
            LancamentoService.getInstance().getPedidosCache().get(indexPedido).getItens().get(indexItem).setQuantidade(novaQuantidadeItem);
            LancamentoService.getInstance().getPedidosCache().get(indexPedido).getItens().get(indexItem).getProdutos().remove(indexProduto);
        }
    }

    /**
     * Matches on the product code with a linear scan of the menu products; an unknown code returns
     * a new ProdutoEstoque instead of null.
     */
    public static ProdutoEstoque getProdutoEstoque(long codigoProduto) {
        for (ProdutoEstoque p : LancamentoService.getInstance().getCardapio().getProdutos()) {
            if (p.getCodigoProduto() == codigoProduto) {
                return p;
            }
        }
        return new ProdutoEstoque();
    }

    /**
     * Returns the item that the product belongs to. When adicionarProduto is true and the mapped
     * product is non-null, the product is also linked to that item by id and set as its
     * produtoEmLancamento. isFracionado is checked before isComplemento, so a fractioned call
     * ignores the complement path.
     */
    public static ItemPedido obterItemLancamento(ProdutoEstoque produto, Subgrupo subgrupo, boolean adicionarProduto, boolean isComplemento, boolean isFracionado) {

        ItemPedido item;
        ProdutoPedido produtoPedido = new MapHelper().estoqueToProduto(produto);

        if (isFracionado) {

            // An empty fractioned item means no fraction is in progress, so a new one is started
            // (product code 0, zero price), and later products reuse it.
            if (FracaoHelper.getItemFracionadoEmLancamento().getProdutos().size() == 0) {
                FracaoHelper.setItemFracionadoEmLancamento(newItemLancado(produtoPedido, subgrupo, isComplemento, true));
            }
            //Se estiver selecionando primeiro produto dentro do fracionado vinculo o item
            if (adicionarProduto && produtoPedido != null) {

                // Each added product is tied to the shared fractioned item, and that item's sale
                // value is recomputed by FracaoHelper.obterValorFracionado after every addition.
                produtoPedido.setIdItem(FracaoHelper.getItemFracionadoEmLancamento().getId());
                FracaoHelper.getItemFracionadoEmLancamento().setProdutoEmLancamento(produtoPedido);
                FracaoHelper.getItemFracionadoEmLancamento().setValorVenda(FracaoHelper.obterValorFracionado(FracaoHelper.getItemFracionadoEmLancamento()));
                return FracaoHelper.getItemFracionadoEmLancamento();
            } else {

                // Without an addition, the method builds a separate item for this product, then
                // gives it the fractioned item's flag, id, quantity and products. It mirrors the
                // fraction in progress but keeps this product's description, unit and price.
                item = newItemLancado(produtoPedido, subgrupo, isComplemento, false);

                item.setFracionado(FracaoHelper.getItemFracionadoEmLancamento().isFracionado());
                item.setId(FracaoHelper.getItemFracionadoEmLancamento().getId());
                item.setQuantidade(FracaoHelper.getItemFracionadoEmLancamento().getQuantidade());
                item.setProdutos(FracaoHelper.getItemFracionadoEmLancamento().getProdutos());


                return item;

            }

        } else {

            // A complement item with the same product code is reused; if none exists, the loop
            // ends and the code falls through to create a new complement item below.
            if (isComplemento) {

                //Se estiver em complemento, ou vincula o produto a um item existente ou em um item complemento novo
                for (ItemPedido i : ComplementoHelper.getItensLancadosComplemento()) {
                    if (i.getCodigoProduto() == produto.getCodigoProduto()) {
                        if (adicionarProduto && produtoPedido != null) {
                            produtoPedido.setIdItem(i.getId());
                            i.setProdutoEmLancamento(produtoPedido);
                        }
                        return i;
                    }
                }
            } else {
                //get todos os itens que estão lancados dentro da comanda
                //Caso seja cartao e entregar na mesa, devo buscar na lista pelo id lancamento iguais
                long codigoPedido = ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa() ? LancamentoService.getInstance().getCodigoLancamentoAtual() : LancamentoService.getInstance().getCodigoPedidoSelecionado();
                for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {

                    if (pedido.getCodigoPedido() == codigoPedido) {
                        for (ItemPedido i : pedido.getItens()) {
                            //Se achar um item no mesmo pedido faco o merge
                            if (i.getCodigoProduto() == produto.getCodigoProduto()) {
                                // The item is stamped with its order's id before it is returned,
                                // even when no product is being added.
                                i.setIdPedido(pedido.getId());

                                if (adicionarProduto && produtoPedido != null) {

                                    produtoPedido.setIdItem(i.getId());
                                    produtoPedido.setIdPedido(pedido.getId());
                                    i.setProdutoEmLancamento(produtoPedido);
                                }

                                return i;
                            }
                        }
                    }
                }

            }

            //Se nao existe o item crio um novo
            item = newItemLancado(produtoPedido, subgrupo, isComplemento, false);

            if (adicionarProduto && produtoPedido != null) {
                produtoPedido.setIdItem(item.getId());
                item.setProdutoEmLancamento(produtoPedido);
            }

            return item;
        }
    }

    /**
     * Builds a fresh item with a random UUID, marked not visible and expanded only when
     * fractioned. A fractioned item gets product code 0, an empty unit, image and print location,
     * a fixed description and a zero sale value. Otherwise these come from produtoPedido, with the
     * price taken from getPrecoOriginal. Client code and name come from the configured client.
     */
    private static ItemPedido newItemLancado(ProdutoPedido produtoPedido, Subgrupo subgrupo, boolean isComplemento, boolean isFracionado) {
        ItemPedido novoItem = new ItemPedido();
        novoItem.setId(UUID.randomUUID());
        novoItem.setCodigoProduto(isFracionado ? 0 : produtoPedido.getCodigoProduto());
        novoItem.setUnidade(isFracionado ? "" : produtoPedido.getUnidade());
        novoItem.setCodigoPedido(ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa() ? LancamentoService.getInstance().getCodigoLancamentoAtual() : LancamentoService.getInstance().getCodigoPedidoSelecionado());
        // The launch code uses the opposite choice from the order code above, so in table-delivery
        // mode the two codes are swapped.
        novoItem.setCodigoLancamento(ConfiguracoesService.getInstance().getLancamento().isLancamentoCartaoEntregarNaMesa() ? LancamentoService.getInstance().getCodigoPedidoSelecionado() : LancamentoService.getInstance().getCodigoLancamentoAtual());
        novoItem.setImagemItem(isFracionado ? "" : produtoPedido.getImagemProduto());
        novoItem.setSubgrupo(subgrupo);
        novoItem.setFracionado(isFracionado);
        novoItem.setExpandido(isFracionado);
        novoItem.setVisivel(false);
        novoItem.setDescricaoProduto(isFracionado ? "PRODUTO FRACIONADO" : produtoPedido.getDescricaoProduto());
        novoItem.setLocalImpressao(isFracionado ? "" : produtoPedido.getLocalImpressao());
        novoItem.setCodigoCliente(ConfiguracoesService.getInstance().getCliente().getCodigoCliente());
        // A client store of 0 falls back to the API store code. Example: client store 0 with API
        // store 5 gives 5; client store 3 gives 3.
        novoItem.setCodigoLojaCliente(ConfiguracoesService.getInstance().getCliente().getLoja() == 0 ? ConfiguracoesService.getInstance().getApi().getCodigoLoja() : ConfiguracoesService.getInstance().getCliente().getLoja());
        novoItem.setValorVenda(isFracionado ? BigDecimal.ZERO : produtoPedido.getPrecoOriginal());
        novoItem.setComplemento(isComplemento);
        novoItem.setNomeCliente(ConfiguracoesService.getInstance().getCliente().getNomeCliente());

        return novoItem;
    }

}
