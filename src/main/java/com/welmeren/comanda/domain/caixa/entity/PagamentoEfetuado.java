/*
 * Mutable record of one payment whose getters never return null for object fields. On first read
 * of a null field, each getter writes a default through its own setter and returns it, so reading
 * changes the object. Strings default to empty or to a generic label, the amount to zero, the date
 * to a fixed 1753 date, and the two UUIDs to random values that then stay stable. The status is
 * kept as an int and converted to and from StatusPagamento in its getter and setter.
 */
package com.welmeren.comanda.domain.caixa.entity;

import com.welmeren.comanda.domain.pagamento.cartao.entity.ListaAutorizadoras;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoPagamento;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class PagamentoEfetuado {

	private Date			dataHora;
	private UUID			idGrupo;
	private String			idIntegracaoCarteiraDigitalExterno;
	private String			idProcessamentoIntegracao;
	private int				idSistemaIntegracao;
	private UUID			idTransacao;
	private String			idTransacaoIntegracao;
	private String			nomeAutorizadora;
	private String			nomeBandeira;
	private String			nomeOperador;
	private String			nsu;
	private long			numeroCupom;
	/**
	 * Holds the value of StatusPagamento's ordinal field; only setStatus and getStatus touch it,
	 * and it stays 0 until setStatus is called.
	 */
	private int				status;
	private String			tipo;
	private BigDecimal		valorTotal;
	private boolean			visivel;

	public String getTipo() {
		if (tipo == null)
			setTipo(TipoPagamento.Label.GENERICO.get());
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getNomeAutorizadora() {
		if (nomeAutorizadora == null)
			setNomeAutorizadora(ListaAutorizadoras.Label.GENERICA.get());
		return nomeAutorizadora;
	}

	public void setNomeAutorizadora(String nomeAutorizadora) {
		this.nomeAutorizadora = nomeAutorizadora;
	}

	public String getNomeBandeira() {
		// Unlike tipo and nomeAutorizadora, this default is a literal string rather than a label
		// lookup.
		if (nomeBandeira == null)
			setNomeBandeira("GENERICA");
		return nomeBandeira;
	}

	public void setNomeBandeira(String nomeBandeira) {
		this.nomeBandeira = nomeBandeira;
	}

	public String getNsu() {
		if (nsu == null)
			setNsu("");
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public BigDecimal getValorTotal() {
		if (valorTotal == null)
			setValorTotal(BigDecimal.ZERO);
		return valorTotal;
	}

	public void setValorTotal(BigDecimal valorTotal) {
		this.valorTotal = valorTotal;
	}

	public String getNomeOperador() {
		if (nomeOperador == null)
			setNomeOperador("");
		return nomeOperador;
	}

	public void setNomeOperador(String nomeOperador) {
		this.nomeOperador = nomeOperador;
	}

	public Date getDataHora() {
		if (dataHora == null) {
			// Calendar.getInstance starts at the current moment and set(year, month, day) changes
			// only those fields, with month 0 meaning January, so the result is 1 January 1753 at
			// the current time of day.
			Calendar c = Calendar.getInstance();
			c.set(1753, 0, 1); // anobase 1753 inicio ano
			setDataHora(c.getTime());
		}
		return dataHora;
	}

	public void setDataHora(Date dataHora) {
		this.dataHora = dataHora;
	}

	/**
	 * Primitive fields such as this one, numeroCupom and visivel have no default logic; they read
	 * as 0 or false until set.
	 */
	public int getIdSistemaIntegracao() {
		return idSistemaIntegracao;
	}

	public void setIdSistemaIntegracao(int idSistemaIntegracao) {
		this.idSistemaIntegracao = idSistemaIntegracao;
	}

	public String getIdTransacaoIntegracao() {
		if (idTransacaoIntegracao == null)
			setIdTransacaoIntegracao("");
		return idTransacaoIntegracao;
	}

	public void setIdTransacaoIntegracao(String idTransacaoIntegracao) {
		this.idTransacaoIntegracao = idTransacaoIntegracao;
	}

	public String getIdProcessamentoIntegracao() {
		if (idProcessamentoIntegracao == null)
			setIdProcessamentoIntegracao("");
		return idProcessamentoIntegracao;
	}

	public void setIdProcessamentoIntegracao(String idProcessamentoIntegracao) {
		this.idProcessamentoIntegracao = idProcessamentoIntegracao;
	}

	public long getNumeroCupom() {
		return numeroCupom;
	}

	public void setNumeroCupom(long numeroCupom) {
		this.numeroCupom = numeroCupom;
	}

	public boolean isVisivel() {
		return visivel;
	}

	public void setVisivel(boolean visivel) {
		this.visivel = visivel;
	}

	public UUID getIdGrupo() {
		// A random UUID is assigned on first read and stored, so reads before any set return the
		// same id, while a later setIdGrupo replaces it.
		if (idGrupo == null) {
			setIdGrupo(UUID.randomUUID());
		}
		return idGrupo;
	}

	public void setIdGrupo(UUID idGrupo) {
		this.idGrupo = idGrupo;
	}

	public StatusPagamento getStatus() {
		return StatusPagamento.parseStatus(status);
	}

	public void setStatus(StatusPagamento pagamento) {
		// Stores the enum's ordinal field; a null argument throws NullPointerException.
		status = pagamento.ordinal;
	}

	public UUID getIdTransacao() {
		if (idTransacao == null) {
			setIdTransacao(UUID.randomUUID());
		}
		return idTransacao;
	}

	public void setIdTransacao(UUID idTransacao) {
		this.idTransacao = idTransacao;
	}

	public String getIdIntegracaoCarteiraDigitalExterno() {
		if (idIntegracaoCarteiraDigitalExterno == null)
			setIdIntegracaoCarteiraDigitalExterno("");
		return idIntegracaoCarteiraDigitalExterno;
	}

	public void setIdIntegracaoCarteiraDigitalExterno(String idIntegracaoCarteiraDigitalExterno) {
		this.idIntegracaoCarteiraDigitalExterno = idIntegracaoCarteiraDigitalExterno;
	}

}
