/*
 * Turns a stock catalog product (ProdutoEstoque) into a new order-line product (ProdutoPedido)
 * that can be added to an item. The single method first copies the catalog attributes one setter
 * at a time. It then sets every per-order counter, list and text field to a fixed starting value
 * and seeds the sale price. It reads only its argument and keeps no state between calls, but it is
 * an instance method, so callers need a MapHelper object.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;

/**
 * Has no fields, so one instance can be reused for any number of conversions.
 */
public class MapHelper {

    /**
     * Each call builds a new ProdutoPedido. Two calls for the same stock product give two separate
     * order objects, each with its own lancado and removed lists. A null argument fails with a
     * NullPointerException on the first getter.
     */
    public ProdutoPedido estoqueToProduto(ProdutoEstoque produtoEstoque) {

        ProdutoPedido produtoPedido = new ProdutoPedido();
        // Catalog attributes are copied field by field. A field added to both classes stays at its
        // default in ProdutoPedido unless a matching line is added here.
        produtoPedido.setAdicionaisQuantidadeMaxima(produtoEstoque.getAdicionaisQuantidadeMaxima());
        produtoPedido.setAdicionaisQuantidadeMinima(produtoEstoque.getAdicionaisQuantidadeMinima());
        produtoPedido.setBaixarEstoqueOnline(produtoEstoque.isBaixarEstoqueOnline());
        produtoPedido.setNaoExibirNoCardapio(produtoEstoque.isNaoExibirNoCardapio());
        produtoPedido.setCategoriasKit(produtoEstoque.getCategoriasKit());
        produtoPedido.setCobrarConsumacao(produtoEstoque.isCobrarConsumacao());
        produtoPedido.setCobrarServico(produtoEstoque.isCobrarServico());
        produtoPedido.setCodigoAuxilar(produtoEstoque.getCodigoAuxilar());
        produtoPedido.setCodigoProduto(produtoEstoque.getCodigoProduto());
        produtoPedido.setCodigoSubgrupo(produtoEstoque.getCodigoSubgrupo());
        produtoPedido.setComposicoes(produtoEstoque.getComposicoes());
        produtoPedido.setDescricaoProduto(produtoEstoque.getDescricaoProduto());
        produtoPedido.setDescricaoSubgrupo(produtoEstoque.getDescricaoSubgrupo());
        produtoPedido.setExibirAdicional(produtoEstoque.isExibirAdicional());
        produtoPedido.setExibirAdicionalApenasEmCascata(produtoEstoque.isExibirAdicionalApenasEmCascata());
        produtoPedido.setExibirComoAdicional(produtoEstoque.isExibirComoAdicional());
        produtoPedido.setExigirObservacao(produtoEstoque.isExigirObservacao());
        produtoPedido.setLocalImpressao(produtoEstoque.getLocalImpressao());
        produtoPedido.setLoja(produtoEstoque.getLoja());
        produtoPedido.setMultiplicarQuantidadeAdicional(produtoEstoque.isMultiplicarQuantidadeAdicional());
        produtoPedido.setOrdenacaoTouch(produtoEstoque.getOrdenacaoTouch());
        produtoPedido.setPermitirVendaFracionada(produtoEstoque.isPermitirVendaFracionada());
        produtoPedido.setPontos(produtoEstoque.getPontos());
        // Both prices are carried over as data, but only precoOriginal feeds the sale price set at
        // the end.
        produtoPedido.setPrecoOriginal(produtoEstoque.getPrecoOriginal());
        produtoPedido.setPrecoPromocional(produtoEstoque.getPrecoPromocional());
        produtoPedido.setProdutoAdicional(produtoEstoque.isProdutoAdicional());
        produtoPedido.setProdutoCombo(produtoEstoque.isProdutoCombo());
        produtoPedido.setProdutoComposto(produtoEstoque.isProdutoComposto());
        produtoPedido.setProdutoKit(produtoEstoque.isProdutoKit());
        produtoPedido.setProdutoPesavel(produtoEstoque.isProdutoPesavel());
        produtoPedido.setProdutoProcessado(produtoEstoque.isProdutoProcessado());
        produtoPedido.setProdutosAdicionais(produtoEstoque.getProdutosAdicionais());
        produtoPedido.setPromocaoDataFim(produtoEstoque.getPromocaoDataFim());
        produtoPedido.setPromocaoDataInicio(produtoEstoque.getPromocaoDataInicio());
        // The promotion window (dates, hours and the seven weekday flags) is copied unchanged.
        // Nothing here decides whether the promotion applies now.
        produtoPedido.setPromocaoDomingo(produtoEstoque.isPromocaoDomingo());
        produtoPedido.setPromocaoHabilitada(produtoEstoque.isPromocaoHabilitada());
        produtoPedido.setPromocaoHoraFim(produtoEstoque.getPromocaoHoraFim());
        produtoPedido.setPromocaoHoraInicio(produtoEstoque.getPromocaoHoraInicio());
        produtoPedido.setPromocaoPercentual(produtoEstoque.isPromocaoPercentual());
        produtoPedido.setPromocaoQuarta(produtoEstoque.isPromocaoQuarta());
        produtoPedido.setPromocaoQuinta(produtoEstoque.isPromocaoQuinta());
        produtoPedido.setPromocaoSabado(produtoEstoque.isPromocaoSabado());
        produtoPedido.setPromocaoSegunda(produtoEstoque.isPromocaoSegunda());
        produtoPedido.setPromocaoSexta(produtoEstoque.isPromocaoSexta());
        produtoPedido.setPromocaoTerca(produtoEstoque.isPromocaoTerca());
        produtoPedido.setQuantidadeEstoque(produtoEstoque.getQuantidadeEstoque());
        produtoPedido.setUnidade(produtoEstoque.getUnidade());
        produtoPedido.setVenderApenasEmPromocao(produtoEstoque.isVenderApenasEmPromocao());

        // Complementos de produtoPedido.
        produtoPedido.setContadorUnico(0);
        // Counters and sold quantity start at zero. LancamentoHelper sums getQuantidadeVendida
        // when it totals launched quantities, so a freshly mapped product adds nothing until its
        // quantity is set.
        produtoPedido.setContadorInteiros(0);
        produtoPedido.setQuantidadeVendida(0);
        produtoPedido.setCodigoProdutoPrincipalAdicional(0);
        // Empty lists instead of null are needed because LancamentoHelper iterates
        // getProdutosAdicionalLancado and getProdutosKitLancado directly. A null there would throw
        // during quantity totals.
        produtoPedido.setProdutosKitLancado(new ArrayList<>());
        produtoPedido.setProdutosAdicionalLancado(new ArrayList<>());
        produtoPedido.setComposicoesRemovidas(new ArrayList<>());
        produtoPedido.setImprimirItem(true);
        produtoPedido.setItemImpresso(false);
        // Empty strings keep the product free of notes. atualizarInformacoesItem treats null or ""
        // as no note, and ObservacaoHelper.obterObservacoes joins produto and composicao text,
        // which yields "" here.
        produtoPedido.setObservacoes("");
        produtoPedido.setObservacoesComposicao("");
        produtoPedido.setObservacoesProduto("");
        produtoPedido.setGuidAdicional("");
        // The sale price starts from precoOriginal even when precoPromocional holds a value.
        produtoPedido.setPrecoVenda(produtoEstoque.getPrecoOriginal());

        return produtoPedido;
    }
}
