/*
 * Refreshes the items of launched orders with current catalog data, looking up each ProdutoEstoque
 * by product code. Each item's products, its product in launch, its descriptive fields and its
 * price are rebuilt from that data. atualizarDados replaces each order's item list with the
 * refreshed items. atualizarDadosProdutoLancado rebuilds a product with its launched kits,
 * additionals and removed compositions. mapProduto copies the order-specific state onto a fresh
 * product built from stock. Prices come from obterPrecoVenda, so an active, validated promotion
 * replaces the original price.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.Composicao;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.ComposicaoRemovida;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AtualizarPedidoHelper {

    /**
     * Mutates each order in place and returns the same list; every item is rebuilt, saved or not.
     */
    public List<Pedido> atualizarDados(List<Pedido> pedidos) {
        for (int i = 0; i < pedidos.size(); i++) {
            List<ItemPedido> itemPedidoList = new ArrayList<>();
            for (ItemPedido itemPedido : pedidos.get(i).getItens()) {
                itemPedidoList.add(atualizarDadosItemLancado(itemPedido));
            }
            pedidos.get(i).setItens(itemPedidoList);
        }
        return pedidos;
    }

    private ItemPedido atualizarDadosItemLancado(ItemPedido item) {
        // Looked up once by the item's product code and reused for the descriptive fields and the
        // subgroup.
        ProdutoEstoque produtoEstoque = AddProdutoService.getProdutoEstoque(item.getCodigoProduto());

        //Atualizar Produtos Lancados
        List<ProdutoPedido> produtosAtualizados = new ArrayList<>();
        for (ProdutoPedido produtoPedido : item.getProdutos()) {
            produtosAtualizados.add(atualizarDadosProdutoLancado(produtoPedido));
        }
        item.setProdutos(produtosAtualizados);

        //Atualizar Produto em Lancamento
        item.setProdutoEmLancamento(mapProduto(item.getProdutoEmLancamento(),
                AddProdutoService.getProdutoEstoque(item.getProdutoEmLancamento().getCodigoProduto())));

        // Fractional items get their price through FracaoHelper and keep their current unit,
        // image, description and print location.
        if (!item.isFracionado()) {
            item.setUnidade(produtoEstoque.getUnidade());
            item.setImagemItem(produtoEstoque.getImagemProduto());
            item.setDescricaoProduto(produtoEstoque.getDescricaoProduto());
            item.setLocalImpressao(produtoEstoque.getLocalImpressao());
            item.setValorVenda(obterPrecoVenda(produtoEstoque));
        } else {
            FracaoHelper.atualizarItemPrecoFracao(item);
        }

        // The subgroup is set in both branches from the item's own stock product.
        item.setSubgrupo(AddProdutoService.getSubgrupoProduto(produtoEstoque.getCodigoSubgrupo()));

        return item;
    }

    private BigDecimal obterPrecoVenda(ProdutoEstoque produtoEstoque) {
        // Uses the promotional price only when the product has promotion enabled and
        // PromocaoHelper accepts it; otherwise uses the original price.
        return (produtoEstoque.isPromocaoHabilitada() && PromocaoHelper.validarProdutoPromocao(produtoEstoque)) ?
                produtoEstoque.getPrecoPromocional() :
                produtoEstoque.getPrecoOriginal();
    }

    /**
     * Scans the catalog linearly for the product code; when none matches, the product is returned
     * unchanged and keeps its old data.
     */
    private ProdutoPedido atualizarDadosProdutoLancado(ProdutoPedido item) {
        for (ProdutoEstoque produtoEstoque : LancamentoService.getInstance().getCardapio().getProdutos()) {
            if (produtoEstoque.getCodigoProduto() == item.getCodigoProduto()) {
                ProdutoPedido produtoAtualizado = mapProduto(item, produtoEstoque);

                // Each launched kit product is rebuilt from its own catalog entry; one absent from
                // the catalog is not appended and so drops out of the refreshed product.
                for (ProdutoPedido produtoKitPedido : item.getProdutosKitLancado()) {
                    for (ProdutoEstoque produtoEstoquePedido : LancamentoService.getInstance().getCardapio().getProdutos()) {
                        if (produtoEstoquePedido.getCodigoProduto() == produtoKitPedido.getCodigoProduto()) {
                            produtoAtualizado.getProdutosKitLancado().add(mapProduto(produtoKitPedido, produtoEstoquePedido));
                        }
                    }
                }

                // Additionals follow the same rule as kits: those missing from the catalog are
                // dropped.
                for (ProdutoPedido produtoAdicionalPedido : item.getProdutosAdicionalLancado()) {
                    for (ProdutoEstoque produtoEstoquePedido : LancamentoService.getInstance().getCardapio().getProdutos()) {
                        if (produtoEstoquePedido.getCodigoProduto() == produtoAdicionalPedido.getCodigoProduto()) {
                            produtoAtualizado.getProdutosAdicionalLancado().add(mapProduto(produtoAdicionalPedido, produtoEstoquePedido));
                        }
                    }
                }

                // Removed compositions are rebuilt from scratch. One is kept only when a catalog
                // composition matches both its composition code and its composed code. The kept
                // object is updated in place with the catalog's descriptions, products and stock
                // quantity.
                produtoAtualizado.setComposicoesRemovidas(new ArrayList<>());
                for (ComposicaoRemovida composicaoRemovida : item.getComposicoesRemovidas()) {
                    for (Composicao composicao : LancamentoService.getInstance().getCardapio().getComposicoes()) {
                        if (composicaoRemovida.getCodigoComposicao() == composicao.getCodigoComposicao() &&
                                composicaoRemovida.getCodigoComposto() == composicao.getCodigoComposto()) {
                            composicaoRemovida.setDescricaoComposto(composicao.getDescricaoComposto());
                            composicaoRemovida.setDescricaoComposicao(composicao.getDescricaoComposicao());
                            composicaoRemovida.setProdutos(composicao.getProdutos());
                            composicaoRemovida.setQuantidadeEstoque(composicao.getQuantidadeEstoque());
                            produtoAtualizado.getComposicoesRemovidas().add(composicaoRemovida);
                            break;
                        }
                    }
                }

                item = produtoAtualizado;

                break;
            }
        }
        return item;
    }

    /**
     * Starts from a product built by MapHelper from stock and copies back the order-specific
     * state: counters, quantity, print flags, observations, kit and additional guids, id and
     * compositions. Both precoVenda and precoOriginal get the current sale price, so a promotional
     * 8.00 against an original 10.00 sets both to 8.00.
     */
    private ProdutoPedido mapProduto(ProdutoPedido produto, ProdutoEstoque produtoEstoque) {
        BigDecimal precoVenda = obterPrecoVenda(produtoEstoque);
        MapHelper mapHelper = new MapHelper();
        ProdutoPedido produtoMap = mapHelper.estoqueToProduto(produtoEstoque);
        produtoMap.setContadorUnico(produto.getContadorUnico());
        produtoMap.setContadorInteiros(produto.getContadorInteiros());
        produtoMap.setQuantidadeVendida(produto.getQuantidadeVendida());
        produtoMap.setCodigoProdutoPrincipalAdicional(produto.getCodigoProdutoPrincipalAdicional());
        produtoMap.setImprimirItem(produto.isImprimirItem());
        produtoMap.setItemImpresso(produto.isItemImpresso());
        produtoMap.setObservacoes(produto.getObservacoes());
        produtoMap.setObservacoesComposicao(produto.getObservacoesComposicao());
        produtoMap.setObservacoesProduto(produto.getObservacoesProduto());
        produtoMap.setGuidAdicional(produto.getGuidAdicional());
        produtoMap.setGuidKit(produto.getGuidKit());
        produtoMap.setPrecoVenda(precoVenda);
        produtoMap.setPrecoOriginal(precoVenda);
        produtoMap.setId(produto.getId());
        produtoMap.setComposicoesRemovidas(produto.getComposicoesRemovidas());
        produtoMap.setComposicoesAdicionadas(produto.getComposicoesAdicionadas());
        return produtoMap;
    }
}
