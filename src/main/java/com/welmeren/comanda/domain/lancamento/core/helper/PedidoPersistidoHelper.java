/*
 * Rebuilds in-memory Pedido objects from the products stored on a Movimentacao and marks each one
 * as persistido. obterPedidoSalvo clears the LancamentoService cache. It then calls lancarPedido
 * once for the table-level products and once for each open seat that has items. lancarPedido
 * splits the products into fraction groups and whole items, turns each into an ItemPedido through
 * obterItem, and passes it to salvarItem, which uses obterFilhos to attach adicional and kit
 * children. The steps share static state in ComplementoHelper and FracaoHelper and in the
 * LancamentoService singleton, so each item's steps must finish before the next item starts.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.conta.core.entity.Movimentacao;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;
import com.welmeren.comanda.domain.legado.entity.CadeiraVO;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PedidoPersistidoHelper {

    /**
     * Returns the Pedidos held in the LancamentoService cache after the Movimentacao has been
     * replayed. The cache is replaced with an empty list first, so any earlier entries are
     * dropped.
     */
    public List<Pedido> obterPedidoSalvo(Movimentacao movimentacao) {
        LancamentoService.getInstance().setPedidosCache(new ArrayList<Pedido>());
        LancamentoService.getInstance().setCodigoLancamentoAtual(movimentacao.getNumeroMesa());
        List<ProdutoCadeiraVO> produtoCadeiras = movimentacao.getProdutos();
        if (produtoCadeiras.size() > 0) {
            // When launching by seat is enabled, table-level products are launched under code -1
            // instead of the table number. For example, table 12 with seat launching off uses code
            // 12.
            long codigoMesa = (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) ? -1 : movimentacao.getNumeroMesa();
            lancarPedido(codigoMesa, produtoCadeiras);
        }
        // Each seat gets its own pedido code, its seat number, and seats with no items are
        // skipped.
        for (CadeiraVO cadeira : movimentacao.getCadeirasAbertas()) {
            if (cadeira.getItens().size() > 0) {
                lancarPedido(cadeira.getNumeroCadeira(), cadeira.getItens());
            }
        }
        List<Pedido> pedidosSalvos = LancamentoService.getInstance().getPedidosCache();
        // Every Pedido in the cache is flagged persistido, including those added while replaying.
        for (Pedido pedido : pedidosSalvos) {
            pedido.setPersistido(true);
        }
        return pedidosSalvos;
    }

    /**
     * Selects codigoPedido as the current pedido, then launches all fraction groups before the
     * whole items.
     */
    private void lancarPedido(long codigoPedido, List<ProdutoCadeiraVO> produtoCadeiras) {
        LancamentoService.getInstance().setCodigoPedidoSelecionado(codigoPedido);
        List<Long> lancarFracionado = new ArrayList<>();
        List<ProdutoCadeiraVO> lancarInteiros = new ArrayList<>();
        for (ProdutoCadeiraVO produto : produtoCadeiras) {
            // Adicionais and kit members are not launched at this level because obterFilhos
            // attaches them to their parent. Fractions are grouped by contadorInteiros, with each
            // counter kept once: pieces with counters 5, 5 and 7 give the groups [5, 7].
            if (produto.isFracao() || produto.isProdutoAdicional() || produto.getCodigoKit() != 0) {
                if (produto.isFracao()) {
                    if (!lancarFracionado.contains(produto.getContadorInteiros())) {
                        lancarFracionado.add(produto.getContadorInteiros());
                    }
                }
            } else {
                lancarInteiros.add(produto);
            }
        }
        // For each group, the non-adicional, non-kit pieces with that counter are saved, and then
        // FracaoHelper's fractional item is replaced with an empty ItemPedido before the next
        // group.
        for (long contador : lancarFracionado) {
            for (ProdutoCadeiraVO itemPedido : produtoCadeiras) {
                if (itemPedido.getContadorInteiros() == contador) {
                    if (itemPedido.isProdutoAdicional() || itemPedido.isProdutoKit()) {
                        continue;
                    }
                    salvarItem(itemPedido, obterItem(false, true, itemPedido));
                }
            }
            FracaoHelper.setItemFracionadoEmLancamento(new ItemPedido());
        }
        for (ProdutoCadeiraVO itemPedido : lancarInteiros) {
            salvarItem(itemPedido, obterItem(false, false, itemPedido));
        }
    }

    /**
     * obterFilhos stores itemProcessado as ComplementoHelper's parent, so the item added as
     * launched is that parent with its children attached. The complement list is then emptied for
     * the next item.
     */
    private void salvarItem(ProdutoCadeiraVO itemPedido, ItemPedido itemProcessado) {
        obterFilhos(itemPedido, itemProcessado);
        LancamentoHelper.addItemLancado(ComplementoHelper.getItemPai());
        ComplementoHelper.setItensLancadosComplemento(new ArrayList<ItemPedido>());
    }

    /**
     * Converts each adicional and each kit member with isComplemento true, collects them through
     * ComplementoHelper, and links them to the parent's ProdutoPedido by a shared guid.
     */
    private void obterFilhos(ProdutoCadeiraVO itemPedido, ItemPedido pai) {
        ComplementoHelper.setItemPai(pai);
        if (itemPedido.getProdutosAdicional().size() > 0) {
            for (ProdutoCadeiraVO adicional : itemPedido.getProdutosAdicional()) {
                ComplementoHelper.adicionarComplemento(obterItem(true, false, adicional));
            }
            List<ProdutoPedido> produtosAdicionais = new ArrayList<>();
            ProdutoPedido produtoAdicionais = ComplementoHelper.getItemPai().getProdutoEmLancamento();
            // A blank guidAdicional gets a random UUID and the principal code is reset to 0, so
            // the parent and all its adicionais share one guid. An existing guid is kept.
            if (produtoAdicionais.getGuidAdicional() == null || produtoAdicionais.getGuidAdicional().isEmpty()) {
                produtoAdicionais.setGuidAdicional(UUID.randomUUID().toString());
                produtoAdicionais.setCodigoProdutoPrincipalAdicional(0L);
            }
            // Each adicional product points back to the parent product's code and guid, and is
            // then appended to the parent's produtosAdicionalLancado.
            for (ItemPedido item : ComplementoHelper.getItensLancadosComplemento()) {
                for (ProdutoPedido produto : item.getProdutos()) {
                    produto.setCodigoProdutoPrincipalAdicional(produtoAdicionais.getCodigoProduto());
                    produto.setGuidAdicional(produtoAdicionais.getGuidAdicional());
                    produtosAdicionais.add(produto);
                }
            }
            produtoAdicionais.getProdutosAdicionalLancado().addAll(produtosAdicionais);
        }
        if (itemPedido.getProdutosKit().size() > 0) {
            ComplementoHelper.setItemPai(pai);
            // Adicionais are already linked above; a fresh list keeps them out of the kit.
            ComplementoHelper.setItensLancadosComplemento(new ArrayList<ItemPedido>());
            for (ProdutoCadeiraVO kit : itemPedido.getProdutosKit()) {
                ComplementoHelper.adicionarComplemento(obterItem(true, false, kit));
            }
            List<ProdutoPedido> produtosKit = new ArrayList<>();
            ProdutoPedido pedidoKit = ComplementoHelper.getItemPai().getProdutoEmLancamento();
            // Same guid rule as for adicionais, using guidKit, and it also resets the kit
            // principal code and category to 0.
            if (pedidoKit.getGuidKit() == null || pedidoKit.getGuidKit().isEmpty()) {
                pedidoKit.setGuidKit(UUID.randomUUID().toString());
                pedidoKit.setCodigoProdutoPrincipalKit(0L);
                pedidoKit.setCodigoCategoriaKit(0L);
            }
            for (ItemPedido item : ComplementoHelper.getItensLancadosComplemento()) {
                for (ProdutoPedido produto : item.getProdutos()) {
                    produto.setGuidKit(pedidoKit.getGuidKit());
                    // Kit members take the principal code from the parent ItemPedido, whereas
                    // adicionais take it from the parent ProdutoPedido.
                    produto.setCodigoProdutoPrincipalKit(ComplementoHelper.getItemPai().getCodigoProduto());
                    produto.setCodigoCategoriaKit(0L);
                    produtosKit.add(produto);
                }
            }
            pedidoKit.getProdutosKitLancado().addAll(produtosKit);
        }
    }

    /**
     * Builds the ItemPedido from the current stock product and its subgroup, then overwrites the
     * price and quantity with the values saved on the record, so the saved price wins over the
     * catalogue price.
     */
    private ItemPedido obterItem(boolean isComplemento, boolean isFracionado, ProdutoCadeiraVO itemPedido) {
        ItemPedido item;
        double preco = itemPedido.getPreco();
        double quantidade = itemPedido.getQuantidade();
        String observacoes = itemPedido.getObservacao();
        ProdutoEstoque prodBase = AddProdutoService.getProdutoEstoque(itemPedido.getCodigoProduto());
        item = AddProdutoService.obterItemLancamento(prodBase, AddProdutoService.getSubgrupoProduto(prodBase.getCodigoSubgrupo()), true, isComplemento, isFracionado);
        item.getProdutoEmLancamento().setPrecoVenda(BigDecimal.valueOf(preco));
        item.getProdutoEmLancamento().setQuantidadeVendida(quantidade);
        item.getProdutoEmLancamento().setContadorInteiros(itemPedido.getContadorInteiros());
        // An empty contadorUnico becomes 0; otherwise it is parsed as a long, so "42" becomes 42.
        item.getProdutoEmLancamento().setContadorUnico(itemPedido.getContadorUnico().isEmpty() ? 0 : Long.parseLong(itemPedido.getContadorUnico()));
        // Observations are applied only when they are non-blank after trimming, and
        // ObservacaoHelper then derives the structured observations from them.
        if (!observacoes.trim().isEmpty()) {
            item.getProdutoEmLancamento().setObservacoesProduto(observacoes);
            item.getProdutoEmLancamento().setObservacoes(ObservacaoHelper.obterObservacoes(item.getProdutoEmLancamento()));
        }
        // The saved quantity is added to whatever quantity the built item already has. For
        // example, a built quantity of 0 and a saved 2.5 give 2.5.
        item.setQuantidade(item.getQuantidade() + item.getProdutoEmLancamento().getQuantidadeVendida());
        item.addProduto(item.getProdutoEmLancamento());
        return item;
    }
}
