/*
 * Mutable holder tying a discount code to a subgroup code within a store, along with the
 * subgroup's description and a contador field.
 */
package com.welmeren.comanda.domain.conta.desconto.entity;

public class DescontoSubgrupo {

	private int contador;

	private long codigoDesconto;
	private long codigoSubgrupo;
	private long codigoLoja;
	private String descricaoSubgrupo;


	public int getContador() {
		return contador;
	}

	public void setContador(int contador) {
		this.contador = contador;
	}

	public long getCodigoDesconto() {
		return codigoDesconto;
	}

	public void setCodigoDesconto(long codigoDesconto) {
		this.codigoDesconto = codigoDesconto;
	}

	public long getCodigoSubgrupo() {
		return codigoSubgrupo;
	}

	public void setCodigoSubgrupo(long codigoSubgrupo) {
		this.codigoSubgrupo = codigoSubgrupo;
	}

	/**
	 * Replaces a null description with an empty string and stores it, so callers never receive
	 * null from this getter.
	 */
	public String getDescricaoSubgrupo() {
		if (this.descricaoSubgrupo == null) {
			this.setDescricaoSubgrupo("");
		}
		return this.descricaoSubgrupo;
	}

	public void setDescricaoSubgrupo(String descricaoSubgrupo) {
		this.descricaoSubgrupo = descricaoSubgrupo;
	}

	public long getCodigoLoja() {
		return codigoLoja;
	}

	public void setCodigoLoja(long codigoLoja) {
		this.codigoLoja = codigoLoja;
	}
}
