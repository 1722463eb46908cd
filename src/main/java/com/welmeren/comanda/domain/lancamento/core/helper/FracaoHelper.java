/*
 * Keeps one static ItemPedido being launched in fractions and edits its product list while keeping
 * the item's quantidade in step. It prices fractions as a sum of truncated price × quantity. When
 * the configuration asks to charge by the higher price, it gives every fraction the largest
 * original price and puts any leftover on the last product as acrescimo. The quantity tallies
 * mirror ComplementoHelper, but over this one item. The abstract instance side holds a listener,
 * forwards start to show and checks that fractions never add up past 1.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddFracaoListener;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public abstract class FracaoHelper {

	/**
	 * Static, so every caller shares the same item in launch until it is replaced with the setter.
	 */
	private static ItemPedido itemFracionadoEmLancamento;

	private OnAddFracaoListener onAddFracaoListener;

	/**
	 * Lazily creates an empty item, so this never returns null.
	 */
	public static ItemPedido getItemFracionadoEmLancamento() {
		if (itemFracionadoEmLancamento == null) {
			setItemFracionadoEmLancamento(new ItemPedido());
		}
		return itemFracionadoEmLancamento;
	}

	public static void setItemFracionadoEmLancamento(ItemPedido itemFracionadoEmLancamento) {
		FracaoHelper.itemFracionadoEmLancamento = itemFracionadoEmLancamento;
	}

	/**
	 * Removes only the first product with that id, after first taking its sold quantity off the
	 * item's quantidade. With no match, the item is returned unchanged.
	 */
	public static ItemPedido removerProdutoLancado(UUID idItem, ItemPedido itemPedido) {
		int index = -1;

		for (int i = 0; i < itemPedido.getProdutos().size(); i++) {
			if (itemPedido.getProdutos().get(i).getId().equals(idItem)) {
				index = i;
				break;
			}
		}

		if (index > -1) {
			itemPedido.setQuantidade(
					itemPedido.getQuantidade() - itemPedido.getProdutos().get(index).getQuantidadeVendida());
			itemPedido.getProdutos().remove(index);
		}

		return itemPedido;
	}

	/**
	 * Matches are collected first and removed afterwards, so the indexed scan never runs over a
	 * list that is shrinking. Each removal also lowers the item's quantidade.
	 */
	public static ItemPedido removerProdutoLancado(long codigoProduto, ItemPedido itemPedido) {
		List<ProdutoPedido> produtosRemover = new ArrayList<ProdutoPedido>();

		for (int i = 0; i < itemPedido.getProdutos().size(); i++) {
			if (itemPedido.getProdutos().get(i).getCodigoProduto() == codigoProduto) {
				produtosRemover.add(itemPedido.getProdutos().get(i));
			}
		}

		if (produtosRemover.size() > 0) {
			for (ProdutoPedido p : produtosRemover) {
				itemPedido.setQuantidade(
						itemPedido.getQuantidade() - p.getQuantidadeVendida());
				itemPedido.getProdutos().remove(p);
			}
		}

		return itemPedido;
	}

	public static BigDecimal obterValorFracionado(ItemPedido itemFracionadoEmLancamento) {
		BigDecimal preco = BigDecimal.ZERO;

		// Each line's price × quantity is truncated on its own before it is added, so the total is
		// built from truncated parts.
		for (ProdutoPedido p : itemFracionadoEmLancamento.getProdutos()) {
			preco = preco.add(
					CurrencyConverter.truncateReturnDecimal(p.getPrecoVenda().multiply(BigDecimal.valueOf(p.getQuantidadeVendida()))));
		}

		return preco;
	}

	public FracaoHelper(OnAddFracaoListener onAddFracaoListener) {
		setOnAddFracaoListener(onAddFracaoListener);
	}

	public void start(double novaFracao) {
		show(novaFracao);
	}

	public abstract void show(double novaFracao);

	/**
	 * Does nothing unless there are products and the higher-price setting is on. acrescimo is
	 * zeroed for every product before the total is rebuilt, so repeated calls do not stack it.
	 */
	public static ItemPedido atualizarItemPrecoFracao(ItemPedido itemPedido) {
		if (itemPedido.getProdutos().size() > 0
				&& ConfiguracoesService.getInstance().getLancamento().isCobrarFracaoPeloPrecoMaior()) {

			BigDecimal vlMaiorFracao = obterValorFracionadoAMaior(itemPedido);

			BigDecimal vlTotalProdutos = BigDecimal.ZERO;

			for (int i = 0; i < itemPedido.getProdutos().size(); i++) {
				itemPedido.getProdutos().get(i).setPrecoVenda(vlMaiorFracao);
				itemPedido.getProdutos().get(i).setValorAcrescimo(BigDecimal.ZERO);

				vlTotalProdutos = CurrencyCalculator.sumReturnDecimal(vlTotalProdutos,
						CurrencyConverter.truncateReturnDecimal(
								CurrencyCalculator.multiplyReturnDecimal(
										itemPedido.getProdutos().get(i).getPrecoVenda(),
										BigDecimal.valueOf(itemPedido.getProdutos().get(i).getQuantidadeVendida()))));
			}

			// With quantidade 1, any difference, positive or negative, goes to the last product as
			// acrescimo. Example: a maximum of 30 against a summed total of 29.97 gives 0.03. For
			// any other quantidade only a shortfall is added.
			if (itemPedido.getQuantidade() == 1 && vlMaiorFracao.doubleValue() != vlTotalProdutos.doubleValue()) {
				itemPedido.getProdutos().get(itemPedido.getProdutos().size() - 1)
						.setValorAcrescimo(CurrencyCalculator.subtractReturnDecimal(vlMaiorFracao, vlTotalProdutos));
			} else if (vlMaiorFracao.doubleValue() > vlTotalProdutos.doubleValue()) {
				itemPedido.getProdutos().get(itemPedido.getProdutos().size() - 1)
						.setValorAcrescimo(CurrencyCalculator.subtractReturnDecimal(vlMaiorFracao, vlTotalProdutos));
			}
		}

		return itemPedido;
	}

	/**
	 * Returns zero when there are no products or the setting is off. Otherwise it returns the
	 * largest precoOriginal, compared as double, truncated.
	 */
	public static BigDecimal obterValorFracionadoAMaior(ItemPedido itemPedido) {
		BigDecimal vlCalculado = BigDecimal.ZERO;
		if (itemPedido.getProdutos().size() > 0
				&& ConfiguracoesService.getInstance().getLancamento().isCobrarFracaoPeloPrecoMaior()) {

			Comparator<ProdutoPedido> comparator = (o1, o2) -> Double.compare(o1.getPrecoOriginal().doubleValue(), o2.getPrecoOriginal().doubleValue());

			vlCalculado = CurrencyConverter.truncateReturnDecimal(
					Collections.max(itemPedido.getProdutos(), comparator).getPrecoOriginal().doubleValue());

		}

		return vlCalculado;
	}

	/**
	 * This tally and the next two walk only the products of getItemFracionadoEmLancamento. Each
	 * product is counted with its direct adicional and kit children.
	 */
	public static double getQuantidadeComposicoesRemovidas(long codigoComposicao) {
		double quantidade = 0;

		for (ProdutoPedido produtoPedido : getItemFracionadoEmLancamento().getProdutos()) {
			quantidade += ComposicaoHelper.getQuantidadeComposicoesRemovidas(produtoPedido, codigoComposicao);
		}

		return quantidade;
	}

	public static double getQuantidadeProdutoPaiEFilhoLancado(long codigoProdutoLancamentoAtual) {
		double quantidade = 0;

		for (ProdutoPedido produtoPedido : getItemFracionadoEmLancamento().getProdutos()) {
			if (produtoPedido.getCodigoProduto() == codigoProdutoLancamentoAtual) {
				quantidade += produtoPedido.getQuantidadeVendida();
			}

			for (ProdutoPedido adicional : produtoPedido.getProdutosAdicionalLancado()) {
				if (adicional.getCodigoProduto() == codigoProdutoLancamentoAtual) {
					quantidade += adicional.getQuantidadeVendida();
				}
			}

			for (ProdutoPedido filho : produtoPedido.getProdutosKitLancado()) {
				if (filho.getCodigoProduto() == codigoProdutoLancamentoAtual) {
					quantidade += filho.getQuantidadeVendida();
				}
			}
		}

		return quantidade;
	}

	public static double getQuantidadeComposicaoLancada(long codigoComposicao) {
		double quantidade = 0;

		for (ProdutoPedido produtoPedido : getItemFracionadoEmLancamento().getProdutos()) {
			quantidade += ComposicaoHelper.getQuantidadeComposicaoLancada(produtoPedido, codigoComposicao);
		}

		return quantidade;
	}

	/**
	 * @return the onAddFracaoListener
	 */
	public OnAddFracaoListener getOnAddFracaoListener() {
		return onAddFracaoListener;
	}

	/**
	 * @param onAddFracaoListener the onAddFracaoListener to set
	 */
	public void setOnAddFracaoListener(OnAddFracaoListener onAddFracaoListener) {
		this.onAddFracaoListener = onAddFracaoListener;
	}

	/**
	 * Accepts a fraction while the sum stays at or below 1. Example: 0.5 + 0.5 passes, while 0.75
	 * + 0.5 fails.
	 */
	public boolean validar(double fracaoAtual, double novaFracao) {
		if ((fracaoAtual + novaFracao) > 1) {
			return false;
		} else {
			return true;
		}
	}

}
