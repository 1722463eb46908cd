/*
 * Turns orders into a sectioned display list and merges duplicate products inside order items not
 * yet saved. obterItensSecao splits orders into unsaved and saved and marks each one visible. For
 * each part it emits an optional group entry, then a header per order, then one entry per item for
 * expanded orders. agrupar collapses the products of unsaved items through obterItemAgrupado,
 * reorders items by kind and sorts orders by code. Merging happens in place: the first matching
 * product object absorbs the quantities of the later ones, so callers see their own objects
 * changed.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.core.base.util.ItemSection;
import com.welmeren.comanda.domain.core.base.util.ItemSectionType;
import com.welmeren.comanda.domain.lancamento.pedido.entity.GrupoPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AgruparPedidoHelper {

    //region Public

    public static List<ItemSection<ItemPedido, Pedido, GrupoPedido>> obterItensSecao(List<Pedido> listaPedidos) {
        // Unsaved orders are emitted first and saved ones after, so the current session's launches
        // stay at the top of the list.
        List<ItemSection<ItemPedido, Pedido, GrupoPedido>> listaItensSecao = new ArrayList<>();

        List<Pedido> listaDadosNaoPersistidos = new ArrayList<>();
        List<Pedido> listaDadosPersistidos = new ArrayList<>();

        for (Pedido pedido : listaPedidos) {
            if (pedido.isPersistido()) {
                listaDadosPersistidos.add(pedido);
            } else {
                listaDadosNaoPersistidos.add(pedido);
            }
        }

        //Pedidos não persistidos
        if (listaDadosNaoPersistidos.size() > 0) {

            List<Pedido> dadosNaoPersistidos = atualizarVisibilidadeItens(listaDadosNaoPersistidos);

            // The current-launch group entry appears only when saved orders also exist; with only
            // unsaved orders the list starts directly with their headers and items.
            if (listaDadosPersistidos.size() > 0) {
                listaItensSecao.add(obterGrupo(false, "Lançamentos atual", dadosNaoPersistidos));
            }

            List<ItemSection<ItemPedido, Pedido, GrupoPedido>> listaItensSecaoNaoPersistidos =
                    obterItensPedido(dadosNaoPersistidos);

            listaItensSecao.addAll(listaItensSecaoNaoPersistidos);
        }


        //Pedidos persistidos
        if (listaDadosPersistidos.size() > 0) {

            List<Pedido> dadosPersistidos = atualizarVisibilidadeItens(listaDadosPersistidos);

            // Saved orders always get their group entry, even when there are no unsaved orders.
            listaItensSecao.add(obterGrupo(true, "Lançamentos anteriores", dadosPersistidos));

            List<ItemSection<ItemPedido, Pedido, GrupoPedido>> listaItensSecaoPersistidos =
                    obterItensPedido(dadosPersistidos);

            listaItensSecao.addAll(listaItensSecaoPersistidos);
        }

        return listaItensSecao;
    }

    /**
     * Mutates and returns the same list; saved items keep their products unmerged but are still
     * reordered with the rest.
     */
    public List<Pedido> agrupar(List<Pedido> pedidos) {
        for (int i = 0; i < pedidos.size(); i++) {
            List<ItemPedido> itemPedidoList = new ArrayList<>();
            for (ItemPedido itemPedido : pedidos.get(i).getItens()) {
                if (!itemPedido.isPersistido()) {
                    itemPedido = obterItemAgrupado(itemPedido);
                }
                itemPedidoList.add(itemPedido);
            }
            // Items end up as normal, then kit, then additional, then fractional, each keeping its
            // original relative order.
            pedidos.get(i).setItens(obterItensOrdenados(itemPedidoList));
        }
        // Orders are sorted ascending by order code, so codes 7, 3, 5 become 3, 5, 7.
        Collections.sort(pedidos, (p1, p2) -> (int) p1.getCodigoPedido() - (int) p2.getCodigoPedido());
        return pedidos;
    }

    //endregion

    //region Private

    private static List<Pedido> atualizarVisibilidadeItens(List<Pedido> lista) {
        // A null list is passed back as is.
        if (lista != null) {
            for (Pedido pedido : lista) {
                pedido.setVisivel(true);
            }
        }
        return lista;
    }

    /**
     * Builds a group-type entry whose new GrupoPedido holds the saved flag, the title and the
     * whole order list of that part.
     */
    private static ItemSection<ItemPedido, Pedido, GrupoPedido> obterGrupo(boolean persistido, String titulo, List<Pedido> dados) {
        ItemSection<ItemPedido, Pedido, GrupoPedido> itemSecao = new ItemSection<>();
        GrupoPedido grupoPedido = new GrupoPedido(persistido, titulo);
        grupoPedido.setPedidos(dados);
        itemSecao.setGroup(grupoPedido);
        itemSecao.setItemType(ItemSectionType.Group);
        return itemSecao;
    }

    private static List<ItemSection<ItemPedido, Pedido, GrupoPedido>> obterItensPedido(List<Pedido> dados) {

        List<ItemSection<ItemPedido, Pedido, GrupoPedido>> listaItensSecao = new ArrayList<>();

        for (Pedido pedido : dados) {

            // An order without items produces neither a header nor item entries.
            if (pedido.getItens().size() > 0) {

                // A header is added when the part holds more than one order, or when a single
                // order was launched per chair or by card delivered at the table; a lone plain
                // order gets its items only.
                if (dados.size() > 1 || pedido.isLancamentoCadeira() || pedido.isLancamentoCartaoEntregarNaMesa()) {
                    ItemSection<ItemPedido, Pedido, GrupoPedido> sectionHeader = new ItemSection<>();
                    sectionHeader.setSection(pedido);
                    sectionHeader.setItemType(ItemSectionType.Header);
                    listaItensSecao.add(sectionHeader);
                }

                // A collapsed order keeps its header but hides its items.
                if (pedido.isExpandido()) {
                    for (ItemPedido item : pedido.getItens()) {
                        ItemSection<ItemPedido, Pedido, GrupoPedido> sectionItem = new ItemSection<>();
                        sectionItem.setSection(pedido);
                        sectionItem.setItemType(ItemSectionType.Item);
                        sectionItem.setItem(item);
                        listaItensSecao.add(sectionItem);
                    }
                }

            }
        }

        return listaItensSecao;
    }

    /**
     * Merges top-level products first, then the additionals and kits launched under each resulting
     * product with isLancado true, so the complement rule applies. Fractional items then get their
     * products reordered as normal, kit, additional.
     */
    private ItemPedido obterItemAgrupado(ItemPedido itemPedido) {
        List<ProdutoPedido> produtos = obterProdutosAgrupados(itemPedido.getProdutos(), false);
        for (int i = 0; i < produtos.size(); i++) {

            if (produtos.get(i).getProdutosAdicionalLancado().size() > 0) {
                produtos.get(i).setProdutosAdicionalLancado(obterProdutosAgrupados(produtos.get(i).getProdutosAdicionalLancado(), true));
            }

            if (produtos.get(i).getProdutosKitLancado().size() > 0) {
                produtos.get(i).setProdutosKitLancado(obterProdutosAgrupados(produtos.get(i).getProdutosKitLancado(), true));
            }
        }
        itemPedido.setProdutos(itemPedido.isFracionado() ? obterProdutosOrdenados(produtos) : produtos);

        return itemPedido;
    }

    private List<ItemPedido> obterItensOrdenados(List<ItemPedido> source) {
        List<ItemPedido> itensNormais = new ArrayList<>();
        List<ItemPedido> itensAdicionais = new ArrayList<>();
        List<ItemPedido> itensKit = new ArrayList<>();
        List<ItemPedido> itensFracionados = new ArrayList<>();

        for (ItemPedido item : source) {
            // Kind is taken from the item's first product; an item with no products counts as
            // normal.
            if (item.getProdutos().size() > 0) {
                if (item.isFracionado()) {
                    itensFracionados.add(item);
                } else if (item.getProdutos().get(0).isProdutoKit()) {
                    itensKit.add(item);
                } else if (item.getProdutos().get(0).isProdutoAdicional()) {
                    itensAdicionais.add(item);
                } else {
                    itensNormais.add(item);
                }
            } else {
                itensNormais.add(item);
            }
        }

        itensNormais.addAll(itensKit);
        itensNormais.addAll(itensAdicionais);
        itensNormais.addAll(itensFracionados);

        return itensNormais;
    }

    private List<ProdutoPedido> obterProdutosOrdenados(List<ProdutoPedido> source) {
        List<ProdutoPedido> itensNormais = new ArrayList<>();
        List<ProdutoPedido> itensAdicionais = new ArrayList<>();
        List<ProdutoPedido> itensKit = new ArrayList<>();

        for (ProdutoPedido item : source) {
            if (item.isProdutoKit()) {
                itensKit.add(item);
            } else if (item.isProdutoAdicional()) {
                itensAdicionais.add(item);
            } else {
                itensNormais.add(item);
            }
        }

        itensNormais.addAll(itensKit);
        itensNormais.addAll(itensAdicionais);

        return itensNormais;
    }

    /**
     * Keeps product codes in first-seen order, so the merged output follows the order in which
     * each code first appears.
     */
    private List<Long> getIdsProdutosDistinct(List<ProdutoPedido> produtos) {
        List<Long> produtosUnicos = new ArrayList<>();
        for (ProdutoPedido produto : produtos) {
            if (!produtosUnicos.contains(produto.getCodigoProduto())) {
                produtosUnicos.add(produto.getCodigoProduto());
            }
        }
        return produtosUnicos;
    }

    private List<String> getObservacoesProdutosDistinct(List<ProdutoPedido> produtos) {
        List<String> observacoesUnicas = new ArrayList<>();
        for (ProdutoPedido produto : produtos) {
            // Blank observations are skipped here; obterProdutosObservacoesAgrupadas appends
            // blank-observation products separately at its end.
            if (!produto.getObservacoes().equals("") && !observacoesUnicas.contains(produto.getObservacoes())) {
                observacoesUnicas.add(produto.getObservacoes());
            }
        }
        return observacoesUnicas;
    }

    /**
     * For top-level products (isLancado false), only products that are neither kit nor additional
     * qualify. For complement lists (isLancado true), a product qualifies only if it has no
     * launched additionals or kits of its own.
     */
    private boolean verificarAgruparComplemento(boolean isLancado, ProdutoPedido produtoPedido) {
        return ((!isLancado && !produtoPedido.isProdutoKit() && !produtoPedido.isProdutoAdicional()) ||
                (isLancado && produtoPedido.getProdutosAdicionalLancado().size() == 0 && produtoPedido.getProdutosKitLancado().size() == 0));
    }

    /**
     * For each distinct code, products passing regraAgrupamentoComanda fold into the first such
     * product. Three units of code 10 with quantity 1 each become one product with quantity 3. The
     * rest, plus the merged one, then go through observation grouping.
     */
    private List<ProdutoPedido> obterProdutosAgrupados(List<ProdutoPedido> produtos, boolean isLancado) {
        List<Long> idsProdutosDistinct = getIdsProdutosDistinct(produtos);
        List<ProdutoPedido> produtosFinais = new ArrayList<>();
        for (Long idProduto : idsProdutosDistinct) {
            List<ProdutoPedido> produtosNaoAgrupados = new ArrayList<>();
            ProdutoPedido produtoAgrupado = null;
            for (ProdutoPedido produto : produtos) {
                if (produto.getCodigoProduto() != idProduto) {
                    continue;
                }
                if (regraAgrupamentoComanda(produto, isLancado)) {
                    if (produtoAgrupado == null) {
                        produtoAgrupado = produto;
                        continue;
                    }
                    // Later matches are left out of the output; only their quantity survives in
                    // the first one.
                    produtoAgrupado.setQuantidadeVendida(produtoAgrupado.getQuantidadeVendida() + produto.getQuantidadeVendida());
                    continue;
                }
                produtosNaoAgrupados.add(produto);
            }
            if (produtoAgrupado != null) {
                produtosNaoAgrupados.add(produtoAgrupado);
            }
            // The merged product has a blank observation, so observation grouping returns it in
            // its final blank-observation pass, after any other blank ones of that code.
            produtosFinais.addAll(obterProdutosObservacoesAgrupadas(produtosNaoAgrupados, isLancado));
        }

        return produtosFinais;
    }

    /**
     * Only products with a blank observation, not weighed, printable, not a combo and with a whole
     * quantity can merge. A quantity of 2.0 passes the whole-quantity check; 1.5 fails because
     * (int) 1.5 is 1.
     */
    private boolean regraAgrupamentoComanda(ProdutoPedido produto, boolean isLancado) {
        return produto.getObservacoes().equals("") &&
                !produto.isProdutoPesavel() &&
                produto.getQuantidadeVendida() == (int) produto.getQuantidadeVendida() &&
                verificarAgruparComplemento(isLancado, produto) &&
                produto.isImprimirItem() &&
                !produto.isProdutoCombo();
    }

    /**
     * Groups by equal non-blank observation: products that are not weighed, pass the complement
     * rule and are printable fold into the first one with that observation, and the others are
     * kept one by one. Blank-observation products are appended afterwards without merging.
     */
    private List<ProdutoPedido> obterProdutosObservacoesAgrupadas(List<ProdutoPedido> produtos, boolean isLancado) {
        List<String> observacoesProdutosDistinct = getObservacoesProdutosDistinct(produtos);
        List<ProdutoPedido> produtosFinais = new ArrayList<>();
        for (String observacao : observacoesProdutosDistinct) {
            ProdutoPedido itemAgrupado = null;
            for (ProdutoPedido produto : produtos) {
                if (!produto.getObservacoes().equals(observacao)) {
                    continue;
                }
                if (!produto.isProdutoPesavel() && verificarAgruparComplemento(isLancado, produto) && produto.isImprimirItem()) {
                    if (itemAgrupado == null) {
                        itemAgrupado = produto;
                        continue;
                    }
                    // Two products with observation "sem gelo" and quantities 1 and 2 become one
                    // product with quantity 3.
                    itemAgrupado.setQuantidadeVendida(itemAgrupado.getQuantidadeVendida() + produto.getQuantidadeVendida());
                } else {
                    produtosFinais.add(produto);
                }
            }
            if (itemAgrupado != null) {
                produtosFinais.add(itemAgrupado);
            }
        }
        for (ProdutoPedido produto : produtos) {
            if (produto.getObservacoes().equals("")) {
                produtosFinais.add(produto);
            }
        }
        return produtosFinais;
    }

    //endregion
}
