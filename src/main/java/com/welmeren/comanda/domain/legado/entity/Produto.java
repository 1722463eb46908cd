package com.welmeren.comanda.domain.legado.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Produto do Legado.
 */
public class Produto {

	/**
	 * Most fields are public and also have accessors, so a value can be set either way. Both paths
	 * read and write the same field, and nothing checks for null, negative values or ranges.
	 */
	public String codigo;
	public String descricao;
	public String descricaoBotao;
	public double precoVenda;
	public int codigoSubGrupo;
	public String descricaoSubGrupo;
	public boolean cobrarConsumacao;
	public boolean cobrarServico;
	public double credito;
	/**
	 * This field is private, unlike most of its neighbours, so only isBaixarEstoqueOnline and
	 * setBaixarEstoqueOnline reach it. The explicit false only restates the Java default.
	 */
	private boolean BaixarEstoqueOnline = false;
	public double imposto;
	public boolean processado;
	public boolean produtoComposto;
	/**
	 * Stock is held as a double, so it can be fractional. It stays 0 until setQuantidadeEstoque is
	 * called.
	 */
	private double QuantidadeEstoque = 0;
	public String tributo;
	/**
	 * This public field is capitalised. isPermitirVendaFracionada and setPermitirVendaFracionada
	 * read and write this same field.
	 */
	public boolean PermitirVendaFracionada;
	/**
	 * The font size is kept as text and starts as the string "0", not null. A fresh product
	 * therefore always has a value here, and parsing it as a number gives 0.
	 */
	public String tamanhoFonteBotao = "0";
	public boolean exibeAdicional;
	public int quantidadeMaximaAdicionais;
	public int quantidadeMinimaAdicionais;
	public boolean umAdicional;
	/**
	 * This flag is set on its own. Nothing here keeps it in step with adicionais, so it can be
	 * true while that list is null or empty.
	 */
	public boolean possuiAdicional = false;
	/**
	 * There is no initializer, so this stays null until it is set, unlike composicoes. Check for
	 * null before iterating.
	 */
	public List<Produto> adicionais;
	public boolean exibirSomenteComoAdicional;
	public String localImpressao;
	public String kitCategorias;

	public boolean pesavel;
	public boolean exigeObservacao;
	public boolean naoExibirCardapio;
	public boolean exibeAdicionalemCascata;
	public boolean kit;

	/**
	 * The list starts empty, so getComposicoes returns a list on a fresh object. setComposicoes
	 * can still replace it with null.
	 */
	private List<Composicao> composicoes = new ArrayList<Composicao>();

	@Override
	public String toString() {
		// Only codigo is printed, so two products with the same codigo give the same text.
		return "Produto [codigo=" + codigo + "]";
	}

	public boolean isKit() {
		return kit;
	}

	public void setKit(boolean kit) {
		this.kit = kit;
	}

	/**
	 * This getter uses the get prefix rather than is, unlike the other boolean accessors here.
	 * Renaming it changes the name that every caller must use.
	 */
	public boolean getExibeAdicionalemCascata() {
		return exibeAdicionalemCascata;
	}

	public void setExibeAdicionalemCascata(boolean exibeAdicionalemCascata) {
		this.exibeAdicionalemCascata = exibeAdicionalemCascata;
	}

	/**
	 * @return the codigo
	 */
	public String getCodigo() {
		return codigo;
	}

	/**
	 * @param codigo the codigo to set
	 */
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return the descricaoBotao
	 */
	public String getDescricaoBotao() {
		return descricaoBotao;
	}

	/**
	 * @param descricaoBotao the descricaoBotao to set
	 */
	public void setDescricaoBotao(String descricaoBotao) {
		this.descricaoBotao = descricaoBotao;
	}

	/**
	 * @return the precoVenda
	 */
	public double getPrecoVenda() {
		return precoVenda;
	}

	/**
	 * @param precoVenda the precoVenda to set
	 */
	public void setPrecoVenda(double precoVenda) {
		this.precoVenda = precoVenda;
	}

	/**
	 * @return the codigoSubGrupo
	 */
	public int getCodigoSubGrupo() {
		return codigoSubGrupo;
	}

	/**
	 * @param codigoSubGrupo the codigoSubGrupo to set
	 */
	public void setCodigoSubGrupo(int codigoSubGrupo) {
		this.codigoSubGrupo = codigoSubGrupo;
	}

	/**
	 * @return the descricaoSubGrupo
	 */
	public String getDescricaoSubGrupo() {
		return descricaoSubGrupo;
	}

	/**
	 * @param descricaoSubGrupo the descricaoSubGrupo to set
	 */
	public void setDescricaoSubGrupo(String descricaoSubGrupo) {
		this.descricaoSubGrupo = descricaoSubGrupo;
	}

	/**
	 * @return the cobrarConsumacao
	 */
	public boolean isCobrarConsumacao() {
		return cobrarConsumacao;
	}

	/**
	 * @param cobrarConsumacao the cobrarConsumacao to set
	 */
	public void setCobrarConsumacao(boolean cobrarConsumacao) {
		this.cobrarConsumacao = cobrarConsumacao;
	}

	/**
	 * @return the cobrarServico
	 */
	public boolean isCobrarServico() {
		return cobrarServico;
	}

	/**
	 * @param cobrarServico the cobrarServico to set
	 */
	public void setCobrarServico(boolean cobrarServico) {
		this.cobrarServico = cobrarServico;
	}

	/**
	 * @return the credito
	 */
	public double getCredito() {
		return credito;
	}

	/**
	 * @param credito the credito to set
	 */
	public void setCredito(double credito) {
		this.credito = credito;
	}

	/**
	 * @return the baixarEstoqueOnline
	 */
	public boolean isBaixarEstoqueOnline() {
		return BaixarEstoqueOnline;
	}

	/**
	 * @param baixarEstoqueOnline the baixarEstoqueOnline to set
	 */
	public void setBaixarEstoqueOnline(boolean baixarEstoqueOnline) {
		BaixarEstoqueOnline = baixarEstoqueOnline;
	}

	/**
	 * @return the imposto
	 */
	public double getImposto() {
		return imposto;
	}

	/**
	 * @param imposto the imposto to set
	 */
	public void setImposto(double imposto) {
		this.imposto = imposto;
	}

	/**
	 * @return the processado
	 */
	public boolean isProcessado() {
		return processado;
	}

	/**
	 * @param processado the processado to set
	 */
	public void setProcessado(boolean processado) {
		this.processado = processado;
	}

	/**
	 * @return the produtoComposto
	 */
	public boolean isProdutoComposto() {
		return produtoComposto;
	}

	/**
	 * @param produtoComposto the produtoComposto to set
	 */
	public void setProdutoComposto(boolean produtoComposto) {
		this.produtoComposto = produtoComposto;
	}

	/**
	 * @return the quantidadeEstoque
	 */
	public double getQuantidadeEstoque() {
		return QuantidadeEstoque;
	}

	/**
	 * @param quantidadeEstoque the quantidadeEstoque to set
	 */
	public void setQuantidadeEstoque(double quantidadeEstoque) {
		QuantidadeEstoque = quantidadeEstoque;
	}

	/**
	 * @return the tributo
	 */
	public String getTributo() {
		return tributo;
	}

	/**
	 * @param tributo the tributo to set
	 */
	public void setTributo(String tributo) {
		this.tributo = tributo;
	}

	/**
	 * @return the permitirVendaFracionada
	 */
	public boolean isPermitirVendaFracionada() {
		return PermitirVendaFracionada;
	}

	/**
	 * @param permitirVendaFracionada the permitirVendaFracionada to set
	 */
	public void setPermitirVendaFracionada(boolean permitirVendaFracionada) {
		PermitirVendaFracionada = permitirVendaFracionada;
	}

	/**
	 * @return the tamanhoFonteBotao
	 */
	public String getTamanhoFonteBotao() {
		return tamanhoFonteBotao;
	}

	/**
	 * @param tamanhoFonteBotao the tamanhoFonteBotao to set
	 */
	public void setTamanhoFonteBotao(String tamanhoFonteBotao) {
		this.tamanhoFonteBotao = tamanhoFonteBotao;
	}

	/**
	 * @return the exibeAdicional
	 */
	public boolean isExibeAdicional() {
		return exibeAdicional;
	}

	/**
	 * @param exibeAdicional the exibeAdicional to set
	 */
	public void setExibeAdicional(boolean exibeAdicional) {
		this.exibeAdicional = exibeAdicional;
	}

	/**
	 * @return the quantidadeMaximaAdicionais
	 */
	public int getQuantidadeMaximaAdicionais() {
		return quantidadeMaximaAdicionais;
	}

	/**
	 * @param quantidadeMaximaAdicionais the quantidadeMaximaAdicionais to set
	 */
	public void setQuantidadeMaximaAdicionais(int quantidadeMaximaAdicionais) {
		this.quantidadeMaximaAdicionais = quantidadeMaximaAdicionais;
	}

	/**
	 * @return the quantidadeMinimaAdicionais
	 */
	public int getQuantidadeMinimaAdicionais() {
		return quantidadeMinimaAdicionais;
	}

	/**
	 * @param quantidadeMinimaAdicionais the quantidadeMinimaAdicionais to set
	 */
	public void setQuantidadeMinimaAdicionais(int quantidadeMinimaAdicionais) {
		this.quantidadeMinimaAdicionais = quantidadeMinimaAdicionais;
	}

	/**
	 * @return the umAdicional
	 */
	public boolean isUmAdicional() {
		return umAdicional;
	}

	/**
	 * @param umAdicional the umAdicional to set
	 */
	public void setUmAdicional(boolean umAdicional) {
		this.umAdicional = umAdicional;
	}

	/**
	 * @return the possuiAdicional
	 */
	public boolean isPossuiAdicional() {
		return possuiAdicional;
	}

	/**
	 * @param possuiAdicional the possuiAdicional to set
	 */
	public void setPossuiAdicional(boolean possuiAdicional) {
		this.possuiAdicional = possuiAdicional;
	}

	/**
	 * @return the adicionais
	 */
	public List<Produto> getAdicionais() {
		// Returns the stored list itself, so changes made through it change this product.
		return adicionais;
	}

	/**
	 * @param adicionais the adicionais to set
	 */
	public void setAdicionais(List<Produto> adicionais) {
		this.adicionais = adicionais;
	}

	public boolean isExibirSomenteComoAdicional() {
		return exibirSomenteComoAdicional;
	}

	public void setExibirSomenteComoAdicional(boolean exibirSomenteComoAdicional) {
		this.exibirSomenteComoAdicional = exibirSomenteComoAdicional;
	}

	/**
	 * @return the localImpressao
	 */
	public String getLocalImpressao() {
		return localImpressao;
	}

	/**
	 * @param localImpressao the localImpressao to set
	 */
	public void setLocalImpressao(String localImpressao) {
		this.localImpressao = localImpressao;
	}

	public String getKitCategorias() {
		return kitCategorias;
	}

	public void setKitCategorias(String kitCategorias) {
		this.kitCategorias = kitCategorias;
	}

	/**
	 * @return the pesavel
	 */
	public boolean isPesavel() {
		return pesavel;
	}

	/**
	 * @param pesavel the pesavel to set
	 */
	public void setPesavel(boolean pesavel) {
		this.pesavel = pesavel;
	}

	/**
	 * @return the exigeObservacao
	 */
	public boolean isExigeObservacao() {
		return exigeObservacao;
	}

	/**
	 * @param exigeObservacao the exigeObservacao to set
	 */
	public void setExigeObservacao(boolean exigeObservacao) {
		this.exigeObservacao = exigeObservacao;
	}

	/**
	 * @return the naoExibirCardapio
	 */
	public boolean isNaoExibirCardapio() {
		return naoExibirCardapio;
	}

	/**
	 * @param naoExibirCardapio the naoExibirCardapio to set
	 */
	public void setNaoExibirCardapio(boolean naoExibirCardapio) {
		this.naoExibirCardapio = naoExibirCardapio;
	}

	/**
	 * @return the composicoes
	 */
	public List<Composicao> getComposicoes() {
		// Returns the stored list itself, so adding or removing entries through it changes this
		// product.
		return composicoes;
	}

	/**
	 * @param composicoes the composicoes to set
	 */
	public void setComposicoes(List<Composicao> composicoes) {
		// Replaces the reference. Passing null drops the empty default list, and getComposicoes
		// then returns null.
		this.composicoes = composicoes;
	}

}
