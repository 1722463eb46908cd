/*
 * Carries the data for authorizing a payment on a terminal. The caller supplies the transaction
 * id, type, amount, installment count and external integration id. The constructor fills in the
 * currency, terminal, licence code and point-of-sale number from ConfiguracoesService. Most
 * getters replace a null field with a default and store it, so reading a value can change the
 * object's state.
 */
package com.welmeren.comanda.domain.pagamento.terminal.entity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoTransacao;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.UUID;

public class AutorizarTransacaoFinanceiraViewModel {

	private String idTerminalTransacao;
	private BigDecimal valorTransacao;
	private TipoTransacao tipoTransacao;
	private int totalParcelas;
	private UUID idTransacao;
	private String idEstabelecimento;
	private String moeda;
	private int idIntegracao;
	private String idPdv;
	private String idIntegracaoExterno;

	/**
	 * Reads the configuration once, at construction, so later configuration changes do not reach
	 * an existing instance. Amount, type and external id are assigned directly, so nulls passed
	 * here stay null until their getters substitute defaults.
	 */
	public AutorizarTransacaoFinanceiraViewModel(CodigoIntegracao integracao, UUID idTransacao, TipoTransacao tipoTransacao, BigDecimal valorTransacao, int totalParcelas,  String idIntegracaoExterno) {

		this.idTransacao = idTransacao;
		this.valorTransacao = valorTransacao;
		this.tipoTransacao = tipoTransacao;
		this.totalParcelas = totalParcelas;
		this.idIntegracaoExterno = idIntegracaoExterno;

		this.setMoeda("BRL");
		this.setIdTerminalTransacao(ConfiguracoesService.getInstance().getPagamento().getTerminalPreferencial().getIdTerminalExterno());
		this.setIdEstabelecimento(ConfiguracoesService.getInstance().getApi().getCodigoLicenca());
		// Zero-pads the collector code to at least five digits, e.g. 42 becomes 00042 and 123456
		// stays 123456; Locale.US keeps the digits ASCII whatever the default locale is.
		this.setIdPdv(String.format(Locale.US, "%05d", ConfiguracoesService.getInstance().getColetor().getCodigo()));
		// Called last, so a null integracao throws NullPointerException here after the other
		// fields are already set.
		this.setIdIntegracao(integracao);
	}

	public String getIdTerminalTransacao() {
		if (idTerminalTransacao == null) this.setIdTerminalTransacao("");
		return idTerminalTransacao;
	}

	public void setIdTerminalTransacao(String idTerminalTransacao) {
		this.idTerminalTransacao = idTerminalTransacao;
	}

	public BigDecimal getValorTransacao() {
		if (valorTransacao == null) this.setValorTransacao(BigDecimal.ZERO);
		return this.valorTransacao;
	}

	public void setValorTransacao(BigDecimal valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	public TipoTransacao getTipoTransacao() {
		// A null type defaults to Debito rather than to an empty or error value, and that default
		// is stored.
		if (tipoTransacao == null) this.setTipoTransacao(TipoTransacao.Debito);
		return tipoTransacao;
	}

	public void setTipoTransacao(TipoTransacao tipoTransacao) {
		this.tipoTransacao = tipoTransacao;
	}

	/**
	 * No default or range check: the value given at construction, including zero or a negative
	 * number, is returned as is.
	 */
	public int getTotalParcelas() {
		return totalParcelas;
	}

	public void setTotalParcelas(int totalParcelas) {
		this.totalParcelas = totalParcelas;
	}

	public UUID getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(UUID idTransacao) {
		this.idTransacao = idTransacao;
	}

	public String getIdEstabelecimento() {
		if (idEstabelecimento == null) this.setIdEstabelecimento("");
		return idEstabelecimento;
	}

	public void setIdEstabelecimento(String idEstabelecimento) {
		this.idEstabelecimento = idEstabelecimento;
	}

	public int getIdIntegracao() {
		return idIntegracao;
	}

	/**
	 * Only the numeric TEF code is kept, so getIdIntegracao returns an int rather than the enum.
	 */
	public void setIdIntegracao(CodigoIntegracao integracao) {
        this.idIntegracao = integracao.getIdTef();
	}

	public String getIdIntegracaoExterno() {
		if (idIntegracaoExterno == null) this.setIdIntegracaoExterno("");
		return idIntegracaoExterno;
	}

	public void setIdIntegracaoExterno(String idIntegracaoExterno) {
		this.idIntegracaoExterno = idIntegracaoExterno;
	}

	public String getMoeda() {
		if (moeda == null) this.setMoeda("");
		return moeda;
	}

	public void setMoeda(String moeda) {
		this.moeda = moeda;
	}

	public String getIdPdv() {
		if (idPdv == null) this.setIdPdv("");
		return idPdv;
	}

	public void setIdPdv(String idPdv) {
		this.idPdv = idPdv;
	}
}
