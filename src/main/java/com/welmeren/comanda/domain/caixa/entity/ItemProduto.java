/*
 * Plain holder for one product line. Its getters replace a null text with "" and a null amount
 * with BigDecimal.ZERO, so callers can format and add amounts without null checks. idGrupo has no
 * default and can be null, and visivel starts false.
 */
package com.welmeren.comanda.domain.caixa.entity;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * Product line of a sale detail. idGrupo and visivel are screen state, not sent by the server.
 */
public class ItemProduto {

	private String			descricao;
	private BigDecimal		quantidade;
	private String			unidade;
	private BigDecimal		valorUnitario;
	/**
	 * Stored as set. Nothing here computes it from quantidade times valorUnitario.
	 */
	private BigDecimal		valorTotal;
	private UUID			idGrupo;
	private boolean			visivel;

	public String getDescricao() {
		// The getter stores the default back in the field, so later reads return that same value.
		if (descricao == null)
			setDescricao("");
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BigDecimal getQuantidade() {
		if (quantidade == null)
			setQuantidade(BigDecimal.ZERO);
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	public String getUnidade() {
		if (unidade == null)
			setUnidade("");
		return unidade;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public BigDecimal getValorUnitario() {
		if (valorUnitario == null)
			setValorUnitario(BigDecimal.ZERO);
		return valorUnitario;
	}

	public void setValorUnitario(BigDecimal valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	public BigDecimal getValorTotal() {
		if (valorTotal == null)
			setValorTotal(BigDecimal.ZERO);
		return valorTotal;
	}

	public void setValorTotal(BigDecimal valorTotal) {
		this.valorTotal = valorTotal;
	}

	public UUID getIdGrupo() {
		return idGrupo;
	}

	public void setIdGrupo(UUID idGrupo) {
		this.idGrupo = idGrupo;
	}

	public boolean isVisivel() {
		return visivel;
	}

	public void setVisivel(boolean visivel) {
		this.visivel = visivel;
	}
}
