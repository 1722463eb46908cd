/*
 * Turns a stock product's compositions into leaf quantities by walking the cardápio from
 * LancamentoService. Recursion descends into components that are composto, not processado and have
 * compositions. Static methods on top of this group entries by composition code and build the "S/
 * " observation text. They also compute net launched and removed composition quantities for a
 * product and its direct adicional and kit children. The abstract instance side holds a listener
 * and has start forward to the subclass's show.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.Composicao;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.ComposicaoAdicionada;
import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.composicao.ComposicaoRemovida;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddComposicaoListener;
import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposicaoHelper {
	private OnAddComposicaoListener onAddComposicaoListener;

	public static List<ComposicaoAdicionada> getComposicoesProduto(ProdutoEstoque produto, double quantidadeComposicao) {
		return getComposicoesProduto(produto, quantidadeComposicao, quantidadeComposicao);
	}

	/**
	 * For each code in the product's composition list, finds the cardápio Composicao with that
	 * code whose codigoComposto is this product. It scales that entry's quantity and either
	 * recurses or records a leaf.
	 */
	private static List<ComposicaoAdicionada> getComposicoesProduto(ProdutoEstoque produto,
			double quantidadeComposicao,
			double quantidadeTotalComposicao) {
		double totalComposicoesSecundarias = 0;
		List<ComposicaoAdicionada> composicoesAdicionadas = new ArrayList<>();

		for (Long codigoComposicao : produto.getComposicoes()) {
			for (Composicao composicao : LancamentoService.getInstance().getCardapio().getComposicoes()) {

				if (composicao.getCodigoComposicao() == codigoComposicao
						&& composicao.getCodigoComposto() == produto.getCodigoProduto()) {

					// Example: called with 3 for a product needing 2 of component Y gives 6. If Y
					// itself needs 0.5 of Z, the recursion yields Z with 3.
					totalComposicoesSecundarias = quantidadeTotalComposicao * composicao.getQuantidadeComposicao();
					ProdutoEstoque composicaoSecundaria = AddProdutoService.getProdutoEstoque(codigoComposicao);

					if (composicaoSecundaria.isProdutoComposto()
							&& !composicaoSecundaria.isProdutoProcessado()
							&& composicaoSecundaria.getComposicoes().size() > 0) {

						composicoesAdicionadas.addAll(getComposicoesProduto(composicaoSecundaria,
								totalComposicoesSecundarias,
								totalComposicoesSecundarias));

					} else {
						// The leaf keeps the immediate parent's code as codigoComposto, not the
						// top-level product's.
						composicoesAdicionadas.add(parseComposicaoAdicionada(
								composicao.getCodigoComposicao(),
								composicao.getCodigoComposto(),
								totalComposicoesSecundarias));
					}

					// Only the first matching cardápio entry is used per code; codes with no match
					// contribute nothing.
					break;
				}
			}
		}

		return composicoesAdicionadas;
	}

	private static ComposicaoAdicionada parseComposicaoAdicionada(long codigoComposicao,
			long codigoComposto,
			double quantidadeComposicao) {

		ComposicaoAdicionada composicao = new ComposicaoAdicionada();
		composicao.setQuantidadeAdicionada(quantidadeComposicao);
		composicao.setCodigoComposto(codigoComposto);
		composicao.setCodigoComposicao(codigoComposicao);
		return composicao;
	}

	/**
	 * Merges entries sharing a composition code by summing quantities, keeping first-seen order.
	 * Example: [A 2, B 1, A 3] gives [A 5, B 1].
	 */
	public static List<ComposicaoAdicionada> agruparComposicoesAdicionadas(
			List<ComposicaoAdicionada> composicoesAdicionadas) {

		final List<ComposicaoAdicionada> composicoesAgrupadas = new ArrayList<>();
		for (ComposicaoAdicionada composicao : composicoesAdicionadas) {
			boolean encontrado = false;

			for (ComposicaoAdicionada composicaoFinal : composicoesAgrupadas) {
				if (composicaoFinal.getCodigoComposicao() == composicao.getCodigoComposicao()) {
					encontrado = true;
					// This sets the quantity on the first-seen input object itself, because
					// composicoesAgrupadas holds the given references, not copies.
					composicaoFinal.setQuantidadeAdicionada(
							(composicao.getQuantidadeAdicionada() + composicaoFinal.getQuantidadeAdicionada()));
				}
			}

			if (!encontrado) {
				composicoesAgrupadas.add(composicao);
			}
		}

		return composicoesAgrupadas;
	}

	/**
	 * The listener is stored here, before any call to start or show.
	 */
	public ComposicaoHelper(OnAddComposicaoListener onAddComposicaoListener) {
        setOnAddComposicaoListener(onAddComposicaoListener);
    }

	public void start(ProdutoPedido produto) {
        show(produto);
    }

    public abstract void show(ProdutoPedido produtoPedido);

	/**
	 * @return the onAddComposicaoListener
	 */
	public OnAddComposicaoListener getOnAddComposicaoListener() {
		return onAddComposicaoListener;
	}

	/**
	 * @param onAddComposicaoListener
	 *            the onAddComposicaoListener to set
	 */
	public void setOnAddComposicaoListener(OnAddComposicaoListener onAddComposicaoListener) {
		this.onAddComposicaoListener = onAddComposicaoListener;
	}

	/**
	 * Builds text such as "S/ desc1; S/ desc2", putting the separator only between entries. The
	 * item passed in is mutated and returned.
	 */
	public static ItemPedido inserirObservacaoComposicao(ItemPedido item) {
		ProdutoPedido produto = item.getProdutoEmLancamento();
		StringBuilder observacoes = new StringBuilder();

		for (Composicao comp : produto.getComposicoesRemovidas()) {
			if (!observacoes.toString().equals("")) {
				observacoes.append("; ");
			}

			observacoes.append("S/ ");
			observacoes.append(comp.getDescricaoComposicao());
		}

		produto.setObservacoesComposicao(observacoes.toString());
		// observacoesComposicao is stored first, then the same produto is passed to
		// ObservacaoHelper.obterObservacoes, whose result replaces observacoes.
		produto.setObservacoes(ObservacaoHelper.obterObservacoes(produto));

		return item;
	}

	/**
	 * Net quantity for the product plus its direct adicional and kit children, each computed
	 * separately as added minus removed.
	 */
	public static double getQuantidadeComposicaoLancada(ProdutoPedido produtoPedido,
			long codigoComposicao) {

		double quantidade = 0;
		quantidade += calcularQuantidadeComposicaoLancada(produtoPedido, codigoComposicao);

		for (ProdutoPedido adicional : produtoPedido.getProdutosAdicionalLancado()) {
			quantidade += calcularQuantidadeComposicaoLancada(adicional, codigoComposicao);
		}

		for (ProdutoPedido filho : produtoPedido.getProdutosKitLancado()) {
			quantidade += calcularQuantidadeComposicaoLancada(filho, codigoComposicao);
		}

		return quantidade;
	}

	private static double calcularQuantidadeComposicaoLancada(ProdutoPedido produtoPedido, long codigoComposicao) {
		double quantidade = 0;

		for (ComposicaoAdicionada comp : produtoPedido.getComposicoesAdicionadas()) {
			if (comp.getCodigoComposicao() == codigoComposicao) {
				quantidade += comp.getQuantidadeAdicionada();
			}
		}

		// Removals are subtracted only when something was added. Example: added 4 and removed 1
		// gives 3, while added 0 stays 0 even with removals present.
		if (quantidade > 0) {
			quantidade -= calcularQuantidadeComposicoesRemovidas(produtoPedido, codigoComposicao);
		}

		return quantidade;
	}

	public static double getQuantidadeComposicoesRemovidas(ProdutoPedido produtoPedido,
			long codigoComposicao) {

		double quantidade = 0;
		quantidade += calcularQuantidadeComposicoesRemovidas(produtoPedido, codigoComposicao);

		for (ProdutoPedido adicional : produtoPedido.getProdutosAdicionalLancado()) {
			quantidade += calcularQuantidadeComposicoesRemovidas(adicional, codigoComposicao);
		}

		for (ProdutoPedido filho : produtoPedido.getProdutosKitLancado()) {
			quantidade += calcularQuantidadeComposicoesRemovidas(filho, codigoComposicao);
		}

		return quantidade;
	}

	/**
	 * Only composto products count. A removed composition with the sought code adds
	 * quantidadeComposicao × quantidadeRemovida, e.g. 2 × 1 = 2. Any other removed composition is
	 * expanded through the cardápio to find the code nested inside it.
	 */
	private static double calcularQuantidadeComposicoesRemovidas(ProdutoPedido produtoPedido, long codigoComposicao) {
		double quantidade = 0;

		if (produtoPedido.isProdutoComposto()) {
			if (produtoPedido.getComposicoesRemovidas().size() > 0) {
				for (ComposicaoRemovida comp : produtoPedido.getComposicoesRemovidas()) {
					if (comp.getCodigoComposicao() == codigoComposicao) {
						quantidade += comp.getQuantidadeComposicao() * comp.getQuantidadeRemovida();
					} else {
						quantidade += calcularQuantidadeComposicoesRemovidas(
								comp, codigoComposicao, comp.getQuantidadeComposicao() * comp.getQuantidadeRemovida());
					}
				}
			}
		}

		return quantidade;
	}

	/**
	 * Expands each cardápio product whose code equals the composition's code by totalComposicao,
	 * then sums matching entries. Non-matching entries are expanded again with their own quantity.
	 * Recursion stops when an expansion yields no entries.
	 */
	private static double calcularQuantidadeComposicoesRemovidas(Composicao composicao, long codigoComposicao,
			double totalComposicao) {
		double qtd = 0;

		for (ProdutoEstoque produtoDaComposicao : LancamentoService.getInstance().getCardapio().getProdutos()) {
			if (composicao.getCodigoComposicao() == produtoDaComposicao.getCodigoProduto()) {

				final List<ComposicaoAdicionada> produtosDaComposicaoSecundaria = ComposicaoHelper
						.getComposicoesProduto(produtoDaComposicao, totalComposicao);

				for (ComposicaoAdicionada comp : produtosDaComposicaoSecundaria) {
					if (comp.getCodigoComposicao() == codigoComposicao) {
						qtd += comp.getQuantidadeAdicionada();
					} else {
						qtd += calcularQuantidadeComposicoesRemovidas(comp, codigoComposicao,
								comp.getQuantidadeAdicionada());
					}
				}
			}
		}

		return qtd;
	}
}
