/*
 * Keeps one static, process-wide working set: the list itensLancadosComplemento and a single
 * itemPai. It answers quantity questions over both, handing the composition arithmetic to
 * ComposicaoHelper. It also adds, finds and removes list entries by product code or by id. Every
 * caller shares the two fields, and the setters are the only way shown to replace them.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ProdutoPedido;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ComplementoHelper {

	/**
	 * adicionarComplemento swaps in a new list, so a reference taken earlier from
	 * getItensLancadosComplemento may no longer be the live one.
	 */
	private static List<ItemPedido> itensLancadosComplemento = new ArrayList<ItemPedido>();
	/**
	 * Starts as an empty ItemPedido, so getItemPai returns null only if null is passed to
	 * setItemPai.
	 */
	private static ItemPedido itemPai = new ItemPedido();

	public static  ItemPedido getItemPai() {
		return itemPai;
	}

	public static  void setItemPai(ItemPedido itemPai) {
		ComplementoHelper.itemPai = itemPai;
	}

	/**
	 * Sums removed quantities of the given composition code over every product of every listed
	 * item and every product of itemPai, each with its adicional and kit children.
	 */
	public static double getQuantidadeComposicoesRemovidas(long codigoProdutoLancamentoAtual) {
		double quantidade = 0;

		for (ItemPedido item : getItensLancadosComplemento()) {
			for (ProdutoPedido produtoPedido : item.getProdutos()) {
				quantidade += ComposicaoHelper.getQuantidadeComposicoesRemovidas(produtoPedido,
						codigoProdutoLancamentoAtual);
			}
		}

		for (ProdutoPedido produtoPedido : getItemPai().getProdutos()) {
			quantidade += ComposicaoHelper.getQuantidadeComposicoesRemovidas(produtoPedido, codigoProdutoLancamentoAtual);
		}

		return quantidade;
	}

	/**
	 * For the parent only getProdutoEmLancamento is counted, unlike the listed items, where all
	 * products are walked.
	 */
	public static double getQuantidadeProdutoPaiEFilhoLancado(long codigoProdutoLancamentoAtual) {
		double quantidade = 0;

		for (ItemPedido item : getItensLancadosComplemento()) {
			for (ProdutoPedido produtoPedido : item.getProdutos()) {
				quantidade += getQuantidadeProdutoPaiEFilhoLancado(produtoPedido, codigoProdutoLancamentoAtual);
			}
		}

		quantidade += getQuantidadeProdutoPaiEFilhoLancado(getItemPai().getProdutoEmLancamento(),
				codigoProdutoLancamentoAtual);

		return quantidade;
	}

	/**
	 * Looks one level deep: the product plus its direct adicional and kit children with a matching
	 * code. Example: code 5 sold 1, with an adicional of code 5 sold 2, gives 3.
	 */
	private static double getQuantidadeProdutoPaiEFilhoLancado(ProdutoPedido produtoPedido,
			long codigoProdutoLancamentoAtual) {
		double quantidade = 0;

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

		return quantidade;
	}

	public static double getQuantidadeComposicaoLancada(long codigoComposicao) {
		double quantidade = 0;

		for (ItemPedido item : getItensLancadosComplemento()) {
			for (ProdutoPedido produtoPedido : item.getProdutos()) {
				quantidade += ComposicaoHelper.getQuantidadeComposicaoLancada(produtoPedido, codigoComposicao);
			}
		}

		quantidade += ComposicaoHelper.getQuantidadeComposicaoLancada(getItemPai().getProdutoEmLancamento(),
				codigoComposicao);

		return quantidade;
	}

	public static List<ItemPedido> getItensLancadosComplemento() {
		return itensLancadosComplemento;
	}

	public static void setItensLancadosComplemento(List<ItemPedido> listaItens) {
		ComplementoHelper.itensLancadosComplemento = listaItens;
	}

	/**
	 * Every entry with the same product code is replaced by itemPedido in its position; with no
	 * match, itemPedido is appended. Example: [A code 1, B code 2] plus C code 2 gives [A, C]. An
	 * empty list gives [itemPedido].
	 */
	public static void adicionarComplemento(ItemPedido itemPedido) {
		List<ItemPedido> listaItens = new ArrayList<ItemPedido>();
		boolean encontrado = false;

		if (getItensLancadosComplemento().size() > 0) {
			for (ItemPedido item : getItensLancadosComplemento()) {
				if (item.getCodigoProduto() == itemPedido.getCodigoProduto()) {
					encontrado = true;
					listaItens.add(itemPedido);
				} else {
					listaItens.add(item);
				}
			}
		}

		if (!encontrado) {
			listaItens.add(itemPedido);
		}

		setItensLancadosComplemento(listaItens);
	}

	/**
	 * Falls back to a fresh ItemPedido instead of null when no code matches.
	 */
	public static ItemPedido getComplementoLancado(long codigoProduto) {
		if (getItensLancadosComplemento().size() > 0) {
			for (ItemPedido item : getItensLancadosComplemento()) {
				if (item.getCodigoProduto() == codigoProduto) {
					return item;
				}
			}
		}

		return new ItemPedido();
	}

    /**
     * After the loop i is the matching index only when encontrado is true; otherwise it equals the
     * size, hence the guard. equals is called on each item's id, so ids must be non-null.
     */
    public static boolean removerItemComplemento(UUID idItemPedido) {
        boolean encontrado = false;
        int i = 0;

        for (i = 0; i < getItensLancadosComplemento().size(); i++) {
            ItemPedido item = getItensLancadosComplemento().get(i);
            if (item.getId().equals(idItemPedido)) {
                encontrado = true;
                break;
            }
        }

        if (encontrado) {
            getItensLancadosComplemento().remove(i);
        }

		return encontrado;
    }

    /**
     * The break exits only the inner loop, so later items are still scanned; if the id occurs in
     * several items, the last match's indices are kept.
     */
    public static boolean removerItemProdutoComplemento(UUID idProdutoPedido) {

        boolean encontrado = false;
        int indexItem = 0;
        int indexProduto = 0;

        for (int i = 0; i < getItensLancadosComplemento().size(); i++) {
            for (int j = 0; j < getItensLancadosComplemento().get(i).getProdutos().size(); j++) {
                if (getItensLancadosComplemento().get(i).getProdutos().get(j).getId().equals(idProdutoPedido)) {
                    encontrado = true;
                    indexItem = i;
                    indexProduto = j;
                    break;
                }
            }
        }

		if (encontrado) {
            // The sold quantity is read before the product is removed by index and is subtracted
            // from the owning item's quantidade.
            double qtdRemover = getItensLancadosComplemento().get(indexItem).getProdutos().get(indexProduto).getQuantidadeVendida();
            getItensLancadosComplemento().get(indexItem).setQuantidade(getItensLancadosComplemento().get(indexItem).getQuantidade() - qtdRemover);
            getItensLancadosComplemento().get(indexItem).getProdutos().remove(indexProduto);
		}

		return encontrado;
    }
}
