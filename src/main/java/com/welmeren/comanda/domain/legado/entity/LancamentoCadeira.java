/*
 * Gson wrapper for one list of CadeiraVO entries under the JSON key ProdutosPorCadeira; the list
 * is stored and returned as given and is null until set.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LancamentoCadeira {

	@SerializedName("ProdutosPorCadeira")
	private List<CadeiraVO> mProdutosPorCadeira;

	public List<CadeiraVO> getProdutosPorCadeira() {
		return mProdutosPorCadeira;
	}

	public void setProdutosPorCadeira(List<CadeiraVO> mProdutosPorCadeira) {
		this.mProdutosPorCadeira = mProdutosPorCadeira;
	}
}
