/*
 * Describes a configured discount type: a fixed amount or a percentage, an extra combo amount, and
 * the subgroup and product codes it targets unless it covers all subgroups. The no-arg constructor
 * sets blank text and zero amounts, while newTipoDesconto also fills the operator and store code
 * from the ConfiguracoesService singleton and defaults to an all-subgroup amount in reais. Getters
 * for the amounts and code lists replace null with zero or a new empty list and store it, so
 * DescontoService can read them without null checks.
 */
package com.welmeren.comanda.domain.conta.desconto.entity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.entity.Entity;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TipoDesconto extends Entity implements Serializable{

	private long codigoDesconto;

	/**
	 * Nome do desconto
	 */
	private String nomeDesconto;

	/**
	 * Valor do desconto, varia se pode estar em r$ ou em %
	 */
	private BigDecimal valorDesconto;

	/**
	 * Data de registro do desconto
	 */
	private Date dataRegistro;

	private Date dataAtualizacao;

	/**
	 * Nome do operador que fez o cadastro
	 */
	private String operador;

	/**
	 * Valor do desconto é em R$, caso seja false o desconto é em %
	 */
	private boolean reais;

	/**
	 * Vai aplicar em todos os subgrupos
	 */
	private boolean todosSubgrupos;

	/**
	 * Se required a autorização via codigo Validador
	 */
	private boolean codigoValidador;

	private long codigoLoja;

	/**
	 * Valor somado ao valor do desconto no total do desconto
	 */
	private BigDecimal valorCombo;

	/**
	 * Conjunto de subgrupos cadastrados em TipoDesconto
	 */
	private List<Long> codigosSubgruposCadastrados;

	/**
	 * Conjunto de produtos cadastrados em TipoDesconto
	 */
	private List<Long> codigosProdutosCadastrados;

	public TipoDesconto() {
		setNomeDesconto("");
		setOperador("");
		setValorCombo(BigDecimal.ZERO);
		setValorDesconto(BigDecimal.ZERO);
	}

	/**
	 * Needs ConfiguracoesService to already hold a funcionario and API settings, since both are
	 * dereferenced without checks; valorCombo keeps the constructor's zero.
	 */
	public static TipoDesconto newTipoDesconto() {
		TipoDesconto tipoDesconto = new TipoDesconto();
		tipoDesconto.setCodigoDesconto(0);
		tipoDesconto.setOperador(ConfiguracoesService.getInstance()
				.getFuncionario()
				.getNomeFuncionario());
		tipoDesconto.setCodigoLoja(ConfiguracoesService.getInstance()
								.getApi()
								.getCodigoLoja());
		tipoDesconto.setNomeDesconto("");
		tipoDesconto.setValorDesconto(BigDecimal.ZERO);
		// These defaults make a new type apply to every product, with the amount read as reais
		// rather than as a percentage.
		tipoDesconto.setTodosSubgrupos(true);
		tipoDesconto.setReais(true);

		return tipoDesconto;
	}

	public long getCodigoDesconto() {
		return codigoDesconto;
	}

	public void setCodigoDesconto(long codigoDesconto) {
		this.codigoDesconto = codigoDesconto;
	}

	public String getNomeDesconto() {
		// Null is turned into an empty string and stored; a non-empty name is returned as is.
		if (nomeDesconto == null || nomeDesconto.isEmpty()) {
			setNomeDesconto("");
		}
		return nomeDesconto;
	}

	public void setNomeDesconto(String nomeDesconto) {
		this.nomeDesconto = nomeDesconto;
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

	/**
	 * Adds the combo amount to the discount amount through CurrencyCalculator; both getters turn
	 * null into zero, so a discount of 5 with no combo set is summed as 5 plus 0.
	 */
	public BigDecimal getValorDescontoTotal() {
		return CurrencyCalculator.sumReturnDecimal(getValorDesconto(), getValorCombo());
	}

	public Date getDataRegistro()
	{
		return dataRegistro;
	}

	public void setDataRegistro(Date dataRegistro)
	{
		this.dataRegistro = dataRegistro;
	}

	public Date getDataAtualizacao()
	{
		return dataAtualizacao;
	}

	public void setDataAtualizacao(Date dataAtualizacao)
	{
		this.dataAtualizacao = dataAtualizacao;
	}

	public String getOperador()
	{
		return operador;
	}

	public void setOperador(String operador)
	{
		this.operador = operador;
	}

	public boolean isReais() {
		return reais;
	}

	public void setReais(boolean reais) {
		this.reais = reais;
	}

	public boolean isTodosSubgrupos() {
		return todosSubgrupos;
	}

	public void setTodosSubgrupos(boolean todosSubgrupos) {
		this.todosSubgrupos = todosSubgrupos;
	}

	public boolean isCodigoValidador() {
		return codigoValidador;
	}

	public void setCodigoValidador(boolean codigoValidador) {
		this.codigoValidador = codigoValidador;
	}

	public long getCodigoLoja() {
		return codigoLoja;
	}

	public void setCodigoLoja(long codigoLoja) {
		this.codigoLoja = codigoLoja;
	}

	public BigDecimal getValorCombo() {
		if (valorCombo == null) {
			setValorCombo(BigDecimal.ZERO);
		}
		return valorCombo;
	}

	public void setValorCombo(BigDecimal valorCombo) {
		this.valorCombo = valorCombo;
	}

	/**
	 * Returns the stored list itself, so items a caller adds become part of this type's targets; a
	 * null list is first replaced by a new ArrayList.
	 */
	public List<Long> getCodigosSubgruposCadastrados()
	{
		if (codigosSubgruposCadastrados == null) {
			this.setCodigosSubgruposCadastrados(new ArrayList<Long>());
		}
		return codigosSubgruposCadastrados;
	}

	public void setCodigosSubgruposCadastrados(List<Long> codigosSubgruposCadastrados)
	{
		this.codigosSubgruposCadastrados = codigosSubgruposCadastrados;
	}

	/**
	 * Follows the same lazy empty-list rule as the subgroup list; DescontoService checks these
	 * product codes after the subgroup codes.
	 */
	public List<Long> getCodigosProdutosCadastrados()
	{
		if (codigosProdutosCadastrados == null){
			this.setCodigosProdutosCadastrados(new ArrayList<Long>());
		}
		return codigosProdutosCadastrados;
	}

	public void setCodigosProdutosCadastrados(List<Long> codigosProdutosCadastrados)
	{
		this.codigosProdutosCadastrados = codigosProdutosCadastrados;
	}

}
