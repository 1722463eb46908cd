/*
 * Gson-mapped payload holding NumeroMesa as a String and NumeroCadeira as an int. The annotations
 * fix the JSON keys without the fields' m prefix, so renaming a field leaves the JSON unchanged.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;
import com.welmeren.comanda.domain.core.base.entity.Entity;

import java.io.Serializable;

public class InsereMovimentacaoCadeiraVO extends Entity implements Serializable {

	@SerializedName("NumeroMesa")
	private String mNumeroMesa;

	@SerializedName("NumeroCadeira")
	private int mNumeroCadeira;

	public String getNumeroMesa() {
		return mNumeroMesa;
	}

	public void setNumeroMesa(String mNumeroMesa) {
		this.mNumeroMesa = mNumeroMesa;
	}

	public int getNumeroCadeira() {
		return mNumeroCadeira;
	}

	public void setNumeroCadeira(int mNumeroCadeira) {
		this.mNumeroCadeira = mNumeroCadeira;
	}
}
