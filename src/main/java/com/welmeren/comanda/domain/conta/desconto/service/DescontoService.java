/*
 * Computes discounts on ProdutoCadeiraVO lists: obterValorDescontoTipo filters the products a
 * TipoDesconto covers, sums their total values converted to BigDecimal, then passes that sum to
 * obterDescontoItem, which applies the type's amount in reais or as a percentage. The class holds
 * no state.
 */
package com.welmeren.comanda.domain.conta.desconto.service;

import com.welmeren.comanda.domain.conta.desconto.entity.TipoDesconto;
import com.welmeren.comanda.domain.conta.desconto.interfaces.IDescontoService;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.core.base.util.CurrencyConverter;
import com.welmeren.comanda.domain.legado.entity.ProdutoCadeiraVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DescontoService implements IDescontoService {

	@Override
	public BigDecimal obterValorDescontoTipo(TipoDesconto tipo, List<ProdutoCadeiraVO> produtos)
	{
		BigDecimal total = BigDecimal.ZERO;
		for (ProdutoCadeiraVO produto : this.obterProdutosDescontoTipo(tipo, produtos))
		{
			total = CurrencyCalculator.sumReturnDecimal(total,
														obterValorLiquidoItem(produto));

		}

		return this.obterDescontoItem(tipo, total);
	}

	@Override
	public List<ProdutoCadeiraVO> obterProdutosDescontoTipo(TipoDesconto tipo, List<ProdutoCadeiraVO> produtos)
	{

		// All-subgroup types return the caller's own list instance, not a copy.
		if( tipo.isTodosSubgrupos() ){
			return produtos;

		} else {
			List<ProdutoCadeiraVO> produtosDesconto = new ArrayList<>();
			// Products are collected per registered subgroup code, in the order of those codes; a
			// subgroup code listed twice would add its matching products twice here.
			for(long subgrupo: tipo.getCodigosSubgruposCadastrados()){
				for(ProdutoCadeiraVO produto: produtos){
					if( produto.getCodigoSubgrupo() == subgrupo ){
						produtosDesconto.add(produto);
					}
				}
			}

			for(long codigoProduto: tipo.getCodigosProdutosCadastrados()){
				for(ProdutoCadeiraVO produto: produtos){
					if( produto.getCodigoProduto() == codigoProduto ){
						boolean vaiAdicionar = true;

						// SE PRODUTO NÃO FOI ADICIONADO PREVIAMENTE
						for( ProdutoCadeiraVO produtoDesconto: produtosDesconto ){
							// Uses reference identity, so a product already taken by subgroup is
							// not added again, but an equal yet distinct object would be.
							if(produtoDesconto == produto){
								vaiAdicionar = false;
								break;
							}
						}

						if( vaiAdicionar ){
							produtosDesconto.add(produto);
						}
					}
				}
			}

			return produtosDesconto;
		}

	}

	@Override
	public BigDecimal obterDescontoItem(TipoDesconto tipo, BigDecimal valorBruto)
	{
		// BigDecimal.equals also compares scale, so only a zero with scale 0 short-circuits here;
		// a value like 0.00 goes on to the calculation.
		if (tipo.getValorDesconto().equals(BigDecimal.ZERO) )
		{
			return BigDecimal.ZERO;
		}
		if (tipo.isReais())
		{
			return CurrencyCalculator.subtractReturnDecimal(
					valorBruto,
					CurrencyCalculator.subtractReturnDecimal(
						valorBruto,
						tipo.getValorDesconto()));
		}
		else
		{
			return CurrencyCalculator.percentageReturnDecimal(
					valorBruto,
					tipo.getValorDesconto());
		}
	}

	/**
	 * Retorna o valor total do item em decimal
	 *
	 * @return valor liquido
	 */
	private BigDecimal obterValorLiquidoItem(ProdutoCadeiraVO produto)
	{

		BigDecimal totalItem =  CurrencyConverter.toDecimal(
				produto.getValorTotal()
		);

		return totalItem;
	}

}
