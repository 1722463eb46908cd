/*
 * Gson-mapped pair of an int and a string, read from and written to the JSON keys Codigo and
 * Descricao rather than the m-prefixed field names.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;
import com.welmeren.comanda.domain.core.base.entity.Entity;

public class ObservacaoApi extends Entity {

	@SerializedName("Codigo")
	private int mCodigo;
	@SerializedName("Descricao")
	private String mDescricao;

	public int getCodigo() {
		return mCodigo;
	}

	public void setCodigo(int mCodigo) {
		this.mCodigo = mCodigo;
	}

	public String getDescricao() {
		return mDescricao;
	}

	public void setDescricao(String mDescricao) {
		this.mDescricao = mDescricao;
	}
}
