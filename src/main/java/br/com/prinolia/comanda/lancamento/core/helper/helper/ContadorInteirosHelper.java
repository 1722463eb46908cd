/*
 * Assigns sequential integer counters to the products of orders and refreshes the next-counter
 * value stored on cached orders. gerar walks each order's items, products, additionals and kit
 * products in order, changing them in place, and starts from the orders' stored next counter,
 * which atualizarMaximoContadorInteiroPedido sets. With the chair launch setting on, numbering
 * runs on across all orders from the first order's value, and orders are matched by the current
 * launch code. With the setting off, each order restarts from its own value and is matched by its
 * order code.
 */
package br.com.prinolia.comanda.lancamento.core.helper.helper;

import br.com.prinolia.comanda.core.base.utils.PedidoHelper;
import br.com.prinolia.comanda.legado.ui.pedido.Contador;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.lancamento.core.service.LancamentoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.Pedido;

import java.util.List;

public class ContadorInteirosHelper {

	/**
	 * Changes and returns the same list, and an empty list comes back untouched. Example, counter
	 * at 5: a plain product gets 5 and its two additionals get 6 and 7, leaving 8 for the next
	 * entry.
	 */
	public List<Pedido> gerar(List<Pedido> pedidos) {

		if (pedidos.size() > 0) {

			long contadorInteiros = 1;

			if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira())
				contadorInteiros = pedidos.get(0).getProximoContadorInteiro();

			for (int i = 0; i < pedidos.size(); i++) {

				if (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira())
					contadorInteiros = pedidos.get(i).getProximoContadorInteiro();

				for (int a = 0; a < pedidos.get(i).getItens().size(); a++) {

					// All products of a fractioned item share a single counter value
					if (pedidos.get(i).getItens().get(a).isFracionado()) {

						// Every fractioned product takes the value from before the increment, so
						// the whole item shares one number. Its additionals and kit products below
						// then continue from the advanced counter.
						contadorInteiros = contadorInteiros + 1;

						for (int f = 0; f < pedidos.get(i).getItens().get(a).getProdutos().size(); f++) {

							pedidos.get(i).getItens().get(a).getProdutos().get(f).setContadorInteiros(contadorInteiros - 1);
						}

					}

					for (int f = 0; f < pedidos.get(i).getItens().get(a).getProdutos().size(); f++) {

						if (!pedidos.get(i).getItens().get(a).isFracionado()) {

							pedidos.get(i).getItens().get(a).getProdutos().get(f).setContadorInteiros(contadorInteiros);

							contadorInteiros = contadorInteiros + 1;
						}

						if (pedidos.get(i).getItens().get(a).getProdutos().get(f).getProdutosAdicionalLancado().size() > 0) {

							for (int ad = 0; ad < pedidos.get(i).getItens().get(a).getProdutos().get(f).getProdutosAdicionalLancado().size(); ad++) {

								pedidos.get(i).getItens().get(a).getProdutos().get(f).getProdutosAdicionalLancado().get(ad).setContadorInteiros(contadorInteiros);

								contadorInteiros = contadorInteiros + 1;
							}

						}

						if (pedidos.get(i).getItens().get(a).getProdutos().get(f).getProdutosKitLancado().size() > 0) {

							for (int ak = 0; ak < pedidos.get(i).getItens().get(a).getProdutos().get(f).getProdutosKitLancado().size(); ak++) {

								pedidos.get(i).getItens().get(a).getProdutos().get(f).getProdutosKitLancado().get(ak).setContadorInteiros(contadorInteiros);

								contadorInteiros = contadorInteiros + 1;
							}

						}

					}

				}

			}

		}

		return pedidos;
	}

	/**
	 * In chair mode the argument is replaced by the current launch code, and that code, as a
	 * string, is what the counter lookup receives.
	 */
	public static void atualizarMaximoContadorInteiroPedido(long codigoPedido) {

		if (ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira()) {
			codigoPedido = LancamentoService.getInstance().getCodigoLancamentoAtual();
		}

		for (Pedido pedido : LancamentoService.getInstance().getPedidosCache()) {

			if ((ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira() && pedido.getCodigoLancamento() == LancamentoService.getInstance().getCodigoLancamentoAtual())
					|| (!ConfiguracoesService.getInstance().getLancamento().isLancamentoCadeira() && pedido.getCodigoPedido() == codigoPedido)) {
				pedido.setProximoContadorInteiro(new Contador().proximoContador(PedidoHelper.getInstance().getListProdutosMesa(), String.valueOf(codigoPedido)));
			}

		}

	}
}
