/*
 * Category read through Gson: id, description, minimum and maximum quantity, Ordem and a list of
 * ProdutoApi products come from the JSON keys named in the annotations. Its natural ordering sorts
 * categories by Ordem, so Collections.sort puts lower Ordem first.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.annotations.SerializedName;
import com.welmeren.comanda.domain.core.base.entity.Entity;

import java.util.List;

public class KitCategorias extends Entity implements Comparable<KitCategorias> {

	@SerializedName("IdCategoria")
	private int mIdCategoria;
	@SerializedName("Descricao")
	private String mDescricao;
	@SerializedName("QuantidadeMinima")
	private int mQuantidadeMinima;
	@SerializedName("QuantidadeMaxima")
	private int mQuantidadeMaxima;
	@SerializedName("Ordem")
	private int mOrdem;
	@SerializedName("Produtos")
	private List<ProdutoApi> mProdutos;
	private boolean PreDefinirQtdProdutos;
	private int Quantidade;
	
	public List<ProdutoApi> getProdutos() {
		return mProdutos;
	}
	public void setProdutos(List<ProdutoApi> mProdutos) {
		this.mProdutos = mProdutos;
	}
	public int getIdCategoria() {
		return mIdCategoria;
	}
	public void setIdCategoria(int mIdCategoria) {
		this.mIdCategoria = mIdCategoria;
	}
	public String getDescricao() {
		return mDescricao;
	}
	public void setDescricao(String mDescricao) {
		this.mDescricao = mDescricao;
	}
	public int getQuantidadeMinima() {
		return mQuantidadeMinima;
	}
	public void setQuantidadeMinima(int mQuantidadeMinima) {
		this.mQuantidadeMinima = mQuantidadeMinima;
	}
	public int getQuantidadeMaxima() {
		return mQuantidadeMaxima;
	}
	public void setQuantidadeMaxima(int mQuantidadeMaxima) {
		this.mQuantidadeMaxima = mQuantidadeMaxima;
	}
	public int getOrdem() {
		return mOrdem;
	}
	public void setOrdem(int mOrdem) {
		this.mOrdem = mOrdem;
	}
	
	public boolean isPreDefinirQtdProdutos() {
		return PreDefinirQtdProdutos;
	}
	public void setPreDefinirQtdProdutos(boolean preDefinirQtdProdutos) {
		this.PreDefinirQtdProdutos = preDefinirQtdProdutos;
	}
	public int getQuantidade() {
		return Quantidade;
	}
	public void setQuantidade(int quantidade) {
		this.Quantidade = quantidade;
	}
	
	/**
	 * Orders by Ordem ascending. Equal Ordem returns 0, so ties keep their relative order
	 * under a stable sort.
	 */
	@Override
	public int compareTo(KitCategorias categorias) {
		// Compares with < and == instead of subtracting, so distant values such as
		// Integer.MIN_VALUE against 1 cannot overflow into the wrong sign. For example, Ordem 2
		// against 5 returns -1 and 5 against 2 returns 1. A null argument throws
		// NullPointerException.
		if (this.getOrdem() < categorias.getOrdem()) {
			return -1;
	    }
		return this.getOrdem() == categorias.getOrdem() ? 0 : 1;
	}	
}
