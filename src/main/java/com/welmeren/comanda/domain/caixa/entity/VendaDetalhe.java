/*
 * Extends the sale summary with the customer name, the subtotal, service, discount and total
 * amounts, a sale GUID, and the lists of payments and products. The constructor passes the summary
 * fields to VendaResumo's full constructor and stores the rest as given, keeping the caller's list
 * references rather than copies. On first read, each getter replaces a null field with a default:
 * an empty string, zero, an empty list or a random UUID. It writes that default back through the
 * setter, so later reads see the same object.
 */
package com.welmeren.comanda.domain.caixa.entity;

import com.welmeren.comanda.domain.caixa.enums.ModeloFiscal;
import com.welmeren.comanda.domain.caixa.enums.StatusVenda;
import com.welmeren.comanda.domain.caixa.enums.TelaVenda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VendaDetalhe extends VendaResumo {
	private String					nomeCliente;
	private BigDecimal				valorSubtotal;
	private BigDecimal				valorServico;
	private BigDecimal				valorDesconto;
	/**
	 * The four amounts are stored independently; nothing here computes the total from the
	 * subtotal, service and discount.
	 */
	private BigDecimal				valorTotal;
	private UUID					guidVenda;
	private List<PagamentoEfetuado>	pagamentos;
	private List<ItemProduto>		produtos;

	public VendaDetalhe(ModeloFiscal modeloFiscal, StatusVenda statusVenda, TelaVenda telaVenda, UUID chaveVenda,
			String chaveSefaz, long numeroNota, long numeroCupom, String serie, long numeroConta,
			long codigoOperadorEmissao, String nomeOperadorEmissao, String nomeCliente, BigDecimal valorSubtotal,
			BigDecimal valorServico, BigDecimal valorDesconto, BigDecimal valorTotal, UUID guidVenda,
			List<PagamentoEfetuado> pagamentos, List<ItemProduto> produtos) {
		// Uses the full VendaResumo constructor, so visualizacao is false for every VendaDetalhe.
		super(modeloFiscal, statusVenda, telaVenda, chaveVenda, chaveSefaz, numeroNota, numeroCupom, serie, numeroConta,
				codigoOperadorEmissao, nomeOperadorEmissao);
		this.nomeCliente = nomeCliente;
		this.valorSubtotal = valorSubtotal;
		this.valorServico = valorServico;
		this.valorDesconto = valorDesconto;
		this.valorTotal = valorTotal;
		this.guidVenda = guidVenda;
		this.pagamentos = pagamentos;
		this.produtos = produtos;
	}

	/**
	 * @return the pagamentos
	 */
	public List<PagamentoEfetuado> getPagamentos() {
		// The created list is stored, so items added to the returned list stay in this sale; a
		// list set later replaces it.
		if (pagamentos == null) {
			setPagamentos(new ArrayList<>());
		}
		return pagamentos;
	}

	/**
	 * @param pagamentos
	 *            the pagamentos to set
	 */
	public void setPagamentos(List<PagamentoEfetuado> pagamentos) {
		this.pagamentos = pagamentos;
	}

	/**
	 * @return the nomeCliente
	 */
	public String getNomeCliente() {
		if (nomeCliente == null) {
			setNomeCliente("");
		}
		return nomeCliente;
	}

	/**
	 * @param nomeCliente
	 *            the nomeCliente to set
	 */
	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

	/**
	 * @return the produtos
	 */
	public List<ItemProduto> getProdutos() {
		if (produtos == null) {
			setProdutos(new ArrayList<>());
		}
		return produtos;
	}

	/**
	 * @param produtos
	 *            the produtos to set
	 */
	public void setProdutos(List<ItemProduto> produtos) {
		this.produtos = produtos;
	}

	public BigDecimal getValorSubtotal() {
		if (valorSubtotal == null) {
			setValorSubtotal(BigDecimal.ZERO);
		}
		return valorSubtotal;
	}

	public void setValorSubtotal(BigDecimal valorSubtotal) {
		this.valorSubtotal = valorSubtotal;
	}

	public BigDecimal getValorServico() {
		if (valorServico == null) {
			setValorServico(BigDecimal.ZERO);
		}
		return valorServico;
	}

	public void setValorServico(BigDecimal valorServico) {
		this.valorServico = valorServico;
	}

	public BigDecimal getValorDesconto() {
		if (valorDesconto == null) {
			setValorDesconto(BigDecimal.ZERO);
		}
		return valorDesconto;
	}

	public void setValorDesconto(BigDecimal valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	public BigDecimal getValorTotal() {
		if (valorTotal == null) {
			setValorTotal(BigDecimal.ZERO);
		}
		return valorTotal;
	}

	public void setValorTotal(BigDecimal valorTotal) {
		this.valorTotal = valorTotal;
	}

	public UUID getGuidVenda() {
		// Separate from the inherited chaveVenda; when null, a random UUID is generated once and
		// kept, so it does not change between reads.
		if (guidVenda == null) {
			setGuidVenda(UUID.randomUUID());
		}
		return guidVenda;
	}

	public void setGuidVenda(UUID guidVenda) {
		this.guidVenda = guidVenda;
	}

}
