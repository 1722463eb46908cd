/*
 * Describes a refund of a terminal transaction. The caller gives the local transaction id, the
 * amount and the external transaction and processing ids. The constructor adds the currency,
 * preferred terminal, licence code and point-of-sale number from ConfiguracoesService. There is no
 * transaction type or installment count, and the string and amount getters turn null into an empty
 * string or zero and keep that value.
 */
package com.welmeren.comanda.domain.pagamento.terminal.entity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.qrcode.enuns.CodigoIntegracao;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.UUID;

public class EstornarTransacaoFinanceiraRequest {
	
	private String idTerminalTransacao;
	private BigDecimal valorTransacao;
	private UUID idTransacao;
	private String idEstabelecimento;
	private String moeda;
	private int idIntegracao;
	private String idPdv;
	private String idTransacaoExterno;
	private String idProcessamentoExterno;

	/**
	 * The external ids are assigned directly, so a null stays in the field until its getter first
	 * runs.
	 */
	public EstornarTransacaoFinanceiraRequest(CodigoIntegracao integracao, UUID idTransacao, BigDecimal valorTransacao, String idTransacaoExterno, String idProcessamentoExterno) {
		this.idTransacao = idTransacao;
		this.valorTransacao = valorTransacao;
		this.idTransacaoExterno = idTransacaoExterno;
		this.idProcessamentoExterno = idProcessamentoExterno;

		this.setMoeda("BRL");
		// Takes the terminal configured as preferred when the request is built; the terminal id is
		// not derived from the transaction ids passed in.
		this.setIdTerminalTransacao(ConfiguracoesService.getInstance().getPagamento().getTerminalPreferencial().getIdTerminalExterno());
		this.setIdEstabelecimento(ConfiguracoesService.getInstance().getApi().getCodigoLicenca());
		// Formats the collector code as five zero-padded digits, e.g. 315 becomes 00315.
		this.setIdPdv(String.format(Locale.US, "%05d", ConfiguracoesService.getInstance().getColetor().getCodigo()));
		this.setIdIntegracao(integracao);
	}

	public String getIdTerminalTransacao() {
		if (idTerminalTransacao == null) this.setIdTerminalTransacao("");
		return idTerminalTransacao;
	}

	public void setIdTerminalTransacao(String idTerminalTransacao) {
		this.idTerminalTransacao = idTerminalTransacao;
	}

	/**
	 * A missing amount reads as BigDecimal.ZERO and is stored, so later calls return the same
	 * zero.
	 */
	public BigDecimal getValorTransacao() {
		if (valorTransacao == null) this.setValorTransacao(BigDecimal.ZERO);
		return this.valorTransacao;
	}

	public void setValorTransacao(BigDecimal valorTransacao) {
		this.valorTransacao = valorTransacao;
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
	 * Keeps only the integer TEF code; passing null throws NullPointerException.
	 */
	public void setIdIntegracao(CodigoIntegracao integracao) {
        this.idIntegracao = integracao.getIdTef();
	}

	public String getIdTransacaoExterno() {
		if (idTransacaoExterno == null) this.setIdTransacaoExterno("");
		return idTransacaoExterno;
	}

	public void setIdTransacaoExterno(String idTransacaoExterno) {
		this.idTransacaoExterno = idTransacaoExterno;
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

	public String getIdProcessamentoExterno() {
		if (idProcessamentoExterno == null) this.setIdProcessamentoExterno("");
		return idProcessamentoExterno;
	}

	public void setIdProcessamentoExterno(String idProcessamentoExterno) {
		this.idProcessamentoExterno = idProcessamentoExterno;
	}
}
