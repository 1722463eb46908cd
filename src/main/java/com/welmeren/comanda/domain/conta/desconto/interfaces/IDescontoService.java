/*
 * Contract for discount calculations over ProdutoCadeiraVO lists: pick the products a discount
 * type covers, total their discount, and work out the discount for a single gross value.
 */
package com.welmeren.comanda.domain.conta.desconto.interfaces;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interface de regras de negocio para calculo de desconto
 */
public interface IDescontoService
{
	BigDecimal obterValorDescontoTipo(
						TipoDesconto tipoDesconto,
						List<ProdutoCadeiraVO> produtosAux);

	List<ProdutoCadeiraVO> obterProdutosDescontoTipo(
							TipoDesconto tipoDesconto,
							List<ProdutoCadeiraVO> produtosAux);

	BigDecimal obterDescontoItem(TipoDesconto tipo,
			                     BigDecimal valorBruto);
}
